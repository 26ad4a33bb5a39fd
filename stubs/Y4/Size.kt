// Joins, not stand-ins: this obfuscated name is the real coil3.size.Size.
package Y4

typealias h_2 = coil3.size.Size
