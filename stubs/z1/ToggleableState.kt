// Plain stand-in for Jetpack Compose (ui.state ToggleableState), which is a renderer and is not rebuilt: plain values.
package z1

enum class a_2 { On, Off, Indeterminate }
