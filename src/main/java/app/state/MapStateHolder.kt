/*
 * Keeps a map in a volatile field, starting empty, and returns the value stored under a given
 * StateKey.
 */
package app.state

import app.keys.StateKey
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

class MapStateHolder {

    @Volatile
    private var current: Any = emptyMap<Any, Any>()

    private companion object {
        val updater = AtomicReferenceFieldUpdater.newUpdater(
            MapStateHolder::class.java, Any::class.java, "current"
        )
    }

    fun get(key: StateKey): Any? {
        // A missing key and a key mapped to null both give null.
        val objectState = (current as Map<*, *>)[key] ?: return null
        return objectState
    }
}
