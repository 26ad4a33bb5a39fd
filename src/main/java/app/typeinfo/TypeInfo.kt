package app.typeinfo

import kotlin.reflect.KClass
import kotlin.reflect.KType

class TypeInfo(
    val kType: KClass<*>,
    val javaType: KType?,
        ) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TypeInfo) return false

        // kType decides only when both javaType values are null. Otherwise javaType alone decides,
        // matching hashCode.
        return if (javaType == null && other.javaType == null) kType == other.kType
        else javaType == other.javaType
    }

    override fun hashCode(): Int = javaType?.hashCode() ?: kType.hashCode()

    override fun toString(): String {
        return "TypeInfo(${javaType ?: kType})"
    }
}
