// Plain stand-in for Coil's ImageLoader.Builder as a library copy reads it (`context`); never
// reached by a job.
package imageloader

class LoaderBuilder(@JvmField val context: android.content.Context)
