// Plain stand-in for internals of Glide (Option.CacheKeyUpdater) that only merged library cases reference; never reached by a job.
package imagecache

import java.security.MessageDigest

/** Writes an option value into a cache key digest. */
interface KeyDigestUpdater {
    fun update(keyBytes: ByteArray, value: Any?, digest: MessageDigest)
}
