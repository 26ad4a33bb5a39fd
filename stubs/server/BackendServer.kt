/*
 * Plain stand-in for the app's backend, which cannot be had here: the dashboard API (interior
 * options, palette catalogue, coupon info and use), the AI image-edit service (upload + poll),
 * the Google Form that takes survey answers, and the images their answers point at. It serves
 * the paths the app calls, with the request and answer shapes its own models parse, on a free
 * loopback port. The app is pointed at it by the JVM system property `wallpaper.server` (see
 * app.wallpaper.util.HttpClientHolder). Options and palettes come from the data files beside this
 * file; an uploaded image is really edited here (tinted towards the first palette colour).
 */
package stubs.server

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import java.awt.image.BufferedImage
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.Collections
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import javax.imageio.ImageIO

/** One form post as the server received it: the form id of the path and its fields in order. */
data class RecordedForm(val formId: String, val fields: List<Pair<String, String>>) {
    /** The first value sent under [name], or null. */
    operator fun get(name: String): String? = fields.firstOrNull { it.first == name }?.second
}

/**
 * The stand-in server. [start] binds 127.0.0.1 on a free port; [baseUrl] is then the value to put
 * in the `wallpaper.server` property. [dataDir] holds interior.json and palettes.json.
 */
class BackendServer(val dataDir: File = defaultDataDir()) {

    /** One AI job: the edited image (PNG) and how often it has been polled. */
    private class Job(val png: ByteArray, var polls: Int = 0)

    private var server: HttpServer? = null
    private var executor: ExecutorService? = null
    private val jobs = ConcurrentHashMap<String, Job>()

    /** Survey answers posted to .../forms/d/e/<id>/formResponse, in arrival order. */
    val recordedForms: MutableList<RecordedForm> = Collections.synchronizedList(mutableListOf())

    /** Every request as "METHOD /path?query", in arrival order. */
    val recordedRequests: MutableList<String> = Collections.synchronizedList(mutableListOf())

    /** While true every API path answers 500 with a detail message (images are still served). */
    @Volatile
    var failing: Boolean = false

    /** http://127.0.0.1:PORT, once started. */
    val baseUrl: String
        get() = "http://127.0.0.1:" + (server ?: error("server not started")).address.port

    /** The absolute URL of [path] on this server. */
    fun url(path: String): String = baseUrl + path

    fun start(): BackendServer {
        check(server == null) { "already started" }
        val pool = Executors.newCachedThreadPool { r -> Thread(r, "backend-stub").apply { isDaemon = true } }
        val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        http.executor = pool
        http.createContext("/") { exchange ->
            try {
                handle(exchange)
            } finally {
                exchange.close()
            }
        }
        http.start()
        executor = pool
        server = http
        return this
    }

    fun stop() {
        server?.stop(0)
        executor?.shutdownNow()
        server = null
        executor = null
    }

    private fun handle(ex: HttpExchange) {
        val path = ex.requestURI.rawPath
        val query = parseQuery(ex.requestURI.rawQuery)
        recordedRequests.add(ex.requestMethod + " " + path + (ex.requestURI.rawQuery?.let { "?$it" } ?: ""))
        try {
            if (path.startsWith("/media/")) return media(ex, path)
            if (failing) return json(ex, 500, detail("Server failing."))
            val coupon = COUPON.matchEntire(path)
            val form = FORM.matchEntire(path)
            when {
                path.trimEnd('/') == "/wallpaper/v0/interior" -> get(ex) { json(ex, 200, interiorOptions()) }
                path.trimEnd('/') == "/wallpaper/v0/pallet" -> get(ex) { json(ex, 200, palettePage(query)) }
                path.trimEnd('/') == "/api/v1/ai/image-edit" -> post(ex) { upload(ex) }
                path.trimEnd('/') == "/api/v1/ai/image-poll" -> get(ex) { poll(ex, query["job_id"]) }
                coupon != null -> refuseCoupon(ex, coupon.groupValues[2], query)
                form != null -> post(ex) { recordForm(ex, form.groupValues[1]) }
                else -> json(ex, 404, detail("Not found."))
            }
        } catch (e: Exception) {
            json(ex, 500, detail("Server error: " + e.message))
        }
    }

