// Plain stand-in for internals of Media3 (ExoPlayer) that only merged library cases reference; never reached by a job.
package media

import buffers.DecoderInputBuffer
import formats.FormatHolder

/** One packet of a media stream; [data] holds its bytes. */
open class MediaPacket {
    @JvmField
    var data: Any? = null
}

/** A stream of samples read by a renderer. */
interface SampleStream {
    fun isReady(): Boolean

    fun skipData(position: Long): Int

    fun readData(holder: FormatHolder, buffer: DecoderInputBuffer, readFlags: Int): Int
}

/** Metrics of a playback session. */
open class SessionMetrics
