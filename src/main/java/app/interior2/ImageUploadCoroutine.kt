/*
 * Turns a picked bitmap into a generation request. It downscales the bitmap, encodes it as
 * full-quality JPEG in memory, maps the palette to hex codes and hands everything to the view
 * model. Any exception on the way becomes a Failure status.
 */
package app.interior2

import app.core.ImageProcessingUtils
import app.model.Palette
import app.model.RoomType
import app.model.Style
import android.graphics.Bitmap
import android.util.Log
import java.io.ByteArrayOutputStream
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun imageUploadCoroutine(bitmap: Bitmap, viewModel: InteriorDesignViewModel, palette: Palette?, roomType: RoomType, style: Style) {
    try {
        val processedBitmap = ImageProcessingUtils.downscale(bitmap)
        val stream = ByteArrayOutputStream()
        processedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
        val imageBytes = stream.toByteArray()
        // A null palette sends null rather than an empty list.
        val paletteHexCodes = palette?.colors?.map { it.hex_code }

        viewModel.generate(imageBytes, roomType.details().name, style.text, paletteHexCodes)
    } catch (e: Exception) {
        Log.e("InteriorDesign", "Error during image processing or upload initiation", e)
        // Exceptions thrown by generate itself land here too; a null message falls back to a fixed
        // text.
        viewModel.statusState.value = Failure(e.message ?: "An unexpected error occurred.")
    }
}

/**
 * The upload as GenerateDesignCoroutine launches it: runs [imageUploadCoroutine] with the picked
 * room, style and palette. The null continuation marks the block as not yet started.
 */
class ImageUploadCoroutine(
    private val bitmap: Bitmap,
    private val viewModel: InteriorDesignViewModel,
    private val palette: Palette?,
    private val roomType: RoomType,
    private val style: Style,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is not used.
     */
    override suspend fun invoke(scope: CoroutineScope) =
        imageUploadCoroutine(bitmap, viewModel, palette, roomType, style)
}
