// Plain stand-in for internals of AndroidX WebKit (not served here) that only merged library cases reference; never reached by a job.
package messages

/** A web message: [groupIndex] 0 carries the string [pattern], 1 an array buffer. */
class WebMessage {
    @JvmField
    val groupIndex: Int

    @JvmField
    val pattern: String?

    constructor(data: String?) {
        groupIndex = 0
        pattern = data
    }

    constructor(bytes: ByteArray?) {
        groupIndex = 1
        pattern = null
    }
}
