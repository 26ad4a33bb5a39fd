// Joins, not stand-ins: these obfuscated names are the real Kotlin function types (kotlin.jvm.functions).
package Lb

typealias a_2 = Function0<Any?>
typealias c_2 = Function1<Any?, Any?>
typealias e_2 = Function2<Any?, Any?, Any?>
typealias f_2<P1, P2, P3, R> = Function3<P1, P2, P3, R>
typealias h_2 = Function5<Any?, Any?, Any?, Any?, Any?, Any?>
