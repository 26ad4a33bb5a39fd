// Plain stand-in for a merged lambda class of the libraries (Crashlytics and CameraX
// continuations; not served here). Kind 25 is CameraX's provider transform: it applies the
// function [value]. Other kinds are library cases that no job reaches.
package A

/** Merged lambda of the library, selected by [kind]. */
open class f_2(@JvmField val kind: Int, @JvmField val value: Any?) : androidx.arch.core.util.Function<Any?, Any?> {
    override fun apply(input: Any?): Any? {
        if (kind != 25) throw UnsupportedOperationException()
        @Suppress("UNCHECKED_CAST")
        return (value as androidx.arch.core.util.Function<Any?, Any?>).apply(input)
    }
}
