// Joins and stand-ins for invented Ktor client names: TimeoutConfig is the real HttpTimeoutConfig;
// TimeoutPlugin.instance the real HttpTimeout plugin.
package timeouts

import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.HttpTimeoutConfig

typealias TimeoutConfig = HttpTimeoutConfig

object TimeoutPlugin {
    @JvmField
    val instance = HttpTimeout
}
