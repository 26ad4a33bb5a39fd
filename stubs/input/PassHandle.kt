// Plain stand-in for Jetpack Compose (a layout-pass handle of the ui internals, under the renamed name input.PassHandle), which is a renderer and is not rebuilt: no layout pass ever runs.
package input

/** A layout pass handed to a layout delegate. */
interface PassHandle
