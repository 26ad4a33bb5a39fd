// Plain stand-in for Jetpack Compose (ui.text ParagraphInfo, under the renamed names textlayout.*), which is a renderer and is not rebuilt: plain values; no text is laid out.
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
