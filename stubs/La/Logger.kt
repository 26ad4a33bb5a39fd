// Stand-in under the short name La.g_2: the real Ktor logging Logger under its short
// member `n` (log).
package La

interface g_2 : io.ktor.client.plugins.logging.Logger {
    fun n(message: String)

    override fun log(message: String) = n(message)
}
