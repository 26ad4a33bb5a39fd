/*
 * Checks the paint editor's two colour sheets, the hex sheet and the colour picker, each found by
 * fragment tag in the editor's fragment manager. A valid code must become the editor's brushColor
 * and close the sheet, while an invalid code keeps the sheet open. Unpaid users meet the paywall
 * or, for the picker, a rewarded ad whose unlock lasts the session without making them premium.
 * Premium is granted by writing the stored flag after the editor has started, so the editor reads
 * it when a button is tapped.
 */
package com.mineto.wallpaper.editor

import android.view.View
import android.widget.EditText
import app.paywall.ColorInputDialog
import app.paywall.ColorPickerDialogFragment
import com.google.android.gms.ads.rewarded.RewardedAd
import com.mineto.wallpaper.DisplayImageActivity
import com.mineto.wallpaper.Host
import com.mineto.wallpaper.R
import com.mineto.wallpaper.Subscription
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The colour picker sheet and the hex colour sheet of the paint editor. */
@RunWith(RobolectricTestRunner::class)
class ColourSheetsTest {
    /**
     * Started afresh before each test by EditorHost.
     */
    private lateinit var editor: DisplayImageActivity

    @Before
    fun start() {
        editor = EditorHost.start().get()
    }

    private fun grantPremium() = EditorHost.prefs.edit().putBoolean("isPremium", true).commit()

    /**
     * Returns null once the sheet is dismissed, which is how the tests check that a sheet closed.
     */
    private fun sheet(tag: String) = editor.supportFragmentManager.findFragmentByTag(tag)

    private fun openPicker(): View {
        editor.binding.colorPickerButton.performClick()
        Host.idle()
        return (sheet("ColorPickerBottomSheet") as ColorPickerDialogFragment).requireView()
    }

    @Test
    fun hexCodeBecomesTheFillColourAndReplacesTheSelectedSwatch() {
        grantPremium()
        editor.binding.hexButton.performClick()
        Host.idle()
        val dialog = sheet("AddHexBottomSheet") as ColorInputDialog
        dialog.hexInput.setText("#1A2B3C")
        dialog.requireView().findViewById<View>(R.id.applyButton).performClick()
        Host.idle()
        // #1A2B3C has no alpha, so the brush colour comes out fully opaque as 0xFF1A2B3C.
        assertEquals(0xFF1A2B3C.toInt(), editor.brushColor)
        // The same colour also lands at index 0 of the shared palette adapter's colours.
        assertEquals(0xFF1A2B3C.toInt(), app.palettes.PaletteAdapterProvider.get().colors.let { (it as List<*>)[0] })
        assertNull(sheet("AddHexBottomSheet"))
    }

    @Test
    fun hexSheetRefusesAnInvalidCodeCancelsAndIsPremiumOnly() {
        // While unpaid, the hex button starts the paywall with its own source text.
        editor.binding.hexButton.performClick()
        val paywall = shadowOf(editor).nextStartedActivity
        assertEquals(Subscription::class.java.name, paywall.component!!.className)
        assertEquals("When user clicks 'Add hex color' in paint menu", paywall.getStringExtra("source"))
        grantPremium()
        val before = editor.brushColor
        editor.binding.hexButton.performClick()
        Host.idle()
        val dialog = sheet("AddHexBottomSheet") as ColorInputDialog
        // A five-digit code is refused with a toast, and the sheet stays added.
        dialog.hexInput.setText("#12345")
        dialog.requireView().findViewById<View>(R.id.applyButton).performClick()
        Host.idle()
        assertEquals("Invalid hex code", ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.isAdded)
        // A valid code typed before Cancel must not be applied; the brush keeps its earlier
        // colour.
        dialog.hexInput.setText("#1A2B3C")
        dialog.requireView().findViewById<View>(R.id.cancelButton).performClick()
        Host.idle()
        assertNull(sheet("AddHexBottomSheet"))
        assertEquals(before, editor.brushColor)
    }

    @Test
    fun colourPickerColourBecomesTheFillColour() {
        grantPremium()
        val picker = openPicker()
        assertEquals(View.GONE, picker.findViewById<View>(R.id.cvLockContainer).visibility)
        // The picker's field takes the code without the leading #.
        picker.findViewById<EditText>(R.id.et_hex_code).setText("1A2B3C")
        picker.findViewById<View>(R.id.txtSave).performClick()
        Host.idle()
        assertEquals(0xFF1A2B3C.toInt(), editor.brushColor)
        assertNull(sheet("ColorPickerBottomSheet"))
    }

    @Test
    fun lockedPickerOffersThePaywallOrARewardedAd() {
        var picker = openPicker()
        // While unpaid, the lock cover is shown over the picker.
        assertEquals(View.VISIBLE, picker.findViewById<View>(R.id.cvLockContainer).visibility)
        picker.findViewById<View>(R.id.txtBtnUnlock).performClick()
        Host.idle()
        val paywall = shadowOf(editor).nextStartedActivity
        assertEquals(Subscription::class.java.name, paywall.component!!.className)
        // The unlock button starts the paywall and also dismisses the sheet.
        assertNull(sheet("ColorPickerBottomSheet"))
        // No SIM country: the rewarded ad is offered; watching it unlocks the picker for the session.
        RewardedAd.setTestAd(1, "unlock")
        try {
            picker = openPicker()
            // Watching the test ad removes the lock at once, and a picker reopened after closing
            // stays unlocked.
            picker.findViewById<View>(R.id.watchAdBtn).performClick()
            Host.idle()
            assertEquals(View.GONE, picker.findViewById<View>(R.id.cvLockContainer).visibility)
            picker.findViewById<View>(R.id.btnCloseColorPicker).performClick()
            Host.idle()
            assertEquals(View.GONE, openPicker().findViewById<View>(R.id.cvLockContainer).visibility)
        } finally {
            RewardedAd.clearTestAd()
        }
        // The ad unlock does not write premium to the preferences.
        assertFalse(EditorHost.prefs.getBoolean("isPremium", false))
    }
}
