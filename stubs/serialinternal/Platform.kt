// Stand-in under the invented name serialinternal.Platform: maps `isInterface` onto the real class
// (kotlinx.serialization's internal KClass.isInterface).
package serialinternal

object Platform {
    @JvmStatic
    fun isInterface(kClass: Any?): Boolean = (kClass as? kotlin.reflect.KClass<*>)?.java?.isInterface == true
}
