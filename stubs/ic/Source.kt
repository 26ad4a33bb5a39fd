// Joins, not stand-ins: this obfuscated name is the real kotlinx.io Source.
package ic

typealias i_2 = kotlinx.io.Source
