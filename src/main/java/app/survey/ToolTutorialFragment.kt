/*
 * Shows a bottom-sheet tutorial for the editing tools, one tool at a time, with a looping video,
 * title, description and icon. The arguments pick the starting tool and whether stepping between
 * tools is allowed; onCreate turns them into showSteps and currentIndex. onCreateView binds the
 * views and calls updateUi, which restarts the video when playback is wanted and a surface exists.
 * The confirm card and both arrows share PageNavClickListener, told apart by the codes 0, 1 and 2.
 */
package app.survey

import com.mineto.wallpaper.R
import C0.i0_2
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.analytics.Analytics
import app.paywall.BottomSheetShowListener
import R7.j_2 as BottomSheetDialog
import R7.k_2 as BottomSheetDialogFragment
import com.google.android.material.card.MaterialCardView
import com.google.android.material.shape.CornerFamily

class ToolTutorialFragment() : BottomSheetDialogFragment() {

    /**
     * The tool and mode go into the arguments, which the system hands back when it re-creates the
     * sheet through the no-argument constructor (after a rotation or a process restore).
     */
    constructor(toolName: String, showSteps: Boolean) : this() {
        arguments = Bundle().apply {
            putString("toolName", toolName)
            putBoolean("showSteps", showSteps)
        }
    }

    /**
     * If "toolName" is absent, getString returns null and the !! throws. When there is no argument
     * bundle at all, requireArguments throws first.
     */
    val toolName: String get() = requireArguments().getString("toolName")!!

    /** Read from the arguments in onCreate. */
    @JvmField
    var showSteps: Boolean = false

    lateinit var textureView: TextureView
    lateinit var titleText: TextView
    lateinit var descriptionText: TextView
    lateinit var previousIcon: View
    lateinit var nextIcon: View
    lateinit var toolIcon: ImageView
    lateinit var toolIconCard: MaterialCardView
    lateinit var tvConfirm: TextView
    lateinit var cardConfirm: View
    lateinit var iconBar: LinearLayout

