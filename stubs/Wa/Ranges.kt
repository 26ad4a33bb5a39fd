// Stand-in for a short Ktor header-parsing name: Wa.h_2 Ktor's internal mutable range (`a`
// start, `b` end).
package Wa

class h_2(@JvmField var a: Int, @JvmField var b: Int)
