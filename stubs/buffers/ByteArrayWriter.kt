// Joins, not stand-ins: this invented name is writers.ByteArrayWriter (kotlinx.io Sink writes).
package buffers

typealias ByteArrayWriter = writers.ByteArrayWriter
