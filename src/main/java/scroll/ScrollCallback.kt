package scroll

/**
 * A scroll-delta callback; [kind] 24, the projects grid's, consumes every delta it is offered.
 */
class ScrollCallback(@JvmField val kind: Int) : (Float) -> Float {
    override fun invoke(delta: Float): Float = delta
}
