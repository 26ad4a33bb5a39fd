// Plain stand-in for Jetpack Compose (ImageBitmap, CardColors and Shape, under the renamed names graphics.*), which is a renderer and is not rebuilt: every ImageBitmap is a BitmapImage and an ImageAsset.
package graphics

/** ImageBitmap under this name. */
interface BitmapImage

/** ImageBitmap under this name. */
interface ImageAsset

typealias ColorStyle = C0.m
typealias ShapeStyle = androidx.compose.ui.graphics.Shape
