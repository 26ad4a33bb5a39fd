// Plain stand-in for Jetpack Compose (foundation.text TextFieldCharSequence), which is a renderer and is not rebuilt: the text and its packed selection.
package F1

/** [a] the text, [b] the selection packed as start shl 32 or end. */
open class u_2(@JvmField val a: A1.h_2, @JvmField val b: Long)
