/*
 * Dispatches clicks on DisplayImageActivity's editor controls by an action code fixed at
 * construction, and each code drives one branch of onClick. Long work such as point processing,
 * saving and export is handed to coroutines on Dispatchers.IO in the activity's lifecycleScope,
 * after the UI has been put into a busy state. The other branches toggle panels, open bottom
 * sheets, or edit the canvas and its undo stacks directly on the main thread. The isPanning flag
 * on the activity stops a second tap from starting point processing again. The hex color and save
 * palette actions check an isPremium preference and otherwise open Subscription with a source
 * string.
 */
package app.paywall

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import app.analytics.Analytics
import app.palettes.PaletteAdapterProvider
import app.core.CanvasPoint
import app.palettes.PaletteModal
import app.settings.FeatureFlags
import app.prefs.AppContextHolder
import app.util.ListUtils
import com.google.gson.Gson
import com.mineto.wallpaper.DisplayImageActivity
import com.mineto.wallpaper.Subscription
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.opencv.core.Point

// cvImage is lateinit; null while it has not been set yet
private fun DisplayImageActivity.cvImageOrNull() =
    try {
        cvImage
    } catch (e: UninitializedPropertyAccessException) {
        null
    }

/**
 * action never changes for an instance; onClick matches it against 0 to 18, and any other value
 * opens the AR mode sheet.
 */
