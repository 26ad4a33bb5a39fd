// Joins, not stand-ins: these invented names are the real coil3.size classes.
package size

typealias Size = coil3.size.Size
typealias Precision = coil3.size.Precision
