// Plain stand-in for Jetpack Compose (runtime.collection MutableVector), which is a renderer and is not rebuilt: an empty vector, since no layout node has children here.
package H0

/** The backing content of a vector: [c] its size. */
open class Content {
    @JvmField
    var c: Int = 0
}

/** MutableVector (as held by a layout node): [a] its content. */
open class b_2<T> {
    @JvmField
    val a = Content()

    fun isEmpty(): Boolean = a.c == 0
}
