// Stand-ins under short slf4j names (Ktor's logger): wc.d_2 maps LoggerFactory (`b`
// getLogger; `a` its initialization state; `d` the logger-name-mismatch check, off by default),
// wc.b_2 wraps the real org.slf4j.Logger (`g` info).
package wc

import org.slf4j.Logger
import org.slf4j.LoggerFactory

class b_2(@JvmField val logger: Logger) {
    val name: String get() = logger.name

    fun g(message: String) = logger.info(message)
}

object d_2 {
    @JvmField
    var a: Int = 0

    @JvmField
    var d: Boolean = false

    @JvmStatic
    fun b(name: String): b_2 = b_2(LoggerFactory.getLogger(name))
}
