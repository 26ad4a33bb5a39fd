package com.mineto.wallpaper

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.Analytics
import app.databinding.ActivityDisplayImageBinding
import app.overlay.CanvasImage
import app.paint.PaintViewModel
import app.palettes.PaletteAdapterProvider
import app.paywall.ActivityStoreProvider
import app.paywall.ColorPickerCallback
import app.paywall.ComposeLambda
import app.paywall.DisplayImageClickListener
import app.paywall.DisplayImageHandler
import app.paywall.DisplayImageLoadAction
import app.paywall.DisplayImageRunnable
import app.paywall.EdgeToEdgeActivity
import app.paywall.ImageLayoutListener
import app.paywall.PaletteAdapter
import app.paywall.SelectionAdapter
import app.paywall.SliderChangeHandler
import app.paywall.pauseAutoSave
import app.paywall.stopAutoSave
import app.prefs.AppContextHolder
import app.savedata.SavedDataViewModel
import app.survey.ToolTutorialFragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.opencv.android.OpenCVLoader
import org.opencv.core.Point
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.math.abs

/**
 * The paint editor. The photo handed over in [pendingBitmap] is shown on the CustomCanvas and
 * painted through an OpenCV [CanvasImage]: tap fill (its area refined with the slider), lasso fill
 * and erase, polygon fill and erase, eraser strokes, undo and redo, with the colours of the colour
 * row, the palette sheet, the colour picker or a hex code. Saves the project, autosaves it on
 * pause and stop, and exports a PNG to share.
 *
 * Canvas modes: 0 fill, 1 / -1 lasso fill / erase, 2 / -2 polygon fill / erase, -3 eraser.
 */
class DisplayImageActivity : EdgeToEdgeActivity(), SelectionAdapter, ColorPickerCallback {

    /**
     * Set first thing in onCreate; every other method reaches the views through it.
     */
    lateinit var binding: ActivityDisplayImageBinding

    /** The paint engine of the shown photo; ImageLayoutListener creates it once the canvas is laid out. */
    lateinit var cvImage: CanvasImage

    /** The colour state shared with the colour sheets (the colour picker asks for the same class). */
    val viewModel = S6.n_2(
        PaintViewModel::class,
        ActivityStoreProvider(1, this),
        ActivityStoreProvider(0, this),
        ActivityStoreProvider(2, this)
    )

    /** [viewModel]'s value, under the name the palette sheets use. */
    val paintViewModel: PaintViewModel get() = viewModel.value

    /** The saved projects (Room): the save button and the autosave write through it. */
    val roomViewModel: SavedDataViewModel by lazy { ViewModelProvider(this)[SavedDataViewModel::class.java] }

    /** The colour painted with; [setBrushColor] keeps [colorComponents] in step. */
    @JvmField
    var brushColor: Int = Color.WHITE

    /** [brushColor] as red, green, blue (0..255), the form the paint engine takes. */
    var colorComponents: Array<Int> = arrayOf(255, 255, 255)

    /** Where the last tap fill started (bitmap coordinates); the slider refills from there. */
    var lastPoint: Point? = null

    /** The slider value a tap fill starts from. */
    val defaultBrushSize = 20f

    /** The flood fill tolerance of the slider's value (see [scaleBrushSize]). */
    var scaledBrushSize = scaleBrushSize(defaultBrushSize)

    /** Set while an undo runs. */
    var isPanning = false

    /** Set while a redo runs. */
    var isZoomed = false

    /** True in the polygon modes, where undo and redo move corners. */
    var isPointMode = false

    /** True while a polygon is being drawn: its paint is redrawn with every corner. */
    var imageLoaded = false

    /** Whether the options panel is open; strokes and taps do not paint while it is. */
    @JvmField
    var panelVisible = false

    /** True in the eraser mode, where the slider sets the eraser's size. */
    var eraserMode = false

    /** Set once the expand-area slider was used (logged once). */
    var flag = false

    /** Set once the first polygon corner hid the hint. */
    var needsRefresh = false

