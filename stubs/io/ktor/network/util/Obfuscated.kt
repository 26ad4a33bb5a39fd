// Stand-in under the obfuscated name io.ktor.network.util.a_2: `a` is the real Ktor
// DefaultByteBufferPool.
package io.ktor.network.util

object a_2 {
    @JvmField
    val a = DefaultByteBufferPool
}
