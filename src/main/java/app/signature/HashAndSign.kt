/*
 * Pairs a TLS hash and signature algorithm with an optional OID; label joins their names, for
 * example SHA256withRSA.
 */
package app.signature

import io.ktor.network.tls.OID
import io.ktor.network.tls.extensions.HashAlgorithm
import io.ktor.network.tls.extensions.SignatureAlgorithm

data class HashAndSign( val hash: HashAlgorithm, val sign: SignatureAlgorithm, val oid: OID? ) {
   val label: String = hash.name + "with" + sign.name
}
