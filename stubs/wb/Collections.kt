// Stand-ins under short kotlin.collections names: each maps its short-named members onto the
// real kotlin.collections functions and objects.
package wb

/** ArraysKt: `b0` toList, `A` contains. */
object k_2 {
    @JvmStatic
    fun b0(array: Array<*>): List<Any?> = array.toList()

    @JvmStatic
    fun A(array: Array<*>, element: Any?): Boolean = array.contains(element)
}

/** CollectionsKt (iterables): `B0` take, `J0` toMutableList, `l0` firstOrNull, `j0` first (list), `i0` first. */
object l {
    @JvmStatic
    fun B0(n: Int, iterable: Iterable<*>): List<Any?> = iterable.take(n)

    @JvmStatic
    fun J0(iterable: Iterable<*>): MutableList<Any?> = iterable.toMutableList()

    @JvmStatic
    fun l0(list: List<*>): Any? = list.firstOrNull()

    @JvmStatic
    fun j0(list: List<*>): Any? = list.first()

    @JvmStatic
    fun i0(iterable: Iterable<*>): Any? = iterable.first()
}

/** CollectionsKt.collectionSizeOrDefault. */
object m {
    @JvmStatic
    fun U(iterable: Iterable<*>, default: Int): Int = if (iterable is Collection<*>) iterable.size else default
}

/** CollectionsKt.addAll. */
object q_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun W(elements: Iterable<*>, target: MutableCollection<*>): Boolean =
        (target as MutableCollection<Any?>).addAll(elements)
}

/** kotlin.collections.EmptyList. */
object s_2 {
    @JvmField
    val a: List<Any?> = emptyList()
}

/** kotlin.collections.EmptyMap. */
object t_2 {
    @JvmField
    val a: Map<Any?, Any?> = emptyMap()
}
