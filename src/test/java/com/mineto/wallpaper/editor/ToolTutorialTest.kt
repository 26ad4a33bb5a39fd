/*
 * Checks the paint editor's tool tutorial sheet, found by its fragment tag "ToolTutorial":
 * stepping through all its pages and closing it from the help button, showing only the expand-area
 * page the first time a tap fill is made, and coming back on the same tool after the activity is
 * recreated.
 */
package com.mineto.wallpaper.editor

import android.view.View
import app.survey.ToolTutorialFragment
import com.mineto.wallpaper.Host
import com.mineto.wallpaper.editor.EditorHost.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The tool tutorial sheet of the paint editor. */
@RunWith(RobolectricTestRunner::class)
class ToolTutorialTest {

    @Test
    fun helpShowsEveryToolPageThenCloses() {
        val editor = EditorHost.start().get()
        editor.binding.helpButton.performClick()
        Host.idle()
        // The help button adds the sheet under this tag once the looper has run.
        val sheet = editor.supportFragmentManager.findFragmentByTag("ToolTutorial") as ToolTutorialFragment
        val titles = mutableListOf(sheet.titleText.text.toString())
        // Each confirm moves to the next page, so four titles are gathered in all, one per page,
        // and all four differ.
        repeat(3) {
            sheet.cardConfirm.performClick()
            titles += sheet.titleText.text.toString()
        }
        assertEquals(4, titles.distinct().size)
        // On the last page the icon bar is hidden, and one more confirm removes the sheet.
        assertEquals(View.GONE, sheet.iconBar.visibility)
        sheet.cardConfirm.performClick()
        Host.idle()
        assertNull(editor.supportFragmentManager.findFragmentByTag("ToolTutorial"))
    }

    @Test
    fun firstTapFillShowsTheExpandAreaPageOnce() {
        val editor = EditorHost.start().get()
        // Turns the first-time flag back on after start cleared it, so this tap fill counts as the
        // first.
        EditorHost.prefs.edit().putBoolean("isExpandAreaFirstTime", true).commit()
        editor.tap(40f, 96f)
        val sheet = editor.supportFragmentManager.findFragmentByTag("ToolTutorial") as ToolTutorialFragment
        // The first tap fill opens the sheet on the expand_area page alone, without a next icon.
        assertEquals("expand_area", sheet.toolName)
        assertEquals(View.GONE, sheet.nextIcon.visibility)
        // The flag is cleared, so the page is shown only once, and the fill itself still happens.
        assertFalse(EditorHost.prefs.getBoolean("isExpandAreaFirstTime", true))
        assertEquals(1, editor.cvImage.layerList.size)
    }

    @Test
    fun theSheetComesBackWithItsToolWhenTheEditorIsRecreated() {
        val controller = EditorHost.start()
        controller.get().binding.helpButton.performClick()
        Host.idle()
        // The sheet is expected back after recreation with the fill tool, its steps shown and its
        // next icon visible.
        controller.recreate()
        Host.idle()
        val sheet = controller.get().supportFragmentManager.findFragmentByTag("ToolTutorial") as ToolTutorialFragment
        assertEquals("fill", sheet.toolName)
        assertTrue(sheet.showSteps)
        assertEquals(View.VISIBLE, sheet.nextIcon.visibility)
    }
}
