// Plain stand-in for Jetpack Compose (the key block of lazy items, under the renamed name lazylists.ItemKeyProvider), which is a renderer and is not rebuilt: the key of item i is [keyOf] of the i-th element.
package lazylists

open class ItemKeyProvider(@JvmField val kind: Int, @JvmField val keyOf: Function1<Any?, Any?>, @JvmField val items: List<*>) :
    Function1<Any?, Any?> {
    override fun invoke(index: Any?): Any? = keyOf(items[index as Int])
}
