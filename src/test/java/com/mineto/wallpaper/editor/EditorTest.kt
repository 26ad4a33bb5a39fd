/*
 * Drives the paint editor end to end under Robolectric: each test gets a fresh editor from
 * EditorHost.start on the two-colour photo with green as the brush, then touches the canvas, picks
 * tools or clicks buttons and checks canvas pixels, layer and corner counts, database rows, toasts
 * or started activities. Pixel reads use the same coordinates as the touches, and the asserts show
 * that x 40 lies in the LEFT area and x 280 in the RIGHT one. Rows already in the database are set
 * aside by id, so the row checks cover only saves made during the test.
 */
package com.mineto.wallpaper.editor

import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Matrix
import android.os.Environment
import android.view.View
import com.mineto.wallpaper.DisplayImageActivity
import com.mineto.wallpaper.Host
import com.mineto.wallpaper.Subscription
import com.mineto.wallpaper.editor.EditorHost.LEFT
import com.mineto.wallpaper.editor.EditorHost.RIGHT
import com.mineto.wallpaper.editor.EditorHost.isGreen
import com.mineto.wallpaper.editor.EditorHost.pixel
import com.mineto.wallpaper.editor.EditorHost.stroke
import com.mineto.wallpaper.editor.EditorHost.tap
import com.mineto.wallpaper.editor.EditorHost.tool
import com.mineto.wallpaper.editor.EditorHost.twoFingers
import com.mineto.wallpaper.editor.EditorHost.until
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

/** The paint editor, its tools, undo, colours, save, autosave and export. */
@RunWith(RobolectricTestRunner::class)
class EditorTest {
    private lateinit var controller: ActivityController<DisplayImageActivity>
    /**
     * Reads the activity from the controller on each use, so it always refers to the instance the
     * controller currently holds.
     */
    private val editor get() = controller.get()

    @Before
    fun start() {
        // A new editor, database and preferences for every test; the start also turns off the
        // expand-area first-time page so taps do not open the tutorial sheet.
        controller = EditorHost.start()
        editor.setBrushColor(Color.GREEN)
        // Snapshots the ids present right after start; rows() subtracts them, so a test that
        // expects a single saved row sees only its own.
        earlier = runBlocking { editor.roomViewModel.repository.getAllSavedData() }.map { it.id }.toSet()
    }

    /** Rows the database held before this test (the database outlives a test's application). */
    private var earlier = emptySet<Int>()

    /** The rows saved during this test. */
    private fun rows() = runBlocking { editor.roomViewModel.repository.getAllSavedData() }.filter { it.id !in earlier }

    /**
     * Autosaves are told apart from other rows by carrying this editor's projectId.
     */
    private fun autosaves() = rows().filter { it.projectId == editor.projectId }

    @Test
    fun tapFillPaintsTheTappedAreaOnlyAndTheSliderRefinesIt() {
        // A tap fills the connected area around the point: (40, 96) turns green while (280, 96) in
        // the other colour area keeps RIGHT.
        editor.tap(40f, 96f)
        assertTrue(isGreen(editor.pixel(40, 96)))
        assertEquals(RIGHT, editor.pixel(280, 96))
        // The tap fill also shows the toggled view that holds the refinement slider.
        assertEquals(View.VISIBLE, editor.binding.toggledView.visibility)
        // The expand-area slider refills from the same point: still one layer.
        app.paywall.SliderChangeHandler(editor).onSliderChanged(editor.binding.brushSizeSlider, 80f, true)
        // 300 ms lets the refill posted by the slider run before the size and layers are read.
        Host.idle(300)
        // The slider value 80 becomes a scaled brush size of 20, and the refill replaces the fill
        // instead of adding a second layer.
        assertEquals(20f, editor.scaledBrushSize)
        assertEquals(1, editor.cvImage.layerList.size)
        assertTrue(isGreen(editor.pixel(40, 96)))
    }

    @Test
    fun lassoFillsThenErasesInsideItsOutline() {
        // The tool card is a Compose view; picking by label asserts that a matching clickable node
        // was found.
        editor.tool("Lasso +")
        // The test pins the canvas mode value this tool sets.
        assertEquals(1, editor.binding.canvas.mode)
        // Traces a closed rectangle from x 200 to 260 and y 50 to 140; the last point stops 2 px
        // short of the first, so the outline must close itself.
        editor.stroke(200f, 50f, 260f, 50f, 260f, 140f, 200f, 140f, 200f, 52f)
        // Inside the outline turns green; a point outside it (300, 20) and the untouched left area
        // keep their colours.
        assertTrue(isGreen(editor.pixel(230, 96)))
        assertEquals(RIGHT, editor.pixel(300, 20))
        assertEquals(LEFT, editor.pixel(40, 96))
        editor.tool("Lasso -")
        // A smaller rectangle inside the first one (x 210 to 250, y 60 to 130) cuts the paint back
        // out.
        editor.stroke(210f, 60f, 250f, 60f, 250f, 130f, 210f, 130f, 210f, 62f)
        // The centre returns to the photo's colour, while (203, 53) in the band between the two
        // outlines stays green.
        assertEquals(RIGHT, editor.pixel(230, 96))
        assertTrue(isGreen(editor.pixel(203, 53)))
    }

