// Joins, not stand-ins: the hash and signature algorithms of a TLS HashAndSign are Ktor's real
// io.ktor.network.tls.extensions.HashAlgorithm / SignatureAlgorithm (ktor-network-tls is served).
package app.signature

typealias HashAlgorithm = io.ktor.network.tls.extensions.HashAlgorithm

typealias SignAlgorithm = io.ktor.network.tls.extensions.SignatureAlgorithm
