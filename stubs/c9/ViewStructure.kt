// Joins, not stand-ins: this obfuscated name is the real androidx.core ViewStructureCompat.
package c9

typealias c_2 = androidx.core.view.ViewStructureCompat
