package ui.brush

/** Yields the alpha of [brush] when [kind] is 0, otherwise the brush itself. */
class AlphaSupplier(val brush: Brush, val kind: Int) : () -> Any {
    /**
     * Every kind other than 0, including negative values, returns the brush itself.
     */
    override fun invoke(): Any = when (kind) {
        0 -> brush.alpha
        else -> brush
    }
}
