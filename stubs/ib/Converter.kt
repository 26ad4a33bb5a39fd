// Plain stand-in for a Ktor content converter as a library copy of the decoding flow calls it
// (`b` deserialize); never reached by a job.
package ib

import java.nio.charset.Charset

interface j_2 {
    suspend fun b(charset: Charset, typeInfo: io.ktor.util.reflect.TypeInfo, content: io.ktor.utils.io.ByteReadChannel): Any?
}
