// Joins, not stand-ins: this invented name is the real io.ktor.http.HttpMethod.
package methods

typealias HttpMethod = io.ktor.http.HttpMethod
