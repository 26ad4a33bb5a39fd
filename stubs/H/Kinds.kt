// Stand-in under the short name H.e_2, a merged class: the kotlinx.serialization SerialKind
// of the descriptor-builder copies (plain: those copies are library internals no job reaches), and
// `n`, the real Ktor HttpStatusCode.isSuccess of a Ktor status (as yc.k_2.StatusCode).
package H

import io.ktor.http.isSuccess

open class e_2(@JvmField val name: String) {
    override fun toString(): String = name

    companion object {
        @JvmStatic
        fun n(status: yc.k_2.StatusCode): Boolean = status.status.isSuccess()
    }
}