    private inline fun get(ex: HttpExchange, block: () -> Unit) =
        if (ex.requestMethod == "GET") block() else json(ex, 405, detail("Method not allowed."))

    private inline fun post(ex: HttpExchange, block: () -> Unit) =
        if (ex.requestMethod == "POST") block() else json(ex, 405, detail("Method not allowed."))

    /** InteriorDesignResponse: rooms, styles, palettes from interior.json, image paths made absolute. */
    private fun interiorOptions(): JsonElement = withUrls(readData("interior.json"))

    /** PaletteResponse: count / next / previous / results of palettes.json, PAGE_SIZE per page. */
    private fun palettePage(query: Map<String, String>): JsonElement {
        val all = readData("palettes.json").jsonArray
        val page = query["page"]?.toIntOrNull()?.coerceAtLeast(1) ?: 1
        val from = ((page - 1) * PAGE_SIZE).coerceAtMost(all.size)
        val to = (from + PAGE_SIZE).coerceAtMost(all.size)
        val pageUrl = { n: Int -> JsonPrimitive(url("/wallpaper/v0/pallet/?page=$n")) }
        return buildJsonObject {
            put("count", all.size)
            put("next", if (to < all.size) pageUrl(page + 1) else JsonNull)
            put("previous", if (page > 1) pageUrl(page - 1) else JsonNull)
            put("results", JsonArray(all.subList(from, to)))
        }
    }

    /**
     * The image-edit upload, either form the app sends: room, style, repeated "palette[]" and an
     * "image" part, or room, style, "palette" as a JSON array and a "file" part. Answers
     * UploadResponse {job_id, status: PENDING}; the edit is done now, the poll reports it.
     */
    private fun upload(ex: HttpExchange) {
        val parts = parseMultipart(ex.requestHeaders.getFirst("Content-Type"), ex.requestBody.readBytes())
            ?: return json(ex, 400, detail("Expected a multipart/form-data body."))
        val text = { name: String -> parts.firstOrNull { it.name == name && it.filename == null }?.text() }
        val room = text("room")
        val style = text("style")
        if (room.isNullOrBlank() || style.isNullOrBlank()) return json(ex, 400, detail("room and style are required."))
        val image = parts.firstOrNull { it.name == "image" || it.name == "file" || it.filename != null }
            ?: return json(ex, 400, detail("An image part is required."))
        val decoded = ImageIO.read(ByteArrayInputStream(image.body))
            ?: return json(ex, 400, detail("The image could not be decoded."))
        val palette = parts.filter { it.name == "palette[]" }.map { it.text() }.ifEmpty {
            text("palette")?.let { p -> runCatching { Json.parseToJsonElement(p).jsonArray.map { it.jsonPrimitive.content } }.getOrNull() }
                ?: emptyList()
        }
        val jobId = UUID.randomUUID().toString()
        jobs[jobId] = Job(png(tint(decoded, palette.firstNotNullOfOrNull { parseHex(it) })))
        json(ex, 200, buildJsonObject { put("job_id", jobId); put("status", "PENDING") })
    }

    /** PollResponse: PENDING on a job's first poll, then SUCCESS with output_image; unknown id 404. */
    private fun poll(ex: HttpExchange, jobId: String?) {
        val job = jobId?.let { jobs[it] }
            ?: return json(ex, 404, buildJsonObject {
                put("status", "FAILED"); put("error", "Unknown job id."); put("detail", "Unknown job id.")
            })
        val first = synchronized(job) { job.polls++ == 0 }
        json(ex, 200, buildJsonObject {
            if (first) put("status", "PENDING")
            else { put("status", "SUCCESS"); put("output_image", url("/media/results/$jobId.png")) }
        })
    }

    /**
     * Coupon info (GET .../coupon/{appId}/info) and use (POST .../coupon/{package}/use). A coupon
     * grants premium, so this stand-in knows none and always refuses, with ErrorResponse {detail}
     * (the use answer also carries CouponClaimResponse's success=false).
     */
    private fun refuseCoupon(ex: HttpExchange, action: String, query: Map<String, String>) {
        val method = if (action == "info") "GET" else "POST"
        if (ex.requestMethod != method) return json(ex, 405, detail("Method not allowed."))
        if (query["coupon_code"].isNullOrBlank()) return json(ex, 400, detail("coupon_code is required."))
        json(ex, 404, buildJsonObject {
            put("detail", "Invalid coupon code.")
            if (action == "use") put("success", false)
        })
    }

