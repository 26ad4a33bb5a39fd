// Stand-in under the invented name tls.TlsVersion: wraps the real Ktor TLSVersion (`versions` by
// code order SSL3, TLS 1.0, 1.1, 1.2).
package tls

import io.ktor.network.tls.TLSVersion

class TlsVersion(@JvmField val version: TLSVersion) {
    companion object {
        @JvmField
        val versions: List<TlsVersion> = TLSVersion.entries.map { TlsVersion(it) }
    }
}
