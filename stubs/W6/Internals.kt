// Plain stand-in for internals of Google Mobile Ads that only merged library cases reference; never reached by a job.
package W6

/** Network log settings. */
object h_2 {
    @JvmField val b: Any = Any()
}

/** Digest helpers. */
object e_2 {
    @JvmStatic
    fun a(text: String, algorithm: String): String? = null
}
