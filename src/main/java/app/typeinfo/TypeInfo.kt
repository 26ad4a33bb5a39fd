package app.typeinfo

import kotlin.reflect.KClass
import kotlin.reflect.KType

class TypeInfo(
    val type: KClass<*>,
    val kotlinType: KType?,
        ) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TypeInfo) return false

        // type decides only when both kotlinType values are null. Otherwise kotlinType alone decides,
        // matching hashCode.
        return if (kotlinType == null && other.kotlinType == null) type == other.type
        else kotlinType == other.kotlinType
    }

    override fun hashCode(): Int = kotlinType?.hashCode() ?: type.hashCode()

    override fun toString(): String {
        return "TypeInfo(${kotlinType ?: type})"
    }
}
