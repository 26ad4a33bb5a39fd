/*
 * Holds an optional query string that getQuery returns. construct always throws a JsonIOException
 * carrying that query, so construction through this object never yields a value.
 */
package app.util

import app.json.JsonSink
import app.json.JsonValueProvider
import com.google.gson.internal.ObjectConstructor
import com.google.gson.JsonIOException

class JsonQuery : ObjectConstructor<Any>, JsonValueProvider {

    @JvmField
    var query: String? = null

    constructor(query: String?, kind: Int) {
        when (kind) {
            // Kind 2 requires a non-null query.
            2 -> this.query = query!!
            else -> this.query = query
        }
    }

    constructor()

    companion object {
        @JvmStatic var instance: JsonQuery? = null
    }

    override fun getQuery() = query
    override fun write(sink: JsonSink) {}
    override fun construct(): Any = throw JsonIOException(query)
}
