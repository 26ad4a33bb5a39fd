// Joins, not stand-ins: these obfuscated names are the real kotlin.coroutines classes.
package Ab

typealias f_2 = kotlin.coroutines.Continuation<Any?>
