// Plain stand-in for internals of Media3 (ExoPlayer) that only merged library cases reference; never reached by a job.
package drm

/** Crypto settings of a DRM session. */
open class CryptoSettings

/** Event dispatcher of a DRM session. */
open class SessionEvents