    /** Records a url-encoded form post and answers 200, as the form service does. */
    private fun recordForm(ex: HttpExchange, formId: String) {
        val body = String(ex.requestBody.readBytes(), Charsets.UTF_8)
        val fields = body.split('&').filter { it.isNotEmpty() }.map {
            val (k, v) = (it.split('=', limit = 2) + "").take(2)
            decode(k) to decode(v)
        }
        recordedForms.add(RecordedForm(formId, fields))
        send(ex, 200, "text/html; charset=utf-8", "<html><body>Your response has been recorded.</body></html>".toByteArray())
    }

    /** /media/results/<job>.png: an edited upload; any other /media/ path a data file names: a placeholder. */
    private fun media(ex: HttpExchange, path: String) {
        val result = RESULT.matchEntire(path)
        val bytes = if (result != null) jobs[result.groupValues[1]]?.png
        else if (path in mediaPaths()) png(placeholder(path)) else null
        if (bytes == null) return json(ex, 404, detail("Not found."))
        send(ex, 200, "image/png", bytes)
    }

    private fun readData(name: String): JsonElement =
        Json.parseToJsonElement(File(dataDir, name).readText())

    /** Replaces every "image" value that is a server path ("/media/...") with its absolute URL. */
    private fun withUrls(e: JsonElement): JsonElement = when (e) {
        is JsonObject -> JsonObject(e.mapValues { (k, v) ->
            val s = (v as? JsonPrimitive)?.takeIf { it.isString }?.content
            if (k == "image" && s != null && s.startsWith("/")) JsonPrimitive(url(s)) else withUrls(v)
        })
        is JsonArray -> JsonArray(e.map { withUrls(it) })
        else -> e
    }

    /** The server paths the data files name as images. */
    private fun mediaPaths(): Set<String> {
        val out = HashSet<String>()
        fun walk(e: JsonElement) {
            when (e) {
                is JsonObject -> e.forEach { (k, v) ->
                    if (k == "image" && v is JsonPrimitive) v.contentOrNull?.let { out.add(it) } else walk(v)
                }
                is JsonArray -> e.forEach { walk(it) }
                else -> Unit
            }
        }
        walk(readData("interior.json"))
        walk(readData("palettes.json"))
        return out
    }

    private fun json(ex: HttpExchange, status: Int, body: JsonElement) =
        send(ex, status, "application/json", body.toString().toByteArray(Charsets.UTF_8))

