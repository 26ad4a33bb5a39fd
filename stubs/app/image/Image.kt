// Join, not a stand-in: the Image that app.image's bitmap and drawable images implement is Coil 3's
// real coil3.Image.
package app.image

typealias Image = coil3.Image
