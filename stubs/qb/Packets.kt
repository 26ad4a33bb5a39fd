// Stand-in under the short name qb.a_2: `d` is the real Ktor io Source.remaining.
package qb

import io.ktor.utils.io.core.remaining
import kotlinx.io.Source

object a_2 {
    @JvmStatic
    fun d(source: Source): Long = source.remaining
}