    /** The slider's pending refill, replaced by each slider move. */
    var callbackRef: Runnable? = null

    /** How long the slider waits after the last move before refilling. */
    val delayMillis = 300L

    /**
     * Carries the eraser cursor's delayed hide; its pending posts are dropped in onDestroy.
     */
    val uiHandler = Handler(Looper.getMainLooper())

    val mainHandler = Handler(Looper.getMainLooper())

    /** The palette sheet while it is open; picking a palette closes it. */
    var tutorialSheet: R7.k_2? = null

    /** [tutorialSheet], under the name the palette sheet uses. */
    var paletteSheet: R7.k_2?
        get() = tutorialSheet
        set(value) {
            tutorialSheet = value
        }

    /** The project the autosave writes to. */
    var projectId = 0

    /** The last autosave started (on pause or stop). */
    var autoSaveJob: Job? = null

    /**
     * Null until the first tool is applied, so the first applyToolMode always runs even when the
     * canvas already has that mode.
     */
    private var toolName: String? = null
    /**
     * A copy of the layers at the last autosave. An equal list means nothing changed, and the save
     * is skipped.
     */
    private var autoSavedLayers: List<*>? = null
    /**
     * The pause and stop saves can overlap. The lock makes the second one see the first one's
     * snapshot.
     */
    private val autoSaveLock = Mutex()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDisplayImageBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Null or recycled means there is nothing to paint, so the editor closes at once.
        val bitmap = pendingBitmap
        if (bitmap == null || bitmap.isRecycled) {
            Toast.makeText(this, "Image not found", Toast.LENGTH_SHORT).show()
            finish()
            return
        }
        Analytics.logScreen("paint_editor")
        // The paint engine runs on OpenCV's native library.
        OpenCVLoader.initLocal()
        // The default id is the current time in ms modulo Int.MAX_VALUE, so it always fits an Int.
        // For example, 2_147_483_650 ms gives 3. A remainder of 0 becomes 1.
        projectId = intent.getIntExtra(EXTRA_PROJECT_ID, (System.currentTimeMillis() % Int.MAX_VALUE).toInt().coerceAtLeast(1))

        setUpColorRow()
        setUpButtons()

        val sliderHandler = SliderChangeHandler(this)
        // Set before the listener is added, so this first value does not reach it.
        binding.brushSizeSlider.value = defaultBrushSize
        binding.brushSizeSlider.addOnChangeListener { slider, value, fromUser ->
            // A value set by the editor (a new tap fill) is the tolerance of the next fill too.
            if (!fromUser && !eraserMode) scaledBrushSize = scaleBrushSize(value)
            sliderHandler.onSliderChanged(slider, value, fromUser)
            // The eraser's size preview goes once the slider rests.
            if (fromUser && eraserMode) uiHandler.postDelayed(DisplayImageRunnable(this, 3), CURSOR_MILLIS)
        }

        // cvImage exists only after this listener runs. Until then autoSaveProject and
        // updateUndoButton treat it as absent.
        binding.canvas.viewTreeObserver.addOnGlobalLayoutListener(
            ImageLayoutListener(this, bitmap, resources.displayMetrics.widthPixels)
        )
        binding.toolSelector.setContent(ComposeLambda(0, this))

