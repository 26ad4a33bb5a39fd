// Plain stand-in for a Ktor content converter as a library copy of the decoding flow calls it
// (`a` deserialize); never reached by a job.
package hb

import java.nio.charset.Charset

interface j_2 {
    suspend fun a(charset: Charset, typeInfo: io.ktor.util.reflect.TypeInfo, content: io.ktor.utils.io.ByteReadChannel): Any?
}
