// Plain stand-in for internals of Coil (the fetchers and decoders registered through the service
// loader) that only merged library cases reference; never reached by a job: none are registered.
package app.util

/** The registered fetcher targets. */
val fetcherTargets: List<Any?> = emptyList()

/** The registered decoder targets. */
val decoderTargets: List<Any?> = emptyList()
