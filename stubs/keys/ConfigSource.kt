// Plain stand-in for internals of Glide that only R8-merged library cases reference; never reached by a job.
package keys

import java.security.MessageDigest

/** Writes an option value into a cache key digest. */
interface ConfigSource {
    fun update(keyBytes: ByteArray, value: Any?, digest: MessageDigest)
}
