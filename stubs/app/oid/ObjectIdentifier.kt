// Join, not a stand-in: this invented name is Ktor's real TLS object identifier (io.ktor.network.tls.OID).
package app.oid

typealias ObjectIdentifier = io.ktor.network.tls.OID
