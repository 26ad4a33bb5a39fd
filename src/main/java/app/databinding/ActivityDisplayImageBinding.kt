/*
 * Binds the paint editor's layout to one object that holds each of its views as a typed field. The
 * inflate methods build the view tree from activity_display_image, attach it to a parent only when
 * asked, and hand the root to bind. bind looks up every view by its id and passes them to the
 * constructor in the order of its parameters. Callers then reach views through the fields instead
 * of calling findViewById. Any id the layout lacks makes bind throw at once, so a missing view
 * fails at binding time rather than at its first use.
 */
package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.google.android.material.slider.Slider
import com.mineto.wallpaper.R
import com.mineto.wallpaper.components.canvas.CustomCanvas

/**
 * View binding of layout activity_display_image (the paint editor), as the view binding compiler
 * would generate it.
 */
class ActivityDisplayImageBinding(
    @JvmField val root: ConstraintLayout,
    @JvmField val backButton: ImageView,
    @JvmField val undoButton: TextView,
    @JvmField val redoButton: TextView,
    @JvmField val helpButton: TextView,
    @JvmField val moreButton: TextView,
    @JvmField val saveButton: TextView,
    @JvmField val contentView: FrameLayout,
    @JvmField val canvas: CustomCanvas,
    @JvmField val overlay: View,
    @JvmField val fadeView: View,
    @JvmField val hint: TextView,
    @JvmField val tutorialView: TextView,
    @JvmField val loadingView: FrameLayout,
    @JvmField val spinner: ProgressBar,
    @JvmField val progressBar: ProgressBar,
    @JvmField val polygonHiddenView: LinearLayout,
    @JvmField val polygonFirstView: TextView,
    @JvmField val polygonSecondView: TextView,
    @JvmField val loading: LinearLayout,
    @JvmField val cardCancel: MaterialCardView,
    @JvmField val cardUndo: MaterialCardView,
    @JvmField val dimmableView: LinearLayout,
    @JvmField val toggledView: LinearLayout,
    @JvmField val brushSizeSlider: Slider,
    @JvmField val toolSelector: ComposeView,
    @JvmField val toolsPanel: LinearLayout,
    @JvmField val paletteButton: TextView,
    @JvmField val colorPickerButton: TextView,
    @JvmField val hexButton: TextView,
    @JvmField val optionsPanel: LinearLayout,
    @JvmField val exportButton: TextView,
    @JvmField val savePaletteButton: TextView,
    @JvmField val clearAllButton: TextView,
    @JvmField val arModeButton: TextView,
    @JvmField val closePanelButton: TextView,
    @JvmField val cardSaved: MaterialCardView,
    @JvmField val circularProgress: ProgressBar,
    @JvmField val tick: ImageView,
    @JvmField val loadingOverlay: View,
    @JvmField val loadingIndicator: ProgressBar,
    @JvmField val exportLoader: MaterialCardView,
    @JvmField val exportCloseButton: TextView,
    @JvmField val paletteList: RecyclerView,
) {

    companion object {
        /**
         * Gives a detached root with no parent; the caller must place binding.root itself, for
         * example through setContentView.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityDisplayImageBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ActivityDisplayImageBinding {
            // attachToRoot is always false here, even when the caller asked to attach. With true,
            // inflate returns the parent instead of the layout's own root, and bind would then
            // cast that parent and search it for the views.
            val view = inflater.inflate(R.layout.activity_display_image, parent, false)
            // Attaching is done by hand after inflating; with a null parent and attachToParent
            // true, nothing is added and the binding is still returned.
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }

        /** Throws, naming the view, when the layout lacks one of the views. */
        @JvmStatic
        fun bind(view: View): ActivityDisplayImageBinding {
            // T is inferred from each constructor parameter it is passed to. A missing id throws
            // NullPointerException with the id's full resource name. A view of another class
            // passes this lookup and fails with ClassCastException at that argument instead.
            // findViewById searches the whole tree under view, so if two views share an id, the
            // first one found is the one bound.
            fun <T : View> find(id: Int): T = view.findViewById(id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            // The arguments must follow the constructor's parameter order exactly. Many parameters
            // share a type (TextView, LinearLayout, ProgressBar, MaterialCardView), so swapping
            // two ids of the same type still compiles and silently binds the wrong views. The root
            // itself must be a ConstraintLayout, or the cast throws.
            return ActivityDisplayImageBinding(
                view as ConstraintLayout,
                find(R.id.backButton),
                find(R.id.undoButton),
                find(R.id.redoButton),
                find(R.id.helpButton),
                find(R.id.moreButton),
                find(R.id.saveButton),
                find(R.id.contentView),
                find(R.id.canvas),
                find(R.id.overlay),
                find(R.id.fadeView),
                find(R.id.hint),
                find(R.id.tutorialView),
                find(R.id.loadingView),
                find(R.id.spinner),
                find(R.id.progressBar),
                find(R.id.polygonHiddenView),
                find(R.id.polygonFirstView),
                find(R.id.polygonSecondView),
                find(R.id.loading),
                find(R.id.cardCancel),
                find(R.id.cardUndo),
                find(R.id.dimmableView),
                find(R.id.toggledView),
                find(R.id.brushSizeSlider),
                find(R.id.toolSelector),
                find(R.id.toolsPanel),
                find(R.id.paletteButton),
                find(R.id.colorPickerButton),
                find(R.id.hexButton),
                find(R.id.optionsPanel),
                find(R.id.exportButton),
                find(R.id.savePaletteButton),
                find(R.id.clearAllButton),
                find(R.id.arModeButton),
                find(R.id.closePanelButton),
                find(R.id.cardSaved),
                find(R.id.circularProgress),
                find(R.id.tick),
                find(R.id.loadingOverlay),
                find(R.id.loadingIndicator),
                find(R.id.exportLoader),
                find(R.id.exportCloseButton),
                find(R.id.paletteList),
            )
        }
    }
}
