// Joins, not stand-ins: these invented names are the real Kotlin function types
// (kotlin.jvm.functions).
package functions

typealias ValueSupplier = () -> Any?
typealias ValueCallback = (Any?) -> Any?
