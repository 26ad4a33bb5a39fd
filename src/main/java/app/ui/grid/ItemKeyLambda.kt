package app.ui.grid

/**
 * The key of the lazy-grid item at an index: [selector] applied to that element of [items] ([kind]
 * 5 is the projects grid, whose keys are the saved rows' ids).
 */
class ItemKeyLambda(
    @JvmField val kind: Int,
    private val selector: (Any?) -> Any?,
    private val items: List<*>,
) : (Any?) -> Any? {
    /**
     * index must be a Number within items' bounds, or the cast or the list access throws.
     */
    override fun invoke(index: Any?): Any? = selector(items[(index as Number).toInt()])
}
