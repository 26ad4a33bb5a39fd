package app.image

import app.common.toUnmodifiableMap

/** A mapping of extra data. */
data class Extras(
    val data: Map<Any, Any?>,
) {

    companion object {
        /**
         * JvmField exposes EMPTY to Java as a static field. Its map is unmodifiable.
         */
        @JvmField
        val EMPTY = Extras(mutableMapOf<Any, Any?>().toUnmodifiableMap())
    }
}
