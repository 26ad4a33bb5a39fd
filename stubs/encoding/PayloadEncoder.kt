// Plain stand-in for internals of Firebase Datatransport that only merged library cases reference; never reached by a job.
package encoding

import payload.Payload

/** Encodes payloads as text. */
class PayloadEncoder {
    /**
     * Gives an empty string for every payload, where the library writes the payload's encoding.
     */
    fun encode(payload: Payload): String = ""

    companion object {
        @JvmField
        val DEFAULT = PayloadEncoder()
    }
}
