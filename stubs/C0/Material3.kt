// Plain stand-in for Jetpack Compose (material3: Text, Icon, Button, Card, IconButton, Surface, ModalBottomSheet, progress, theme, sheet state), which is a renderer and is not rebuilt: texts and icon descriptions are recorded, clickable components become click targets, content lambdas run; nothing is drawn.
package C0

import F0.o_2
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.SnapshotState

private fun composer(c: o_2) = ComposerImpl.of(c)

@Suppress("UNCHECKED_CAST")
private fun content2(content: Any?, composer: o_2) {
    (content as? Function2<Any?, Any?, Any?>)?.invoke(composer, 6)
}

@Suppress("UNCHECKED_CAST")
private fun content3(content: Any?, scope: Any?, composer: o_2) {
    // Kotlin's cast to a function type checks the first arity a class declares.
    if (content is N0.e_2) content(scope, composer, 6)
    else (content as? Function3<Any?, Any?, Any?, Any?>)?.invoke(scope, composer, 6)
}

/** TextKt: [b] Text. */
object R1_2 {
    @JvmStatic
    fun b(
        text: String?, modifier: Any?, color: Any?, fontSize: Any?, fontWeight: Any?, fontFamily: Any?,
        letterSpacing: Any?, textAlign: Any?, lineHeight: Any?, overflow: Int, softWrap: Boolean, maxLines: Int,
        minLines: Int, style: Any?, composer: o_2, changed: Int, changed1: Int, mask: Int,
    ) = composer(composer).node(TEXT, modifier) { composer(composer).text(text) }

    private const val TEXT = 0x54657874
}

/** IconKt: [a] Icon(painter), [b] Icon(imageVector); the description is recorded as a text. */
object S_2 {
    @JvmStatic
    fun a(painter: Any?, contentDescription: String?, modifier: Any?, tint: Any?, composer: o_2, changed: Int, mask: Int) =
        composer(composer).node(ICON, modifier) { composer(composer).text(contentDescription) }

    @JvmStatic
    fun b(imageVector: Any?, contentDescription: String?, modifier: Any?, tint: Any?, composer: o_2, changed: Int) =
        composer(composer).node(ICON, modifier) { composer(composer).text(contentDescription) }

    private const val ICON = 0x49636f6e
}

/** A text style. */
open class TextStyleValue

/** Typography: [k] bodyLarge. */
open class Typography {
    @JvmField
    val k = TextStyleValue()
}

/** MaterialTheme.typography. */
object U_2 {
    /**
     * Always a fresh default Typography, unlike Material3, where MaterialTheme.typography gives
     * the typography passed to the enclosing MaterialTheme.
     */
    @JvmStatic
    fun a(composer: o_2): Typography = Typography()
}

/** MaterialTheme: runs [content]. */
object W_2 {
    @JvmStatic
    fun a(colorScheme: Any?, shapes: Any?, typography: Any?, content: Any?, composer: o_2, changed: Int) =
        content2(content, composer)
}

/** Button colours. */
open class ButtonColors(@JvmField val containerColor: Any?, @JvmField val contentColor: Any?)

/** ButtonDefaults: [a] contentPadding, [a] () buttonColors. */
object c_2 {
    @JvmField
    val a: m0.W_2 = m0.X(24f, 8f, 24f, 8f)

    @JvmStatic
    fun a(containerColor: Any?, contentColor: Any?, composer: o_2, changed: Int): ButtonColors =
        ButtonColors(containerColor, contentColor)
}

/** ProgressIndicatorKt: [a] CircularProgressIndicator. */
object g1_2 {
    @JvmStatic
    fun a(modifier: Any?, color: Any?, strokeWidth: Float, trackColor: Any?, strokeCap: Int, composer: o_2, changed: Int, mask: Int) =
        composer(composer).node(PROGRESS, modifier) {}

    private const val PROGRESS = 0x50726f67
}

/** CardColors: container, content and their disabled colours; [a] copies with new ones. */
open class m(@JvmField val e: Long, @JvmField val b: Long, @JvmField val c: Long, @JvmField val d: Long) {
    fun a(containerColor: Long, contentColor: Long, disabledContainerColor: Long, disabledContentColor: Long): m =
        m(containerColor, contentColor, disabledContainerColor, disabledContentColor)
}

/** Card elevation. */
open class CardElevation

/**
 * Buttons and cards: [a] Button, [b] clickable Card, [c] Card, [d] IconButton, [g] card colours
 * of the theme, [h] cardColors(container), [i] cardElevation.
 */
