// Plain stand-in for internals of a library (render context of a merged lambda) that only merged library cases reference; never reached by a job.
package render

/** Render context with its output. */
open class RenderContext {
    @JvmField var output: Any? = null
}

/** Render output. */
open class RenderOutput