class DisplayImageClickListener(
    private val activity: DisplayImageActivity,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                // Nothing in this branch sets isPanning back to false, so later taps are ignored
                // until it is reset; redo is disabled and the progress bar shown before the IO job
                // starts.
                if (!activity.isPanning) {
                    activity.isPanning = true
                    activity.binding.redoButton.isEnabled = false
                    activity.binding.progressBar.visibility = View.VISIBLE
                    activity.lifecycleScope.launch(Dispatchers.IO) {
                        PointProcessCoroutine(activity).run()
                    }
                }
            }

            1 -> {
                // isZoomed is set here, and every path below clears it again before onClick
                // returns, with the undo button disabled in between.
                if (!activity.isZoomed) {
                    activity.isZoomed = true
                    activity.binding.undoButton.isEnabled = false
                    if (activity.isPointMode) {
                        activity.binding.canvas.let { canvas ->
                            val stack = canvas.undoStack
                            if (!stack.isEmpty()) {
                                // Each point-mode undo entry is a pair: index 0 goes back into
                                // rawPoints and index 1 into points.
                                @Suppress("UNCHECKED_CAST")
                                val points = stack.pop() as Array<Point>
                                canvas.rawPoints.add(points[0])
                                canvas.points.add(points[1])
                                canvas.rawPoints = ListUtils.rebuild(canvas.rawPoints)
                                canvas.points = ListUtils.rebuild(canvas.points)
                                // The canvas listener receives float copies of every point, so
                                // Point(12.0, 30.5) becomes CanvasPoint(12f, 30.5f), and
                                // invalidate then redraws the restored point.
                                val pts = ArrayList<CanvasPoint>()
                                for (p in canvas.points) pts.add(CanvasPoint(p.x.toFloat(), p.y.toFloat()))
                                canvas.listener?.onCanvasMoved(pts)
                                canvas.invalidate()
                            }
                        }
                        activity.binding.redoButton.alpha = 1f
                        activity.isZoomed = false
                        activity.binding.undoButton.isEnabled = true
                        activity.updateUndoButton()
                    } else {
                        // cvImage may not be set yet; a null image or an empty stack leaves the
                        // image as it is and only sets the undo button alpha to 0.3.
                        val cv = activity.cvImageOrNull()
                        if (cv != null && !cv.undoStack.isEmpty()) {
                            // The layer undo took off last goes back on the image, as it
                            // was.
                            cv.redo()
                            // The canvas is given a fresh bitmap of the redone image, and its
                            // drawn points are dropped.
                            activity.binding.canvas.setBitmap(cv.toBitmap(), false)
                            activity.binding.canvas.clearPoints()
                            activity.binding.redoButton.alpha = 1f
                            activity.isZoomed = false
                            activity.binding.undoButton.isEnabled = true
                            activity.updateUndoButton()
                        } else {
                            activity.binding.undoButton.alpha = 0.3f
                            activity.isZoomed = false
                            activity.binding.undoButton.isEnabled = true
                        }
                    }
                }
            }

            2 -> {
                activity.showTutorial("fill", true)
            }

            3 -> {
                activity.finish()
            }

            4 -> {
                activity.binding.spinner.visibility = View.GONE
                // post runs DisplayImageRunnable on a later pass of the main thread's message
                // queue, after the spinner has been hidden.
                activity.binding.spinner.post(DisplayImageRunnable(activity, 0))
            }

            5 -> {
                activity.clearCanvas(false)
            }

            6 -> {
                activity.clearCanvas(true)
            }

            7 -> {
                Analytics.logEvent("clicked_on_color_picker", null)
                ColorPickerDialogFragment().apply {
                    // Inside apply, activity would resolve to the fragment's own activity, which
                    // is null before the fragment is attached, so the listener's activity is named
                    // explicitly.
                    val activity = this@DisplayImageClickListener.activity
                    selectedColor = activity.brushColor
                    colorPicker?.setColor(selectedColor)
                    selectionAdapter = activity
                    show(activity.supportFragmentManager, "ColorPickerBottomSheet")
                }
            }

            8 -> {
                Analytics.logEvent("clicked_on_palettes", null)
                // The current palette colors are stored as JSON under currentColors before
                // PaletteModal opens; apply writes them to disk asynchronously.
                val json = Gson().toJson(PaletteAdapterProvider.get().colors as ArrayList<*>)
                AppContextHolder.editor.putString("currentColors", json)
                AppContextHolder.editor.apply()
                // The modal is kept in tutorialSheet, so the activity holds a reference to the
                // sheet it opened.
                PaletteModal().also { activity.tutorialSheet = it }
                    .show(activity.supportFragmentManager, "PaletteBottomSheet")
            }

            9 -> {
                Analytics.logEvent(
                    "clicked_on_save_as",
                    mapOf("final_expand_area_value" to activity.scaledBrushSize)
                )
                // distinctBy compares each color by its toList() contents, so two separate objects
                // holding the same values count once; an empty result skips saving and only shows
                // a toast.
                val changed = activity.cvImage.collectColors()
                    .distinctBy { it.toList() }
                    .toSet()
                if (changed.isNotEmpty()) {
                    // The options panel is faded out and the export loader faded in before
                    // SaveBitmapJob starts on IO with the changed colors.
                    activity.fadeOut(activity.binding.optionsPanel)
                    activity.panelVisible = false
                    activity.fadeIn(activity.binding.exportLoader)
                    activity.lifecycleScope.launch(Dispatchers.IO) {
                        SaveBitmapJob(activity, changed).run()
                    }
                } else {
                    Toast.makeText(activity, "No changes detected", Toast.LENGTH_SHORT).show()
                }
            }

            10 -> {
                activity.setPanelVisible(true)
            }

            11 -> {
                activity.fadeOut(activity.binding.cardSaved)
            }

            12 -> {
                activity.setPanelVisible(false)
            }

            13 -> {
                activity.setPanelVisible(false)
            }

            14 -> {
                Analytics.logEvent("clicked_on_export", null)
                // SaveImageToFileAction runs on IO after the loader appears; panelVisible is
                // cleared, but the options panel is not faded here.
                activity.fadeIn(activity.binding.exportLoader)
                activity.panelVisible = false
                activity.lifecycleScope.launch(Dispatchers.IO) {
                    SaveImageToFileAction(activity).run()
                }
            }

            15 -> {
                activity.fadeOut(activity.binding.exportLoader)
            }

            16 -> {
                activity.fadeOut(activity.binding.optionsPanel)
                activity.panelVisible = false
                // Only isPremium in AppContextHolder.sharedPref, which defaults to false, opens
                // the hex color dialog; otherwise the paywall view is logged and Subscription
                // opens with the same source text.
                val pref = AppContextHolder.sharedPref
                if (pref.getBoolean("isPremium", false)) {
                    ColorInputDialog().apply {
                        val activity = this@DisplayImageClickListener.activity
                        pickerCallback = activity
                        show(activity.supportFragmentManager, "AddHexBottomSheet")
                    }
                } else {
                    Analytics.logEventWithSource(
                        "paywall_viewed",
                        "When user clicks 'Add hex color' in paint menu",
                        "editor"
                    )
                    val intent = Intent(activity, Subscription::class.java).apply {
                        putExtra("source", "When user clicks 'Add hex color' in paint menu")
                    }
                    activity.startActivity(intent)
                }
            }

            17 -> {
                activity.setPanelVisible(false)
                // undo every step
                while (activity.cvImageOrNull()?.undo(false) == true) {
                }
                // Before cvImage is set there is nothing to show, and the canvas keeps its photo.
                activity.cvImageOrNull()?.let { activity.binding.canvas.setBitmap(it.toBitmap(), false) }
                // The points are cleared and the toast is shown even when there was nothing to
                // undo.
                activity.binding.canvas.clearPoints()
                Toast.makeText(activity, "All paint removed", Toast.LENGTH_SHORT).show()
            }

            18 -> {
                Analytics.logEvent("clicked_on_save_palette", null)
                activity.fadeOut(activity.binding.optionsPanel)
                activity.panelVisible = false
                // Premium is read here from FeatureFlags.prefs(), not from AppContextHolder as in
                // the hex color branch.
                val pref = FeatureFlags.prefs()
                if (pref.getBoolean("isPremium", false)) {
                    @Suppress("UNCHECKED_CAST")
                    val newPalette = PaletteAdapterProvider.get().colors as ArrayList<Any>
                    val palettes = FeatureFlags.savedPalettes(activity).toMutableList()
                    // contains uses equals, so a palette equal to one already saved is not added
                    // again; the Palette saved toast appears either way.
                    if (!palettes.contains(newPalette)) {
                        palettes.add(newPalette)
                        val gsonJson = Gson().toJson(palettes)
                        // The whole list, the saved palettes plus the new one, is written as JSON
                        // to the Paint preferences under colorPalettes.
                        activity.getSharedPreferences("Paint", Context.MODE_PRIVATE).edit().apply {
                            putString("colorPalettes", gsonJson)
                            apply()
                        }
                    }
                    Toast.makeText(activity, "Palette saved", Toast.LENGTH_SHORT).show()
                } else {
                    Analytics.logEventWithSource(
                        "paywall_viewed",
                        "When user clicks on 'Save Palette' in paint menu",
                        "editor"
                    )
                    val intent = Intent(activity, Subscription::class.java).apply {
                        putExtra("source", "When user clicks on 'Save Palette' in paint menu")
                    }
                    activity.startActivity(intent)
                }
            }

            else -> {
                // Every action code not matched above, negatives included, hides the panel and
                // opens the AR mode sheet.
                activity.setPanelVisible(false)
                ArModeBottomSheet().show(activity.supportFragmentManager, "ArModeBottomSheet")
            }
        }
    }
}
