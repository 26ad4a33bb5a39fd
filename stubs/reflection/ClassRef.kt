// Joins, not stand-ins: this invented name is the real kotlin.reflect.KClass.
package reflection

typealias ClassRef = kotlin.reflect.KClass<Any>