    @Test
    fun eraserStrokeRemovesPaint() {
        editor.tap(40f, 96f)
        editor.tool("Eraser")
        // The test pins the canvas mode value the eraser sets.
        assertEquals(-3, editor.binding.canvas.mode)
        // A horizontal stroke along y 96 through the filled left area.
        editor.stroke(20f, 96f, 30f, 96f, 50f, 96f, 60f, 96f)
        // Where the eraser passed, the photo shows again; (40, 20), away from the stroke, keeps
        // the fill.
        assertEquals(LEFT, editor.pixel(40, 96))
        assertTrue(isGreen(editor.pixel(40, 20)))
    }

    @Test
    fun zoomedPhotoPansBothWaysBetweenItsEdges() {
        // Fingers 100 px apart end 400 px apart: a pinch that enlarges the photo, so its left edge
        // moves left of the view and the x translation turns negative.
        editor.twoFingers(110f, 210f, 96f, -150f, 150f)
        val values = FloatArray(9)
        // Reads the x translation of the canvas image matrix, which is where the photo's left edge
        // sits in view pixels.
        fun left(): Float { editor.binding.canvas.imageMatrix.getValues(values); return values[Matrix.MTRANS_X] }
        assertTrue(left() < 0f)
        // Both fingers move right by 300, more than the zoom pushed the edge out, so the pan is
        // clamped and the left edge stops exactly at 0.
        editor.twoFingers(100f, 220f, 96f, 300f, 300f)
        assertEquals(0f, left())
        // Moving both fingers left by 100 pans back, showing the clamp only stops motion past the
        // edge.
        editor.twoFingers(100f, 220f, 96f, -100f, -100f)
        assertTrue(left() < 0f)
    }

    @Test
    fun polygonCornersPaintAndUndoRedoMoveCorners() {
        // Earlier work: the left wall painted, then an eraser stroke through it.
        editor.tap(40f, 96f)
        // An eraser stroke through the filled area gives the polygon something earlier in the undo
        // history.
        editor.tool("Eraser")
        editor.stroke(20f, 96f, 30f, 96f, 50f, 96f, 60f, 96f)
        val earlierLayers = editor.cvImage.layerList.size
        // With this tool each tap adds a corner; three taps make a triangle with (240, 80) inside
        // it.
        editor.tool("Vector +")
        editor.tap(180f, 30f)
        editor.tap(300f, 30f)
        editor.tap(240f, 170f)
        // All three corners belong to a single new layer.
        assertEquals(earlierLayers + 1, editor.cvImage.layerList.size)
        assertTrue(isGreen(editor.pixel(240, 80)))
        assertEquals(View.VISIBLE, editor.binding.cardUndo.visibility)
        editor.binding.undoButton.performClick()
        // Runs the main looper until isPanning is false before reading the canvas.
        until { !editor.isPanning }
        // Undo here removes the last corner: two corners remain and the triangle's fill is gone.
        assertEquals(2, editor.binding.canvas.getPointCount())
        assertEquals(RIGHT, editor.pixel(240, 80))
        editor.binding.redoButton.performClick()
        // Redo puts the third corner back and the fill returns.
        assertEquals(3, editor.binding.canvas.getPointCount())
        assertTrue(isGreen(editor.pixel(240, 80)))
        // The polygon's undo and redo leave the eraser stroke made before it.
        assertEquals(LEFT, editor.pixel(40, 96))
        // Two more undos take corners off until one remains; the earlier eraser stroke is still
        // untouched.
        repeat(2) {
            editor.binding.undoButton.performClick()
            until { !editor.isPanning }
        }
        assertEquals(1, editor.binding.canvas.getPointCount())
        assertEquals(LEFT, editor.pixel(40, 96))
        // The undo card removes the whole polygon layer, brings the layer count back to what it
        // was before, and hides itself.
        editor.binding.cardUndo.performClick()
        assertEquals(earlierLayers, editor.cvImage.layerList.size)
        assertEquals(RIGHT, editor.pixel(240, 80))
        assertEquals(View.GONE, editor.binding.cardUndo.visibility)
    }

    @Test
    fun undoRestoresThePreviousImageAndRedoBringsThePaintBack() {
        // A copy of the starting image; the canvas bitmap is modified in place by painting, so the
        // copy keeps the before state.
        val before = editor.binding.canvas.bitmap!!.copy(editor.binding.canvas.bitmap!!.config!!, false)
        editor.tap(40f, 96f)
        editor.binding.undoButton.performClick()
        until { !editor.isPanning }
        // Undo restores the image pixel for pixel and leaves no layer behind.
        assertTrue(before.sameAs(editor.binding.canvas.bitmap))
        assertTrue(editor.cvImage.layerList.isEmpty())
        editor.binding.redoButton.performClick()
        assertTrue(isGreen(editor.pixel(40, 96)))
    }

