// Stand-in under the invented name typeinfo.ReifiedType: wraps the real Ktor TypeInfo (`kClass`
// its type, `kType` its Kotlin type).
package typeinfo

import io.ktor.util.reflect.TypeInfo

class ReifiedType(@JvmField val info: TypeInfo) {
    val kClass get() = info.type
    val kType get() = info.kotlinType
}
