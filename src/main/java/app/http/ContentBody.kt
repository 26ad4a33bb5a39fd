package app.http

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.ContentType
import io.ktor.http.HeadersBuilder
import io.ktor.http.HttpHeaders
import io.ktor.http.content.OutgoingContent
import io.ktor.util.pipeline.PipelineContext
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.jvm.javaio.toByteReadChannel
import kotlinx.coroutines.Dispatchers
import java.io.InputStream

/**
 * Request body read either from a byte channel or from an input stream,
 * depending on which constructor created it.
 */
class ContentBody private constructor(
    private val kind: Int,
    headers: HeadersBuilder,
    contentType: ContentType?,
    private val source: Any
) : OutgoingContent.ReadChannelContent() {

    /** Stream-backed body: [source] is an [InputStream]. */
    constructor(request: HttpRequestBuilder, contentType: ContentType?, source: Any) :
        this(1, request.headers, contentType, source)

    /** Channel-backed body: [source] is a [ByteReadChannel]. */
    constructor(context: PipelineContext<*, HttpRequestBuilder>, contentType: ContentType?, source: Any) :
        this(0, context.context.headers, contentType, source)

    /**
     * Taken once from the request headers at construction; null when the header is absent, and a
     * non-numeric value throws here.
     */
    override val contentLength: Long? =
        headers[HttpHeaders.ContentLength]?.toLong()

    /**
     * With no content type given, the body is sent as application/octet-stream.
     */
    override val contentType: ContentType = contentType ?: ContentType.Application.OctetStream

    /**
     * Kind 0 hands back the channel as is; any other kind wraps the stream and reads it on the IO
     * dispatcher.
     */
    override fun readFrom(): ByteReadChannel = when (kind) {
        0 -> source as ByteReadChannel
        else -> (source as InputStream).toByteReadChannel(Dispatchers.IO)
    }
}
