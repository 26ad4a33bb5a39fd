// Plain stand-in for Jetpack Compose (ui.text ParagraphInfo and TextRange helpers, under the renamed names textlayout.*), which is a renderer and is not rebuilt: plain values; no text is laid out.
package textlayout

/** ParagraphInfo. */
data class ParagraphEntry(
    val startIndex: Int, val endIndex: Int, val startLineIndex: Int, val endLineIndex: Int, val top: Float, val bottom: Float,
)

/** The debug description of a paragraph. */
object ParagraphFormat {
    @JvmField
    val describe: (ParagraphEntry) -> CharSequence = { it.toString() }
}

/** TextRange start and end of a packed range. */
object TextRanges {
    @JvmStatic
    fun start(range: Long): Int = A1.L_2.e(range)

    @JvmStatic
    fun end(range: Long): Int = A1.L_2.d(range)
}