object i1_2 {
    @JvmStatic
    fun a(
        onClick: Function0<*>, modifier: Any?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?,
        border: Any?, contentPadding: Any?, content: Any?, composer: o_2, changed: Int, mask: Int,
    ) = clickableNode(onClick, modifier, composer) { content3(content, m0.d0_2.Instance, composer) }

    @JvmStatic
    fun b(
        onClick: Function0<*>, modifier: Any?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?,
        border: Any?, content: Any?, composer: o_2, changed: Int, mask: Int,
    ) = clickableNode(onClick, modifier, composer) { content3(content, m0.t_2.Instance, composer) }

    @JvmStatic
    fun c(modifier: Any?, shape: Any?, colors: Any?, elevation: Any?, content: Any?, composer: o_2, changed: Int, mask: Int) =
        composer(composer).node(CARD, modifier) { content3(content, m0.t_2.Instance, composer) }

    @JvmStatic
    fun d(onClick: Function0<*>, modifier: Any?, enabled: Boolean, colors: Any?, content: Any?, composer: o_2, changed: Int, mask: Int) =
        clickableNode(onClick, modifier, composer) { content2(content, composer) }

    @JvmStatic
    fun g(composer: o_2): m = m(Y0.n_2.e, Y0.n_2.b, Y0.n_2.e, Y0.n_2.b)

    @JvmStatic
    fun h(containerColor: Long, composer: o_2, changed: Int): m = m(containerColor, Y0.n_2.b, containerColor, Y0.n_2.b)

    @JvmStatic
    fun i(defaultElevation: Float, pressedElevation: Float, focusedElevation: Float, hoveredElevation: Float, mask: Int): CardElevation =
        CardElevation()

    /**
     * Ignores enabled: a disabled Button, Card or IconButton still gets a click target here,
     * unlike Material3, where it takes no clicks.
     */
    private fun clickableNode(onClick: Function0<*>, modifier: Any?, composer: o_2, content: () -> Unit) =
        composer(composer).node(CARD, modifier) { composer(composer).clickable({ onClick() }) { content() } }

    private const val CARD = 0x43617264
}

/** SurfaceKt: [a] Surface. */
object E1_2 {
    @JvmStatic
    fun a(
        modifier: Any?, shape: Any?, color: Any?, contentColor: Any?, tonalElevation: Float, shadowElevation: Float,
        content: Any?, composer: o_2, changed: Int, mask: Int,
    ) = composer(composer).node(SURFACE, modifier) { content2(content, composer) }

    private const val SURFACE = 0x53757266
}

/** ModalBottomSheet: shown while composed; runs its content with a column scope. */
object L0_2 {
    @JvmStatic
    fun a(
        onDismissRequest: Function0<*>, modifier: Any?, sheetState: Any?, sheetMaxWidth: Float, shape: Any?,
        containerColor: Any?, contentColor: Any?, tonalElevation: Float, scrimColor: Any?, dragHandle: Any?,
        contentWindowInsets: Any?, properties: Any?, content: Any?, composer: o_2, changed: Int,
    ) = composer(composer).node(SHEET, modifier) { content3(content, m0.t_2.Instance, composer) }

    private const val SHEET = 0x53686565
}

/** SheetValue. */
enum class A1_2 { Hidden, Expanded, PartiallyExpanded }

/** The draggable state of a sheet: [g] its current value. */
open class SheetAnchors(initial: A1_2) {
    @JvmField
    val g: F0.b0_2<Any?> = SnapshotState<Any?>(initial)
}

/** SheetState: [b] its anchors; [b] () hides the sheet; visible until hidden. */
open class z1_2(initial: A1_2 = A1_2.Expanded) : sheets.SheetVisibility() {
    @JvmField
    val b = SheetAnchors(initial)

    override fun isVisible(): Boolean = b.g.value != A1_2.Hidden

    /**
     * Hides at once without suspending, unlike Material3, whose hide animates the sheet away
     * first.
     */
    suspend fun b() {
        b.g.value = A1_2.Hidden
    }
}

/** A merged outline provider that rounds a view's corners (the video view of the tool tutorial). */
open class i0_2(@JvmField val kind: Int) : android.view.ViewOutlineProvider() {
    override fun getOutline(view: android.view.View, outline: android.graphics.Outline) {
        val radius = 16f * view.resources.displayMetrics.density
        outline.setRoundRect(0, 0, view.width, view.height, radius)
    }
}
