package app.interior2

import androidx.compose.ui.graphics.ImageBitmap

/**
 * Where one AI design generation stands. Its cases are [IdleState] (nothing running),
 * [LoadingState] (uploading), [Polling] (uploaded, waiting for the job), [Failure] (with the
 * message to show) and [ImageSuccess] (the generated image); the companion names them as
 * GenerationStatus.Idle, .Loading, .Polling(jobId), .Failure(error) and .ImageSuccess(image).
 */
abstract class GenerationStatus {
    companion object {
        // Read through getters: a stored copy could be taken while IdleState or LoadingState is
        // still being initialised (their superclass initialises first) and stay null.
        val Idle: GenerationStatus
            get() = IdleState.instance

        /**
         * Reads the shared instance on every access, like Idle.
         */
        val Loading: GenerationStatus
            get() = LoadingState.instance

        /**
         * Each call builds a new instance, unlike the shared Idle and Loading.
         */
        fun Polling(jobId: String): GenerationStatus = app.interior2.Polling(jobId)

        fun Failure(error: String): GenerationStatus = app.interior2.Failure(error)

        fun ImageSuccess(image: ImageBitmap): GenerationStatus = app.interior2.ImageSuccess(image)
    }
}
