// Joins and stand-ins for obfuscated Ktor header-parsing names: Wa.c_2 is the real CharSequence;
// Wa.h_2 Ktor's internal mutable range (`a` start, `b` end).
package Wa

typealias c_2 = CharSequence

class h_2(@JvmField var a: Int, @JvmField var b: Int)
