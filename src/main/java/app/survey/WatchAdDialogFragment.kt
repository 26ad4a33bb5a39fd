/*
 * Shows the watch-ad sheet. Creating its view starts MobileAdsInitCoroutine on an IO scope, logs
 * watch_ad_popup_viewed and gives the OK button a MultiActionClickListener with 4.
 */
package app.survey

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.analytics.Analytics
import app.paywall.BottomSheetShowListener
import app.paywall.MultiActionClickListener
import app.ui.BaseSheetFragment
import app.ui.SheetDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.mineto.wallpaper.R

class WatchAdDialogFragment : BaseSheetFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_watch_ad, container, false)
        val ok = view.findViewById<View>(R.id.btn_ok)
        
        // The scope is made here and not kept, so the launched work is not tied to the fragment's
        // lifecycle. It starts again each time the view is created.
        CoroutineScope(Dispatchers.IO).launch(block = MobileAdsInitCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
        Analytics.logEvent("watch_ad_popup_viewed", null)
        
        ok.setOnClickListener(MultiActionClickListener(4, this))
        return view
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = super.onCreateDialog(savedInstanceState) as SheetDialog
        bottomSheetDialog.setOnShowListener(BottomSheetShowListener(bottomSheetDialog, this, 6))
        return bottomSheetDialog
    }
}
