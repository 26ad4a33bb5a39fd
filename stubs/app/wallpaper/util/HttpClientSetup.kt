// Joins, not stand-ins: this invented name is the real Ktor HttpClientConfig.
package app.wallpaper.util

typealias HttpClientSetup = io.ktor.client.HttpClientConfig<*>
