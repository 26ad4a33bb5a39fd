/*
 * Decoded upload reply: the job identifier and its status string.
 */
package app.interior

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UploadResponse(
    @SerialName("job_id")
    val jobId: String,
    val status: String
)
