/*
 * Builds the colour editor dialog: t wires the picker, hue slider, hex field, palette row and
 * buttons, and hides the lock container when the isPremium preference or the view model's
 * pickerUnlocked flag is set. The watch-ad button is offered only for country code "in" and hands
 * the lock container to the kind-0 ClickActionListener. That listener puts its loader window in
 * loadingOverlay, which removeLoadingOverlay takes down when called from grantReward, u or the ad
 * failure path. hexCodeInput and colorSelectorRecyclerView are lateinit and assigned only in t, so
 * they must not be read before t has run.
 */
package app.paywall

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ads.AdManager
import app.analytics.Analytics
import app.handlers.EventHandler
import app.prefs.AppContextHolder as PrefsHolder
import app.paint.PaintViewModel
import com.mineto.wallpaper.R
import com.mineto.wallpaper.colorpicker.ColorPicker
import com.mineto.wallpaper.colorpicker.HueSlider
import com.mineto.wallpaper.utils.BaseClass

open class ColorPickerFragment : R7.k_2() {

    /**
     * The three lambdas supply H()'s view-model store, factory and creation extras (kinds 0, 2 and
     * 1), so the PaintViewModel and its pickerUnlocked flag live in H()'s store rather than this
     * fragment's.
     */
    val sharedViewModel = S6.n_2(
        PaintViewModel::class,
        ViewModelOwnerLambda(this, 0),
        ViewModelOwnerLambda(this, 2),
        ViewModelOwnerLambda(this, 1)
    )

    var colorPicker: ColorPicker? = null
    /**
     * Applied to the picker in t and again in z; 0 until something sets it.
     */
    var selectedColor = 0
    lateinit var hexCodeInput: EditText
    lateinit var colorSelectorRecyclerView: RecyclerView
    var selectionAdapter: SelectionAdapter? = null
    var syncingColor = false
    var loadingOverlay: FrameLayout? = null

    override fun P(bundle: Bundle?): Dialog {
        val dialog = super.P(bundle) as R7.j_2
        dialog.setOnShowListener(BottomSheetShowListener(dialog, this, 2))
        return dialog
    }

    /**
     * A rewarded ad was watched: the picker stays unlocked while the editor is open, and the
     * waiting overlay goes.
     */
    fun grantReward() {
        sharedViewModel.value.pickerUnlocked = true
        removeLoadingOverlay()
    }

    fun removeLoadingOverlay() {
        val layout = loadingOverlay
        // If removeView throws, the error is dropped and loadingOverlay keeps its value, so a
        // later call tries again.
        if (layout != null) {
            try {
                H().windowManager.removeView(layout)
                loadingOverlay = null
            } catch (e: Exception) {
            }
        }
    }

    override fun t(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val inflate = inflater.inflate(R.layout.fragment_color_picker, container, false)
        colorPicker = inflate.findViewById(R.id.color_picker_view)
        val hueSlider = inflate.findViewById<HueSlider>(R.id.slider)
        val btnClose = inflate.findViewById<View>(R.id.btnCloseColorPicker)
        val tvUnlock = inflate.findViewById<TextView>(R.id.txtBtnUnlock)
        val cvLockContainer = inflate.findViewById<ConstraintLayout>(R.id.cvLockContainer)
        hexCodeInput = inflate.findViewById(R.id.et_hex_code)
        val watchAdBtn = inflate.findViewById<View>(R.id.watchAdBtn)
        // An empty value counts as "in", so the ad button is shown when the code is unknown.
        val countryCode = com.bumptech.glide.c_2.f(I()).ifEmpty { "in" }
        if (countryCode != "in") {
            watchAdBtn.visibility = View.GONE
        } else {
            watchAdBtn.visibility = View.VISIBLE
            AdManager.prepare(I())
            if (AdManager.rewardedAd == null && !AdManager.isLoading) {
                AdManager.load(I())
            }
            watchAdBtn.isEnabled = true
            watchAdBtn.alpha = 1f
            watchAdBtn.setOnClickListener(ClickActionListener(0, this, cvLockContainer))
        }
        Analytics.logScreen("edit_color_modal")
        Analytics.logEvent("edit_color_modal_viewed", null)
        colorPicker!!.setHueSliderView(hueSlider)
        colorPicker!!.setColor(selectedColor)
        tvUnlock.setOnClickListener(PickerButtonListener(this, 0))
        // Either the premium preference or an earlier reward hides the lock; both checks only ever
        // hide it, never show it.
        if (PrefsHolder.sharedPref.getBoolean("isPremium", false)) {
            cvLockContainer.visibility = View.GONE
        }
        if (sharedViewModel.value.pickerUnlocked) {
            cvLockContainer.visibility = View.GONE
        }
        hueSlider.setOnClickListener {
            // Clicks on the slider itself do nothing
        }
        colorPicker!!.setOnColorChangedListener(EventHandler(5, this))
        hexCodeInput.addTextChangedListener(InputTextWatcher(1, this))
        // Initialize RecyclerView
        colorSelectorRecyclerView = inflate.findViewById(R.id.rvAllPalette)
        colorSelectorRecyclerView.layoutManager = LinearLayoutManager(I(), RecyclerView.HORIZONTAL, false)

        colorSelectorRecyclerView.adapter = app.palettes.PaletteAdapterProvider.get()

        // PickerButtonListener kinds 0, 1 and 2 serve unlock, save and close.
        inflate.findViewById<TextView>(R.id.txtSave).setOnClickListener(PickerButtonListener(this, 1))
        btnClose.setOnClickListener(PickerButtonListener(this, 2))
        return inflate
    }

    override fun u() {
        F_3 = true
        removeLoadingOverlay()
    }

    override fun z() {
        F_3 = true
        colorPicker?.setColor(selectedColor)
        val application = H().application
        // as? yields null for any other application class, which then skips the assignment.
        val bc = application as? BaseClass
        if (bc != null) {
            bc.cachedValue = "edit_color_modal"
        }
        // Unlike t, this load does not check the country code; it only skips premium users.
        if (!PrefsHolder.sharedPref.getBoolean("isPremium", false)) {
            AdManager.load(I())
        }
    }

}
