// Plain stand-ins for Ktor network socket internals (address, options, socket) as library copies
// use them; never reached by a job.
package bb

import java.nio.channels.SocketChannel

/** A socket address; `a` the Java address. */
class l(@JvmField val a: java.net.SocketAddress)

/** Socket options. */
open class s_2

/** Option assignment. */
object m {
    @JvmStatic
    fun a(channel: SocketChannel, options: s_2) {}
}

/** A socket over a channel; `y` connects it. */
class r_2(@JvmField val channel: SocketChannel, @JvmField val selector: ab.e_2, @JvmField val options: s_2) {
    suspend fun y(address: java.net.SocketAddress): r_2 {
        channel.connect(address)
        return this
    }
}

/** A connected socket; `a` its channel. */
class k_2(@JvmField val a: java.nio.channels.Channel)
