// Joins, not stand-ins: this obfuscated name is the real Kotlin function type of a form block.
package ba

typealias a_2 = (Qa.a_2) -> Unit
