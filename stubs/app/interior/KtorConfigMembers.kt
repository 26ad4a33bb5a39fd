// Invented members of real Ktor client classes, as ConfigLambda calls them: TimeoutConfig's
// `checkTimeoutValue` (HttpTimeoutConfig's own check of a timeout value) and the client setup's
// `install(plugin, configure)` with an untyped configure function.
package app.interior

import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.HttpClientPlugin
import io.ktor.client.plugins.HttpTimeoutConfig

/** The value, when it is a positive number of milliseconds (or null); otherwise an error. */
fun HttpTimeoutConfig.Companion.checkTimeoutValue(value: Long?): Long? {
    require(value == null || value > 0) { "Only positive timeout values are allowed, for infinite timeout use HttpTimeoutConfig.INFINITE_TIMEOUT_MS" }
    return value
}

/** install(plugin) { configure(this) }. */
@Suppress("UNCHECKED_CAST")
fun HttpClientConfig<*>.install(plugin: HttpClientPlugin<*, *>, configure: (Any?) -> Any?) =
    install(plugin as HttpClientPlugin<Any, Any>) { configure(this) }
