// Joins, not stand-ins: this invented name is the real io.ktor.http.HeadersBuilder.
package headers

typealias HeadersBuilder = io.ktor.http.HeadersBuilder
