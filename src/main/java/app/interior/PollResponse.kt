/*
 * Poll reply decoded from JSON; the image and error fields may be absent.
 */
package app.interior

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PollResponse(
    val status: String,
    @SerialName("output_image")
    val outputImage: String? = null,
    val error: String? = null
)
