package app.ui.common

/**
 * The content type of a lazy grid or list item of [items] (kind 3 styles, 4 survey options, 5
 * projects): every item of these lists is of one type, so none is given (null), as Compose's
 * default content type.
 */
class ContentTypeLambda(val kind: Int, private val items: List<*>) : (Any?) -> Any? {
    /**
     * Returns null for every index; neither the index nor items is read.
     */
    override fun invoke(index: Any?): Any? = null
}
