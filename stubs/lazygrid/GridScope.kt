// Plain stand-in for Jetpack Compose (LazyGridIntervalContent, under the renamed name lazygrid.GridScope), which is a renderer and is not rebuilt: the same class as p0.g_2.
package lazygrid

typealias GridScope = p0.g_2
