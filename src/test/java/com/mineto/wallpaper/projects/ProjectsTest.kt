/*
 * Drives the projects tab and DetailActivity end to end against a real Room database under
 * Robolectric. Projects are created through save(), which goes through
 * SavedDataViewModel.saveColorData and then reads the new row back. rows() reads every SavedData
 * row, grid() waits for the tab's ComposeView, and waitFor() pumps the main looper until a
 * condition holds, because Room and the grid update asynchronously. The tests click or long-click
 * composables by their text, follow the intents that get started, and check rows, files and views.
 * The database is closed and its singleton cleared after each test.
 */
package com.mineto.wallpaper.projects

import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.widget.GridLayout
import android.widget.ImageView
import android.widget.LinearLayout
import app.detail.ColorListDialog
import com.mineto.wallpaper.DisplayImageActivity
import android.view.View
import androidx.compose.ui.platform.ComposeView
import app.paywall.Section
import app.savedata.SavedData
import app.savedata.SavedDataViewModel
import com.mineto.wallpaper.Host
import com.mineto.wallpaper.MainActivity
import com.mineto.wallpaper.R
import com.mineto.wallpaper.room.AppDatabase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBitmapFactory
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The projects grid over the saved projects in Room, and a project's detail screen. */
@RunWith(RobolectricTestRunner::class)
class ProjectsTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        Host.startProviders()
    }

    @After
    fun closeDatabase() {
        AppDatabase.instance?.close()
        AppDatabase.instance = null
    }

    @Test
    fun savedProjectsFillTheGridAndTheSelectedOneIsDeleted() {
        // red holds one colour; many holds seven reds (0, 30, … 180), which is more than the chips
        // can show.
        val red = save(arrayOf(255, 0, 0))
        val many = save(*Array(7) { arrayOf(it * 30, 0, 0) })
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val grid = grid(main)
        waitFor { grid.composition.texts.containsAll(listOf(name(red), name(many))) }
        // Seven colours: three chips and a badge for the other four.
        assertTrue(grid.composition.texts.toString(), "+4" in grid.composition.texts)

        // A long press enters selection mode, which hides the bottom navigation until the
        // selection ends.
        assertTrue(grid.composition.longClick(name(many)))
        Host.idle()
        assertEquals(View.GONE, main.findViewById<View>(R.id.bottom_nav).visibility)
        assertTrue(main.selectionActionBarComposeView.composition.click("Delete"))
        // Deletion finishes off the main thread, so the row count is polled instead of read once.
        waitFor { rows().size == 1 }
        assertEquals(listOf(red.id), rows().map { it.id })
        waitFor { name(many) !in grid.composition.texts }
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.bottom_nav).visibility)
    }

    @Test
    fun withNoProjectsStartNewProjectOpensTheCamera() {
        // Precondition: the database starts empty, so the grid shows its empty state with the
        // new-project action.
        assertEquals(emptyList<SavedData>(), rows())
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val grid = grid(main)
        waitFor { grid.composition.texts.isNotEmpty() }
        assertTrue(grid.composition.texts.toString(), grid.composition.click("Start new project"))
        Host.idle()
        assertEquals(Section.CAMERA, main.currentTab)
    }

    @Test
    fun openedProjectShowsItsImageAndSwatchesAndItsActionsWork() {
        // Eight colours (255, i, 0) for i in 0..7. The detail grid shows six swatches, while the
        // colour list below shows all eight.
        val row = save(*Array(8) { arrayOf(255, it, 0) })
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val grid = grid(main)
        waitFor { name(row) in grid.composition.texts }
        assertTrue(grid.composition.click(name(row)))
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(DetailActivity::class.java.name, opened.component!!.className)
        assertEquals(row.id, opened.getIntExtra("savedDataId", -1))

        val detail = Robolectric.buildActivity(DetailActivity::class.java, opened).setup().get()
        assertNotNull(detail.findViewById<ImageView>(R.id.wallPagerImage).drawable)
        val swatches = detail.findViewById<GridLayout>(R.id.colorContainer)
        assertEquals(6, swatches.childCount)

        // The colour list: each row's copy button puts its hex code on the clipboard.
        swatches.performClick()
        Host.idle()
        val sheet = detail.supportFragmentManager.findFragmentByTag("ProjectDetailsBottomSheet") as ColorListDialog
        val list = sheet.requireView().findViewById<LinearLayout>(R.id.swatchList)
        assertEquals(8, list.childCount)
        // Child 1 is (255, 1, 0), which formats as #FF0100.
        list.getChildAt(1).findViewById<View>(R.id.copyButton).performClick()
        val clip = app.getSystemService(ClipboardManager::class.java).primaryClip!!
        assertEquals("#FF0100", clip.getItemAt(0).text)

        // Share: a chooser around ACTION_SEND of the image through the FileProvider.
        detail.findViewById<View>(R.id.shareImage).performClick()
        detail.findViewById<View>(R.id.saveItem).performClick()
        // Read after both clicks; nextStartedActivity hands back the oldest started intent not yet
        // read.
        val chooser = shadowOf(detail).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        @Suppress("DEPRECATION")
        val stream = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("content", stream.scheme)
        assertEquals("com.mineto.wallpaper.fileprovider", stream.authority)
        // The grant flag lets the receiving app read the content URI without holding a permission
        // of its own.
        assertTrue(send.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)

        // Edit: the editor gets the project's bitmap.
        detail.findViewById<View>(R.id.setBackground).performClick()
        assertEquals(DisplayImageActivity::class.java.name, shadowOf(detail).nextStartedActivity.component!!.className)
        // The width of 4 matches the 4x4 bitmap that save() stored, so the editor received this
        // project's image.
        assertEquals(4, DisplayImageActivity.pendingBitmap!!.width)
        // pendingBitmap is static, so it is cleared here to keep it out of later tests.
        DisplayImageActivity.pendingBitmap = null

        // Delete: the row and its file go, and the screen closes.
        detail.findViewById<View>(R.id.shareItem).performClick()
        // The delete completes asynchronously, so the row's absence and the finishing state are
        // polled together.
        waitFor { rows().isEmpty() && detail.isFinishing }
        assertFalse(File(row.filePath).exists())
    }

    @Test
    fun afterTheTabIsRevisitedACancelledSelectionDeletesNothingAndANewOneDeletes() {
        val kept = save(arrayOf(0, 255, 0))
        val picked = save(arrayOf(0, 0, 255))
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // This first grid() call only waits for the tab to be built before the tabs are switched.
        grid(main)
        val bar = main.findViewById<View>(R.id.bottom_nav)
        val tabs = (bar as ComposeView).composition
        assertTrue(tabs.click(main.getString(R.string.camera)))
        Host.idle()
        assertTrue(tabs.click(main.getString(R.string.projects)))
        Host.idle()
        // The grid is looked up again after the tab switch rather than reusing an earlier
        // reference.
        val grid = grid(main)
        waitFor { grid.composition.texts.containsAll(listOf(name(kept), name(picked))) }
        assertTrue(grid.composition.longClick(name(kept)))
        Host.idle()
        assertTrue("Selected" in grid.composition.texts)
        assertTrue(main.selectionActionBarComposeView.composition.click("Cancel"))
        Host.idle()
        assertFalse("Selected" in grid.composition.texts)
        assertEquals(View.VISIBLE, bar.visibility)
        // Cancel must leave both rows in place.
        assertEquals(2, rows().size)
        // The cancelled pick is forgotten: a new selection deletes only what it picks.
        assertTrue(grid.composition.longClick(name(picked)))
        Host.idle()
        assertEquals(View.GONE, bar.visibility)
        assertTrue(main.selectionActionBarComposeView.composition.click("Delete"))
        waitFor { rows().size == 1 }
        assertEquals(listOf(kept.id), rows().map { it.id })
        waitFor { name(picked) !in grid.composition.texts }
    }

    @Test
    fun autoSaveKeepsOneRowPerProjectBesideManualSaves() {
        // Each autoSaveData call takes a project id, a set of RGB arrays and a bitmap; calls with
        // the same id share one row.
        val vm = SavedDataViewModel(app)
        val bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)
        val manual = save(arrayOf(1, 2, 3))
        runBlocking {
            vm.autoSaveData(7, mutableSetOf(arrayOf(255, 0, 0)), bitmap)
            vm.autoSaveData(8, mutableSetOf(arrayOf(0, 255, 0)), bitmap)
            // Project 7 is saved a second time with two colours, so its row's colorData becomes
            // "0,0,255|9,9,9": values joined by commas, colours joined by '|'.
            vm.autoSaveData(7, mutableSetOf(arrayOf(0, 0, 255), arrayOf(9, 9, 9)), bitmap)
        }
        val all = rows()
        // The manual save must survive the auto-saves unchanged and stay flagged as not an
        // auto-save.
        assertEquals(setOf(manual.id), all.filter { !it.isAutoSave }.map { it.id }.toSet())
        assertEquals(listOf("0,0,255|9,9,9"), all.filter { it.isAutoSave && it.projectId == 7 }.map { it.colorData })
        assertEquals(1, all.count { it.isAutoSave && it.projectId == 8 })
        // Auto-saved images are named after the project id rather than the clock.
        assertEquals("autosave_image_7.png", name(all.first { it.projectId == 7 }))
    }

    @Test
    fun detailWithoutRowIdColoursOrAsTemplateGuardsItsActions() {
        val row = save(arrayOf(1, 2, 3))
        // Opens the screen with only a bitmap path and empty colour data, without a savedDataId
        // extra.
        val plain = Intent(app, DetailActivity::class.java).putExtra("bitmapPath", row.filePath).putExtra("colorData", "")
        val detail = Robolectric.buildActivity(DetailActivity::class.java, plain).setup().get()
        val swatches = detail.findViewById<GridLayout>(R.id.colorContainer)
        assertEquals(0, swatches.childCount)
        swatches.performClick()
        assertEquals("No colors available", ShadowToast.getTextOfLatestToast())
        detail.findViewById<View>(R.id.shareItem).performClick()
        Host.idle()
        // Without a row id the delete action refuses, and both the row and its file remain.
        assertEquals("Project ID not found", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf(row.id), rows().map { it.id })
        assertTrue(File(row.filePath).exists())

        // The template copy adds eight colour ints. It hides the delete button and still limits
        // the grid to six swatches.
        val template = Intent(plain).putExtra("isTemplateProject", true).putExtra("colors", IntArray(8) { it })
        val shown = Robolectric.buildActivity(DetailActivity::class.java, template).setup().get()
        assertEquals(View.GONE, shown.findViewById<View>(R.id.shareItem).visibility)
        assertEquals(6, shown.findViewById<GridLayout>(R.id.colorContainer).childCount)
    }

    @Test
    fun detailSkipsColourEntriesThatAreNotThreeNumbers() {
        // Entries are split on '|'. "bad" and the two-number "1,2" are dropped, while " 0, 0, 255"
        // still parses despite its spaces, leaving red then blue.
        val opened = Intent(app, DetailActivity::class.java).putExtra("colorData", "255,0,0|bad|1,2| 0, 0, 255")
        val detail = Robolectric.buildActivity(DetailActivity::class.java, opened).setup().get()
        val swatches = detail.findViewById<GridLayout>(R.id.colorContainer)
        assertEquals(listOf(Color.RED, Color.BLUE), (0 until swatches.childCount).map { (swatches.getChildAt(it).background as ColorDrawable).color })
    }

    @Test
    fun editingAProjectWhoseImageIsGoneShowsAMessage() {
        val row = save(arrayOf(1, 2, 3))
        val opened = Intent(app, DetailActivity::class.java).putExtra("bitmapPath", row.filePath).putExtra("colorData", row.colorData)
        val detail = Robolectric.buildActivity(DetailActivity::class.java, opened).setup().get()
        // As on a device, a file that is gone decodes to null.
        ShadowBitmapFactory.setAllowInvalidImageData(false)
        assertTrue(File(row.filePath).delete())
        detail.findViewById<View>(R.id.setBackground).performClick()
        assertEquals("Image not found", ShadowToast.getTextOfLatestToast())
        // No editor is started when the image cannot be loaded.
        assertNull(shadowOf(detail).nextStartedActivity)
    }

    /**
     * Reads every row straight from the DAO, blocking the calling thread until the query returns.
     */
    private fun rows(): List<SavedData> = runBlocking { AppDatabase.getInstance(app).getDao().getAllSavedData() }

    /** Saves a project through the editor's save path and returns its row. */
    private fun save(vararg colors: Array<Int>): SavedData {
        // The ids that exist beforehand are noted so the one new row can be picked out afterwards;
        // single() throws if the save added no row or more than one.
        val before = rows().map { it.id }.toSet()
        val bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)
        runBlocking { SavedDataViewModel(app).saveColorData(bitmap, colors.toMutableSet()) }
        // File names and project ids come from the clock: the next save must see another millisecond.
        val now = System.currentTimeMillis()
        waitFor { System.currentTimeMillis() != now }
        return rows().single { it.id !in before }
    }

    /**
     * The grid shows each project under its file name, so the tests look projects up by that name.
     */
    private fun name(row: SavedData) = File(row.filePath).name

    private fun grid(main: MainActivity): ComposeView {
        // Waits for the fragment tagged f0 to have a view. The cast below fails if that view is
        // not a ComposeView.
        waitFor { main.supportFragmentManager.findFragmentByTag("f0")?.view != null }
        return main.supportFragmentManager.findFragmentByTag("f0")!!.requireView() as ComposeView
    }
}

/** Runs the main looper until [done] holds (Room works on its own threads), failing after 5 s. */
fun waitFor(done: () -> Boolean) {
    // The deadline is 5 s in nanoseconds; nanoTime does not jump when the wall clock changes.
    val end = System.nanoTime() + 5_000_000_000
    while (!done()) {
        // check throws IllegalStateException once the deadline passes, so the test fails instead
        // of hanging.
        check(System.nanoTime() < end) { "condition not met in 5 s" }
        Host.idle(10)
        // Yielding gives Room's background threads a turn between looper passes.
        Thread.yield()
    }
}
