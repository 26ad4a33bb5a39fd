// Plain stand-in for internals of AndroidX WebKit (not served here) that only merged library cases reference; never reached by a job.
package messages

/** A web message: [type] 0 carries the string [data], 1 an array buffer. */
class WebMessage {
    @JvmField
    val type: Int

    @JvmField
    val data: String?

    constructor(data: String?) {
        type = 0
        this.data = data
    }

    /**
     * The bytes are dropped here. AndroidX WebKit's WebMessageCompat keeps them as its array
     * buffer.
     */
    constructor(bytes: ByteArray?) {
        type = 1
        data = null
    }
}