    @Test
    fun paletteColourBecomesTheFillColour() {
        val palette = listOf(0xFF112233.toInt(), 0xFF445566.toInt(), 0xFF778899.toInt())
        // Setting a palette makes its first colour the brush colour after the looper has run for
        // 50 ms.
        editor.paintViewModel.colors.setPalette(palette)
        Host.idle(50)
        assertEquals(palette[0], editor.brushColor)
        val row = editor.binding.paletteList
        // The palette row is measured and laid out by hand so the RecyclerView creates holders for
        // the three colours before one is clicked.
        row.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(60, View.MeasureSpec.EXACTLY))
        row.layout(0, 0, 320, 60)
        // Clicking the third swatch makes palette[2] the brush colour.
        row.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        assertEquals(palette[2], editor.brushColor)
        editor.tap(40f, 96f)
        val painted = editor.pixel(40, 96)
        // palette[2] has red 0x77 and blue 0x99, so a fill in that colour keeps blue above red,
        // and red above zero.
        assertTrue(Color.blue(painted) > Color.red(painted) && Color.red(painted) > 0)
    }

    @Test
    fun saveStoresAProjectAndOffersThePaywallToUnpaidUsers() {
        // Nothing painted: nothing to save.
        editor.binding.saveButton.performClick()
        // Saving with no painting shows a toast and stores no row.
        assertEquals("No changes detected", ShadowToast.getTextOfLatestToast())
        editor.tap(40f, 96f)
        editor.binding.saveButton.performClick()
        // Waits until the save has started an activity, which happens after the row is written.
        until { shadowOf(editor).peekNextStartedActivity() != null }
        val row = rows().single()
        assertFalse(row.isAutoSave)
        // The stored colour is the green set in start(), written as its red, green and blue values
        // separated by commas.
        assertEquals("0,255,0", row.colorData)
        val paywall = shadowOf(editor).nextStartedActivity
        assertEquals(Subscription::class.java.name, paywall.component!!.className)
        // Unpaid users get the subscription screen after saving, tagged with where it came from.
        assertEquals("When user clicks 'Save as New' in paint menu", paywall.getStringExtra("source"))
    }

    @Test
    fun premiumSaveOpensNoPaywall() {
        // A premium flag in the same preferences skips the paywall.
        EditorHost.prefs.edit().putBoolean("isPremium", true).commit()
        editor.tap(40f, 96f)
        editor.binding.saveButton.performClick()
        until { rows().isNotEmpty() }
        // 1100 ms gives any delayed paywall launch time to happen before checking that none
        // started.
        Host.idle(1100)
        assertNull(shadowOf(editor).nextStartedActivity)
    }

    @Test
    fun pausingAutosavesOnlyWhatChanged() {
        controller.pause()
        // Each pause starts an autosave job; the test waits for it to complete before reading
        // rows.
        until { editor.autoSaveJob!!.isCompleted }
        // A pause with nothing painted stores no autosave.
        assertTrue(autosaves().isEmpty())
        controller.resume()
        editor.tap(40f, 96f)
        controller.pause()
        until { editor.autoSaveJob!!.isCompleted }
        val row = autosaves().single()
        assertTrue(row.isAutoSave)
        val saved = row.timestamp
        // A second pause with no new painting leaves exactly one autosave row with the same
        // timestamp, so it neither adds a row nor rewrites the old one.
        controller.resume()
        controller.pause()
        until { editor.autoSaveJob!!.isCompleted }
        assertEquals(saved, autosaves().single().timestamp)
    }

    @Test
    fun backAutosavesThenCloses() {
        editor.tap(40f, 96f)
        // Back first autosaves the painted work, then finishes the activity.
        editor.onBackPressedDispatcher.onBackPressed()
        until { editor.isFinishing }
        assertTrue(autosaves().single().isAutoSave)
    }

    @Test
    fun exportWritesAPngAndStartsAShare() {
        editor.tap(40f, 96f)
        editor.binding.exportButton.performClick()
        until { shadowOf(editor).peekNextStartedActivity() != null }
        val chooser = shadowOf(editor).nextStartedActivity
        // The export is offered through a chooser that wraps an ACTION_SEND of a PNG.
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("image/png", share.type)
        @Suppress("DEPRECATION")
        val uri = share.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM)!!
        // The shared URI comes from the app's file provider and names the file written in the
        // external Pictures directory.
        assertEquals("com.mineto.wallpaper.fileprovider", uri.authority)
        val file = editor.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!.listFiles()!!.single { it.name.startsWith("shared_image_") }
        assertTrue(uri.path!!.endsWith(file.name))
        // Decoding the written PNG shows the painted fill and the untouched right area.
        val png = BitmapFactory.decodeFile(file.path)
        assertTrue(isGreen(png.getPixel(40, 96)))
        assertEquals(RIGHT, png.getPixel(280, 96))
    }
}
