/*
 * Talks to two remote services through one shared Ktor client. It fetches interior design options,
 * uploads a room photo with room, style and palette choices as a multipart form, and polls a job's
 * result by its id. Each call wraps its outcome in a Result instead of throwing, and logs failures
 * to Logcat. Only the upload retries, with a fixed pause; fetching and polling make a single
 * attempt.
 */
package app.interior

import android.util.Log
import app.model.InteriorDesignResponse
import app.network.applyDefaults
import app.wallpaper.util.HttpClientHolder
import forms.FormBuilder
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.engine.cio.CIO
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logging
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.forms.formData
import io.ktor.client.request.get
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.bodyAsText
import io.ktor.http.Headers
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.isSuccess
import io.ktor.serialization.kotlinx.json.json
import kotlinx.coroutines.delay
import kotlinx.serialization.json.Json

object InteriorDesignApi {
    /**
     * One client serves all three calls, so its JSON, logging, timeout and server settings apply
     * to each of them.
     */
    private val client = HttpClient(CIO) {
        install(ContentNegotiation) {
            // Decoding is forgiving: unknown keys are dropped, and a null for a field that has a
            // default takes the default, so extra server fields do not fail parsing.
            json(Json { coerceInputValues = true; isLenient = true; ignoreUnknownKeys = true })
        }
        install(Logging) {
            // Request lines and headers are written through SurveyApi's log, which forwards them
            // to Logcat.
            logger = SurveyApi
            level = LogLevel.HEADERS
        }
        install(HttpTimeout) {
            // A whole request may take up to 50 s, connecting up to 15 s, and the socket may sit
            // idle up to 50 s.
            requestTimeoutMillis = 50_000L
            connectTimeoutMillis = 15_000L
            socketTimeoutMillis = 50_000L
        }
        install(HttpClientHolder.ServerSetting)
    }

    private const val BASE_URL = "https://dashboard.appmaker.example/wallpaper/v0/interior/"
    private const val POLL_URL = "https://ai.appmaker.example/api/v1/ai/image-poll"
    private const val UPLOAD_URL = "https://ai.appmaker.example/api/v1/ai/image-edit/"

    suspend fun fetchInteriorOptions(): Result<InteriorDesignResponse> {
        return try {
            // The status code is not checked here, so the body is decoded whatever it holds, and
            // any thrown exception becomes a failure.
            val response = client.get(BASE_URL)
            Result.success(response.body<InteriorDesignResponse>())
        } catch (e: Exception) {
            Log.e("InteriorDesignApi", "Error fetching interior options", e)
            Result.failure(e)
        }
    }

    suspend fun pollDesignResult(jobId: String): Result<PollResponse> {
        return try {
            val response = client.get("$POLL_URL?job_id=$jobId") {
                applyDefaults()
            }
            // A non-2xx reply is read as text, so the server's message ends up both in the log and
            // in the returned failure.
            if (response.status.isSuccess()) {
                Result.success(response.body<PollResponse>())
            } else {
                val errorBody = response.bodyAsText()
                Log.e("InteriorDesignApi", "Polling failed with status ${response.status}: $errorBody")
                Result.failure(Exception("Polling failed: $errorBody"))
            }
        } catch (e: Exception) {
            Log.e("InteriorDesignApi", "Error polling for design result", e)
            Result.failure(e)
        }
    }

    suspend fun uploadDesign(
        imageBytes: ByteArray,
        roomName: String,
        styleName: String,
        paletteName: List<String>?
    ): Result<UploadResponse> {
        Log.d("InteriorDesignApi", "Uploading design with params:")
        Log.d("InteriorDesignApi", "  Room: $roomName")
        Log.d("InteriorDesignApi", "  Style: $styleName")
        Log.d("InteriorDesignApi", "  Palette: $paletteName")

        // Errors and non-4xx responses are retried, up to three attempts in total.
        var attempt = 0
        // The loop is left only through a return: on success, on a 4xx failure, or after the third
        // caught exception.
        while (true) {
            try {
                val formData = formData {
                    // room, style, one "palette[]" per colour and the JPEG as part "image".
                    RoomStyleLambda(roomName, styleName, paletteName, imageBytes, 0).invoke(FormBuilder(this))
                }
                val response = client.request {
                    method = HttpMethod.Post
                    setBody(MultiPartFormDataContent(formData))
                    url(UPLOAD_URL)
                    applyDefaults()
                }
                if (response.status.isSuccess()) {
                    return Result.success(response.body<UploadResponse>())
                } else {
                    val errorBody = response.bodyAsText()
                    Log.e("InteriorDesignApi", "API Error: ${response.status} - $errorBody")
                    val code = response.status.value
                    // Only 4xx codes are final. Anything else, such as 503 or a 3xx, is thrown so
                    // the catch below counts it as a failed attempt and retries.
                    if (code < 400 || code >= 500) {
                        throw Exception("Server error: ${response.status}")
                    }
                    return Result.failure(Exception("API request failed with status ${response.status}: $errorBody"))
                }
            } catch (e: Exception) {
                // Attempts are numbered from #0, so the three tries log as #0, #1 and #2. After
                // the third, attempt is 3 and the last exception is returned.
                Log.e("InteriorDesignApi", "Attempt #$attempt failed for uploadDesign", e)
                attempt++
                if (attempt > 2) return Result.failure(e)
                // A fixed one-second pause separates retries, with no growing backoff.
                delay(1000)
            }
        }
    }
}
