// Plain stand-in for Jetpack Compose (ui.unit IntSize, under the renamed name units.IntSize), which is a renderer and is not rebuilt: the same class as M1.l.
package units

typealias IntSize = M1.l
