// Joins, not stand-ins: these obfuscated names are the real kotlin.reflect classes.
package Sb

typealias c_2 = kotlin.reflect.KClass<*>