        // Enabled from the start, so back always goes through DisplayImageLoadAction rather than
        // closing the screen directly.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                lifecycleScope.launch { DisplayImageLoadAction(this@DisplayImageActivity).run() }
            }
        })
        // Created here, on the main thread: the save runs on a background one.
        roomViewModel
        updateUndoButton()
    }

    private fun setUpColorRow() {
        val adapter = PaletteAdapter(this)
        PaletteAdapterProvider.adapter = adapter
        binding.paletteList.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.paletteList.adapter = adapter

        val model = paintViewModel
        model.colors.observe(this) { DisplayImageHandler(this, 1).invoke(it) }
        model.appliedColor.observe(this) { DisplayImageHandler(this, 0).invoke(it) }
        // Colours already in the model are kept; only an empty model is seeded.
        if (model.colors.value == null) {
            model.colors.setPalette(startPalette())
        }
    }

    /** The palette last shown (pref "currentColors"), else the first built-in one. */
    private fun startPalette(): List<Int> {
        val json = AppContextHolder.sharedPref.getString("currentColors", null)
        val saved: List<Int>? = try {
            // A missing pref parses as "[]", an empty list. Malformed JSON throws a
            // RuntimeException and gives null. Both fall back to the built-in palette.
            Gson().fromJson(json ?: "[]", object : TypeToken<List<Int>>() {}.type)
        } catch (e: RuntimeException) {
            null
        }
        return if (!saved.isNullOrEmpty()) saved else DEFAULT_PALETTE.map { Color.parseColor(it) }
    }

    private fun setUpButtons() {
        val buttons = listOf(
            binding.undoButton, binding.redoButton, binding.helpButton, binding.backButton,
            binding.loadingView, binding.cardCancel, binding.cardUndo, binding.colorPickerButton,
            binding.paletteButton, binding.saveButton, binding.moreButton, binding.cardSaved,
            binding.closePanelButton, binding.loadingOverlay, binding.exportButton,
            binding.exportCloseButton, binding.hexButton, binding.clearAllButton,
            binding.savePaletteButton, binding.arModeButton
        )
        // The listener's kind is the view's index in this list (undoButton 0 … arModeButton 19),
        // so reordering the list changes what each view does.
        buttons.forEachIndexed { kind, view -> view.setOnClickListener(DisplayImageClickListener(this, kind)) }
    }

    override fun onPause() {
        super.onPause()
        // NonCancellable keeps the save running after lifecycleScope is cancelled on destroy.
        autoSaveJob = lifecycleScope.launch(NonCancellable) { pauseAutoSave() }
    }

    override fun onStop() {
        super.onStop()
        // Stop usually follows pause. When the layers have not changed since, this save returns
        // without writing.
        autoSaveJob = lifecycleScope.launch(NonCancellable) { stopAutoSave() }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the pending slider refill and cursor work so none of it runs after destruction.
        uiHandler.removeCallbacksAndMessages(null)
        mainHandler.removeCallbacksAndMessages(null)
        // Cleared only while the shared adapter is still this activity's, so a newer editor's
        // adapter is left in place.
        if (PaletteAdapterProvider.adapter?.source === this) {
            PaletteAdapterProvider.adapter = null
        }
    }

    /**
     * Saves the painted image and its colours as the autosave of [projectId]. Nothing is saved
     * before the image is ready, with no paint, or when nothing changed since the last autosave.
     */
    suspend fun autoSaveProject() {
        // Before the canvas is laid out there is no image, and the save does nothing.
        val image = try {
            cvImage
        } catch (e: UninitializedPropertyAccessException) {
            return
        }
        autoSaveLock.withLock {
            // Copied so that painting during the save does not alter the snapshot stored below.
            val layers = image.layerList.toList()
            if (layers.isEmpty() || layers == autoSavedLayers) return
            val colors = image.collectColors()
            val bitmap = image.toBitmap()
            // The colours and bitmap are read on the caller's thread; only the database write
            // moves to IO.
            withContext(Dispatchers.IO) { roomViewModel.autoSaveData(projectId, colors, bitmap) }
            // Recorded only after the write returns. If the write throws, the next autosave tries
            // again.
            autoSavedLayers = layers
        }
    }

    /**
     * Switches the canvas to a tool ([mode], see the class comment; [name] as logged). The tool
     * bar applies its selected tool each time it is drawn, so the same tool again does nothing.
     * A polygon being drawn keeps its paint.
     */
    fun applyToolMode(mode: Int, name: String) {
        val canvas = binding.canvas
        if (canvas.mode == mode && toolName != null) return
        // Ends a polygon being drawn but keeps its paint (undo = false).
        if (imageLoaded) clearCanvas(false)
        canvas.clearPoints()
        toolName = name
        canvas.mode = mode
        // Both polygon fill (2) and polygon erase (-2).
        isPointMode = abs(mode) == 2
        eraserMode = mode == -3
        needsRefresh = false
        lastPoint = null
        canvas.showCursor = false

        val slider = binding.brushSizeSlider
        if (eraserMode) {
            // The eraser's slider runs 1..10 (radius ten times the value).
            slider.value = (canvas.eraserRadius / 10f).coerceIn(1f, 10f)
            slider.valueTo = 10f
            fadeIn(binding.toggledView)
        } else {
            // The range is widened before the value is set, so 20 lies inside it rather than
            // beyond the eraser's 10.
            slider.valueTo = 100f
            // This change is not from the user, so the listener resets the fill tolerance to 5.
            slider.value = defaultBrushSize
            binding.toggledView.visibility = View.GONE
        }
        when {
            mode == 0 -> showHint(R.string.tap_to_paint)
            isPointMode -> showHint(R.string.polygon_hint)
            else -> binding.hint.visibility = View.GONE
        }
        Analytics.logEvent("tool_selected", mapOf("tool" to name, "mode" to mode))
        updateUndoButton()
    }

    /**
     * Switches to the tool at [index] of the tool picker: 0 fill, 1 eraser, 2 / 3 lasso fill /
     * erase, 4 / 5 polygon fill / erase.
     */
    fun selectTool(index: Int) {
        // Valid indices are 0..5; any other index throws.
        val (mode, name) = TOOLS[index]
        applyToolMode(mode, name)
    }

    private fun showHint(text: Int) {
        binding.hint.setText(text)
        binding.hint.visibility = View.VISIBLE
    }

    /**
     * Ends the polygon being drawn: its corners are cleared; with [undo] its paint is removed as
     * well (the Undo card), else it stays (the Cancel card stops adding corners).
     */
    fun clearCanvas(undo: Boolean) {
        if (undo && imageLoaded) {
            // undo(true) removes the polygon's paint; the canvas then shows the image without it.
            cvImage.undo(true)
            binding.canvas.setBitmap(cvImage.toBitmap(), false)
        }
        binding.canvas.clearPoints()
        // The corners' redo history goes too, so redo cannot bring back corners of an ended
        // polygon.
        binding.canvas.undoStack.clear()
        imageLoaded = false
        needsRefresh = false
        updateUndoButton()
    }

    /**
     * Shows the undo and redo buttons as usable or dimmed, ends the busy state of an undo, and
     * shows the polygon's Cancel / Undo cards while a polygon is drawn.
     */
    fun updateUndoButton() {
        val image = try {
            cvImage
        } catch (e: UninitializedPropertyAccessException) {
            null
        }
        val canvas = binding.canvas
        // In the polygon modes, undo also counts unfinished corners, and redo counts corners
        // removed by undo.
        val canUndo = (image != null && image.layerList.isNotEmpty()) || (isPointMode && canvas.getPointCount() > 0)
        val canRedo = (image != null && image.undoStack.isNotEmpty()) || (isPointMode && canvas.undoStack.isNotEmpty())
        binding.undoButton.alpha = if (canUndo) 1f else 0.3f
        binding.redoButton.alpha = if (canRedo) 1f else 0.3f
        // Both buttons stay enabled even when dimmed; the alpha only shows whether they will do
        // anything.
        binding.undoButton.isEnabled = true
        binding.redoButton.isEnabled = true
        binding.progressBar.visibility = View.GONE
        val drawing = if (imageLoaded && isPointMode) View.VISIBLE else View.GONE
        binding.loading.visibility = drawing
        binding.cardCancel.visibility = drawing
        binding.cardUndo.visibility = drawing
    }

    fun setBrushColor(color: Int) {
        brushColor = color
        // Alpha is dropped. For example, 0xFF0A54E4 gives (10, 84, 228).
        colorComponents = arrayOf(Color.red(color), Color.green(color), Color.blue(color))
    }

    /** Paints with [color] from now on (a hex code or the colour picker). */
    override fun applyColor(color: Int) {
        setBrushColor(color)
    }

    fun setPanelVisible(visible: Boolean) {
        panelVisible = visible
        if (visible) fadeIn(binding.optionsPanel) else fadeOut(binding.optionsPanel)
    }

    fun fadeIn(view: View) {
        // Cancelling first stops an unfinished fadeOut's end action from hiding the view after it
        // fades in.
        view.animate().cancel()
        if (view.visibility != View.VISIBLE) {
            // Only a hidden view starts from 0; a visible one fades up from its current alpha.
            view.alpha = 0f
            view.visibility = View.VISIBLE
        }
        view.animate().alpha(1f).setDuration(FADE_MILLIS).start()
    }

    fun fadeOut(view: View) {
        view.animate().cancel()
        if (view.visibility != View.VISIBLE) return
        view.animate().alpha(0f).setDuration(FADE_MILLIS).withEndAction { view.visibility = View.GONE }.start()
    }

    /**
     * Shows the tool tutorial sheet for [tool] ("fill", "lasso", "polygon", "expand_area"), with
     * the other tools' pages when [showSteps]; the tool's first-time flag is cleared.
     */
    fun showTutorial(tool: String, showSteps: Boolean) {
        // The flag is cleared even when the sheet is not shown below.
        AppContextHolder.editor.putBoolean(firstTimeKey(tool), false).apply()
        val manager = supportFragmentManager
        // Showing after the state is saved would throw, and the tag check keeps a second sheet
        // from stacking on an open one.
        if (manager.isStateSaved || manager.findFragmentByTag(TUTORIAL_TAG) != null) return
        ToolTutorialFragment(tool, showSteps).show(manager, TUTORIAL_TAG)
    }

    fun supportManager(): FragmentManager = supportFragmentManager

    companion object {
        /** Extra: the project id the autosave writes to (a new one when absent). */
        const val EXTRA_PROJECT_ID = "projectId"

        private const val TUTORIAL_TAG = "ToolTutorial"
        private const val FADE_MILLIS = 200L
        private const val CURSOR_MILLIS = 800L
        /** The tool picker's tools in order: canvas mode and name. */
        private val TOOLS = listOf(0 to "fill", -3 to "eraser", 1 to "lasso", -1 to "lasso", 2 to "polygon", -2 to "polygon")

        private val DEFAULT_PALETTE = listOf("#0A54E4", "#51A0FF", "#89D9F3", "#9FDDF3", "#C1EEFB", "#E3F3FD")

        /** The photo to edit; whoever starts the editor sets it first. */
        @JvmStatic
        var pendingBitmap: Bitmap? = null

        @JvmStatic
        fun applyToolMode(activity: DisplayImageActivity, mode: Int, name: String) = activity.applyToolMode(mode, name)

        /** [DisplayImageActivity.autoSaveProject] for a continuation written out by hand. */
        @JvmStatic
        fun autoSaveProject(activity: DisplayImageActivity, continuation: Continuation<Any?>): Any? {
            // The sign bit of label marks a resumed call. It is cleared, and the stored result is
            // returned.
            if (continuation is app.paywall.DisplayImageContinuation && continuation.label and Int.MIN_VALUE != 0) {
                // Resumed: the save has finished with this result.
                continuation.label -= Int.MIN_VALUE
                return continuation.result
            }
            val save: suspend () -> Any? = { activity.autoSaveProject() }
            // Returns COROUTINE_SUSPENDED while the save is suspended, otherwise its result.
            return save.startCoroutineUninterceptedOrReturn(continuation)
        }

        /** The flood fill tolerance for a slider value (1..100): a quarter of it. */
        @JvmStatic
        fun scaleBrushSize(value: Float): Float = value / 4f

        /**
         * "expand_area" gives "isExpandAreaFirstTime"; "fill" gives "isFillFirstTime".
         */
        private fun firstTimeKey(tool: String) =
            "is" + tool.split('_').joinToString("") { part -> part.replaceFirstChar { it.uppercaseChar() } } + "FirstTime"
    }
}
