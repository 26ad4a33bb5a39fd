package app.wallpaper.util

/**
 * Small mapping lambdas of the app's animations, picked by [kind]: 16 is the vertical offset a
 * sheet's content slides in from (its full height).
 */
class MappingLambda(val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            16 -> p1 as Int
            else -> throw IllegalArgumentException("No lambda of kind $kind")
        }
    }
}
