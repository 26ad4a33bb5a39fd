// Plain stand-in for Jetpack Compose (ui.text internals: AnnotatedString, TextRange helpers, TextLayoutResult), which is a renderer and is not rebuilt: plain text values; no text is laid out.
package A1

/** AnnotatedString: [b] its text. */
open class h_2(@JvmField val b: String) {
    fun subSequence(start: Int, end: Int): h_2 = h_2(b.substring(start, end))

    override fun toString() = b
}

/** TextRange helpers on the packed range (start shl 32 or end): [e] start, [d] end. */
object L_2 {
    @JvmStatic
    fun e(range: Long): Int = (range shr 32).toInt()

    @JvmStatic
    fun d(range: Long): Int = (range and 0xffffffffL).toInt()
}

/** TextLayoutInput: [a] the text. */
open class TextLayoutInput(@JvmField val a: h_2)

/** MultiParagraph: [d] the line of an offset (one line, since nothing is laid out). */
open class Paragraphs {
    fun d(offset: Int): Int = 0
}

/** TextLayoutResult: [a] input, [b] paragraphs; [a] () and [g] () the direction at an offset. */
open class J_2(@JvmField val a: TextLayoutInput) {
    @JvmField
    val b = Paragraphs()

    fun a(offset: Int): L1.j_2 = L1.j_2.Ltr

    fun g(offset: Int): L1.j_2 = L1.j_2.Ltr
}
