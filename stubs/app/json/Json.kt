// Plain stand-in for internals of a third-party library that only merged library cases reference; never reached by a job.
package app.json

/** Sink of a JSON value. */
open class JsonSink

/** A value that can write itself as JSON. */
interface JsonValueProvider {
    fun getQuery(): String?

    fun write(sink: JsonSink)
}
