// Joins, not stand-ins: these invented names are the real Ktor http classes.
package http

typealias MediaType = io.ktor.http.ContentType
typealias StatusCode = io.ktor.http.HttpStatusCode
