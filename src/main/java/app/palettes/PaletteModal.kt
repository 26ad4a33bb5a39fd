/*
 * Hosts a bottom sheet whose content is a ViewPager2 of pages from PaletteModalAdapter. A
 * TabLayout is kept in step with those pages, and a close image dismisses the sheet.
 */
package app.palettes

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.mineto.wallpaper.R

class PaletteModal : R7.k_2() {

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewPager: ViewPager2

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast expects the superclass to build a BottomSheetDialog and throws
        // ClassCastException if it builds anything else.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener(object : DialogInterface.OnShowListener {
            override fun onShow(dialogInterface: DialogInterface) {
            }
        })
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.wallpaper_modal, container, false)

        viewPager = view.findViewById<ViewPager2>(R.id.view_pager)

        val tabLayoutUnFilled = view.findViewById<TabLayout>(R.id.tabs)


        val adapter = PaletteModalAdapter(this@PaletteModal)
        viewPager.setAdapter(adapter)

        viewPager.setUserInputEnabled(true)

        // attach() must come after setAdapter, because TabLayoutMediator throws when the
        // ViewPager2 has no adapter. The empty strategy leaves every tab without text or icon.
        TabLayoutMediator(
            tabLayoutUnFilled, viewPager,
            TabLayoutMediator.TabConfigurationStrategy { _, _ ->
            }).attach()

        (view.findViewById<View?>(R.id.close) as ImageView).setOnClickListener { v: View? ->
            this@PaletteModal.dismiss()
        }
        return view
    }
}