    private fun send(ex: HttpExchange, status: Int, type: String, bytes: ByteArray) {
        ex.responseHeaders.set("Content-Type", type)
        ex.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) ex.responseBody.write(bytes)
    }

    /** One part of a multipart body: its name and filename (from Content-Disposition) and bytes. */
    private class Part(val name: String?, val filename: String?, val body: ByteArray) {
        fun text() = String(body, Charsets.UTF_8)
    }

    /** Splits a multipart/form-data body on its boundary; null when the type is not multipart. */
    private fun parseMultipart(contentType: String?, body: ByteArray): List<Part>? {
        if (contentType == null || !contentType.startsWith("multipart/", ignoreCase = true)) return null
        val boundary = contentType.split(';').map { it.trim() }
            .firstOrNull { it.startsWith("boundary=") }?.removePrefix("boundary=")?.trim('"') ?: return null
        val delimiter = "--$boundary".toByteArray(Charsets.ISO_8859_1)
        val parts = ArrayList<Part>()
        var at = indexOf(body, delimiter, 0)
        while (at >= 0) {
            var start = at + delimiter.size
            if (start + 1 < body.size && body[start] == '-'.code.toByte() && body[start + 1] == '-'.code.toByte()) break
            start = indexOf(body, CRLF, start) + 2
            val next = indexOf(body, delimiter, start)
            if (start < 2 || next < 0) break
            val headerEnd = indexOf(body, CRLF_CRLF, start)
            if (headerEnd < 0 || headerEnd > next) break
            val headers = String(body, start, headerEnd - start, Charsets.UTF_8).split("\r\n")
            val disposition = headers.filter { it.startsWith("Content-Disposition:", ignoreCase = true) }
                .joinToString(";") { it.substringAfter(':') }
            val param = { key: String ->
                disposition.split(';').map { it.trim() }.firstOrNull { it.startsWith("$key=") }
                    ?.removePrefix("$key=")?.trim('"')
            }
            // The part body ends with the CRLF that precedes the next delimiter.
            parts.add(Part(param("name"), param("filename"), body.copyOfRange(headerEnd + 4, next - 2)))
            at = next
        }
        return parts
    }

    private fun indexOf(data: ByteArray, pattern: ByteArray, from: Int): Int {
        var i = from.coerceAtLeast(0)
        outer@ while (i <= data.size - pattern.size) {
            for (j in pattern.indices) if (data[i + j] != pattern[j]) { i++; continue@outer }
            return i
        }
        return -1
    }

    companion object {
        private const val PAGE_SIZE = 20
        private val COUPON = Regex("/common/v0/coupon/([^/]+)/(info|use)/?")
        private val FORM = Regex("/forms/d/e/([^/]+)/formResponse/?")
        private val RESULT = Regex("/media/results/([^/]+)\\.png")
        private val CRLF = "\r\n".toByteArray()
        private val CRLF_CRLF = "\r\n\r\n".toByteArray()

        /** The folder of the data files: property `wallpaper.server.data`, else stubs/server above the working dir. */
        fun defaultDataDir(): File {
            System.getProperty("wallpaper.server.data")?.let { return File(it) }
            var dir: File? = File(System.getProperty("user.dir")).absoluteFile
            while (dir != null) {
                val candidate = File(dir, "stubs/server")
                if (File(candidate, "interior.json").isFile) return candidate
                dir = dir.parentFile
            }
            error("stubs/server data files not found above " + System.getProperty("user.dir"))
        }

        private fun detail(message: String) = buildJsonObject { put("detail", message) }

        private fun decode(s: String) = URLDecoder.decode(s, "UTF-8")

        private fun parseQuery(raw: String?): Map<String, String> =
            raw.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
                val (k, v) = (it.split('=', limit = 2) + "").take(2)
                decode(k) to decode(v)
            }

        /** #RRGGBB or RRGGBB to 0xRRGGBB, else null. */
        private fun parseHex(s: String): Int? =
            s.trim().removePrefix("#").takeIf { it.length == 6 }?.toIntOrNull(16)

        /**
         * The edit: each pixel is blended half-way towards the tint colour shaded by the pixel's
         * own lightness, so walls take the colour and shadows stay. No colour: a grey rendering.
         */
        private fun tint(src: BufferedImage, rgb: Int?): BufferedImage {
            val out = BufferedImage(src.width, src.height, BufferedImage.TYPE_INT_RGB)
            for (y in 0 until src.height) for (x in 0 until src.width) {
                val p = src.getRGB(x, y)
                val r = p shr 16 and 0xff
                val g = p shr 8 and 0xff
                val b = p and 0xff
                val l = (0.299 * r + 0.587 * g + 0.114 * b) / 255.0
                val c = { ch: Int, t: Int ->
                    if (rgb == null) (l * 255).toInt() else ((ch + t * (0.35 + 0.65 * l)) / 2).toInt().coerceIn(0, 255)
                }
                out.setRGB(x, y, (c(r, rgb?.shr(16)?.and(0xff) ?: 0) shl 16) or
                    (c(g, rgb?.shr(8)?.and(0xff) ?: 0) shl 8) or c(b, rgb?.and(0xff) ?: 0))
            }
            return out
        }

        /** A 96x96 placeholder for a data-file image: a flat colour taken from the path, framed. */
        private fun placeholder(path: String): BufferedImage {
            val img = BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB)
            val fill = 0x808080 or (path.hashCode() and 0x7f7f7f)
            for (y in 0 until 96) for (x in 0 until 96) {
                img.setRGB(x, y, if (x < 3 || y < 3 || x > 92 || y > 92) 0x404040 else fill)
            }
            return img
        }

        private fun png(img: BufferedImage): ByteArray =
            ByteArrayOutputStream().also { ImageIO.write(img, "png", it) }.toByteArray()
    }
}
