// Plain stand-in for Jetpack Compose (ui.text.style ResolvedTextDirection), which is a renderer and is not rebuilt: plain values.
package L1

enum class j_2 { Ltr, Rtl }
