// Plain stand-in for Jetpack Compose (ui.unit Density of a measure scope, under the renamed name units.ScreenDensity), which is a renderer and is not rebuilt: the same type as M1.c_2.
package units

typealias ScreenDensity = M1.c_2
