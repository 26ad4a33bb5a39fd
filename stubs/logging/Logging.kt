// Joins and stand-ins for invented Ktor logging names: the typealiases are the real classes;
// LoggingPlugin.instance is the real Logging plugin.
package logging

import io.ktor.client.plugins.logging.Logging

typealias LoggingConfig = io.ktor.client.plugins.logging.LoggingConfig
typealias LogLevel = io.ktor.client.plugins.logging.LogLevel
typealias LogDetail = io.ktor.client.plugins.logging.LogLevel

object LoggingPlugin {
    @JvmField
    val instance = Logging
}