    /**
     * updateUi starts the video only while shouldPlay is true and surface is non-null.
     */
    var shouldPlay: Boolean = false
    var surface: Surface? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showSteps = requireArguments().getBoolean("showSteps")
        currentIndex = toolOrder.indexOf(toolName).takeIf { it >= 0 } ?: 0
    }

    override fun onCreateDialog(savedInstanceState: Bundle?) =
        (super.onCreateDialog(savedInstanceState) as BottomSheetDialog)
            .apply { setOnShowListener(BottomSheetShowListener(this, this@ToolTutorialFragment, 10)) }

    /**
     * This order sets the start index and the paging. Index 0 disables the back arrow, and the
     * last entry, expand_area, disables the forward arrow and hides the icon bar.
     */
    @JvmField
    val toolOrder = listOf("fill", "lasso", "polygon", "expand_area")
    var mediaPlayer: MediaPlayer? = null
    /**
     * Set in onCreate from toolName; an unknown toolName falls back to the first entry, "fill",
     * rather than -1.
     */
    @JvmField
    var currentIndex = 0

    /**
     * Because of getOrNull, an index outside the list does not throw; like an unknown id, it
     * yields the fill tutorial.
     */
    fun getToolInfo(): TutorialData {
        val toolId = toolOrder.getOrNull(currentIndex)
        return when (toolId) {
            "lasso" -> TutorialData(R.raw.tutorial_lasso, R.string.lasso_title, R.string.lasso_tool_desc, R.drawable.ic_lasso_tool)
            "fill" -> TutorialData(R.raw.tutorial_fill, R.string.fill_title, R.string.fill_tool_desc, R.drawable.ic_fill_tool)
            "polygon" -> TutorialData(R.raw.tutorial_polygon, R.string.polygon_title, R.string.polygon_tool_desc, R.drawable.ic_polygon_tool)
            "expand_area" -> TutorialData(R.raw.tutorial_expand_area, R.string.expand_area_title, R.string.expand_area_desc, R.drawable.ic_hand_expand)
            else -> TutorialData(R.raw.tutorial_fill, R.string.fill_title, R.string.fill_tool_desc, R.drawable.ic_fill_tool)
        }
    }

    /**
     * The old player is released before a new one is built, so paging does not leave two players
     * on the surface. The new player prepares asynchronously, and VideoPreparedListener resizes
     * the view and starts playback once it is ready.
     */
    fun startVideo() {
        getToolInfo().let { td ->
            val uri = Uri.parse("android.resource://${requireContext().packageName}/${td.videoRes}")
            mediaPlayer?.release()
            MediaPlayer().apply {
                setDataSource(requireContext(), uri)
                setSurface(surface)
                isLooping = true
                setOnPreparedListener(VideoPreparedListener(this@ToolTutorialFragment))
                prepareAsync()
                // The player is stored before preparation finishes, so onDestroyView or the next
                // startVideo can release it even if it never becomes ready.
                mediaPlayer = this
            }
        }
    }

    fun updateUi() {
        val toolId = toolOrder[currentIndex]
        val td = getToolInfo()
        titleText.setText(td.titleRes)
        descriptionText.setText(td.descRes)
        toolIcon.setImageResource(td.iconRes)
        if (shouldPlay && surface != null) startVideo()
        // The button reads "next" only while stepping is on and a later tool exists. With four
        // tools, index 2 shows "next" and index 3 shows "got it".
        tvConfirm.text = getString(if (showSteps && currentIndex < toolOrder.size - 1) R.string.next else R.string.got_it)

        // At either end of the list, the arrow is dimmed to half alpha and stops taking clicks; at
        // index 0, for example, only the next arrow stays active.
        previousIcon.alpha = if (currentIndex > 0) 1f else .5f
        previousIcon.isClickable = currentIndex > 0
        nextIcon.alpha = if (currentIndex < toolOrder.size - 1) 1f else .5f
        nextIcon.isClickable = currentIndex < toolOrder.size - 1

        // Single-tool mode hides both arrows and gives the icon card 20 dp corners, converted to
        // pixels for the screen density. The icon padding values are raw pixels.
        if (!showSteps) {
            previousIcon.visibility = View.GONE
            nextIcon.visibility = View.GONE
            val shape = toolIconCard.shapeAppearanceModel.toBuilder()
            val radius = android.util.TypedValue.applyDimension(
                android.util.TypedValue.COMPLEX_UNIT_DIP, 20f, resources.displayMetrics
            )
            shape.setAllCorners(CornerFamily.ROUNDED, radius)
            toolIconCard.shapeAppearanceModel = shape.build()
            toolIcon.setPadding(50, 35, 50, 35)
        }

        val hideExtra = (toolId == "expand_area")
        iconBar.visibility = if (hideExtra) View.GONE else View.VISIBLE
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(
            R.layout.dialog_tool_tutorial,
            container, false
        )

        Analytics.logScreenView("${toolName}_how_to")
        Analytics.logEvent("tutorial_viewed", null)

        cardConfirm = view.findViewById(R.id.cardConfirm)
        textureView = view.findViewById(R.id.textureView)
        titleText = view.findViewById(R.id.titleText)
        descriptionText = view.findViewById(R.id.descriptionText)
        previousIcon = view.findViewById(R.id.previousIcon)
        nextIcon = view.findViewById(R.id.nextIcon)
        toolIconCard = view.findViewById(R.id.toolIconCard)
        toolIcon = view.findViewById(R.id.toolIcon)
        tvConfirm = view.findViewById(R.id.tvConfirm)
        iconBar = view.findViewById(R.id.iconBar)

        // clipToOutline clips the video to the outline that i0_2(2) supplies, and
        // TutorialTextureListener gets the texture events together with this fragment.
        textureView.apply {
            outlineProvider = i0_2(2)
            clipToOutline = true
            surfaceTextureListener = TutorialTextureListener(0, this@ToolTutorialFragment)
        }

        // This call has to come after every lateinit view is bound, because updateUi writes to
        // each of them.
        updateUi()
        cardConfirm.setOnClickListener(PageNavClickListener(this, 0))
        nextIcon.setOnClickListener(PageNavClickListener(this, 1))
        previousIcon.setOnClickListener(PageNavClickListener(this, 2))
        return view
    }

    override fun onDestroyView() {
        // Clearing the field after release means a later release call does not touch a player that
        // is already released.
        super.onDestroyView(); mediaPlayer?.release(); mediaPlayer = null
    }
}
