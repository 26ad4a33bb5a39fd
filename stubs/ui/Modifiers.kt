// Plain stand-in for Jetpack Compose (Modifier, under the renamed names ui.EmptyModifier and ui.UiModifier), which is a renderer and is not rebuilt: the same modifier type as R0.p_2.
package ui

/** Modifier under this name. */
interface UiModifier : R0.p_2

/** The empty modifier under this name. */
object EmptyModifier : UiModifier
