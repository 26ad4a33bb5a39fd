/*
 * Turns camera frames and picked images into upright bitmaps no larger than 2048 px on the longer
 * side. fromImageProxy decodes the first plane of a frame and turns it by the frame's reported
 * rotation, while correctOrientation reads a file's EXIF orientation and applies the matching flip
 * and turn. downscale then shrinks either result, keeping the aspect ratio. processBitmap and
 * processImageProxy chain those steps in that order. Intermediate bitmaps are recycled as soon as
 * a newer one replaces them.
 */
package app.core

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.util.Log
import androidx.camera.core.ImageProxy
import androidx.exifinterface.media.ExifInterface
import app.analytics.Analytics
import java.nio.ByteBuffer

class ImageProcessingUtils {
    companion object {
        fun downscale(bitmap: Bitmap): Bitmap {
            // Create a copy for processing while preserving the original: the caller's bitmap is
            // never modified or recycled here.
            val workingBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true)

            // Cap on the longer side; the shorter side follows from the ratio.
            val maxDimension = 2048

            val selectedWidth: Int
            val selectedHeight: Int

            // Don't scale if image is already smaller than max dimensions
            if (workingBitmap.width <= maxDimension && workingBitmap.height <= maxDimension) {
                selectedWidth = workingBitmap.width
                selectedHeight = workingBitmap.height
            } else {
                // Calculate scaling factor
                if (workingBitmap.width > workingBitmap.height) {
                    // Wide image - scale based on width
                    val ratio = maxDimension.toFloat() / workingBitmap.width.toFloat()
                    // For example, 4000×3000 gives ratio 2048/4000 = 0.512 and 2048×1536; toInt
                    // truncates, so the short side never rounds up.
                    selectedWidth = maxDimension
                    selectedHeight = (workingBitmap.height * ratio).toInt()
                } else {
                    // Tall image - scale based on height
                    val ratio = maxDimension.toFloat() / workingBitmap.height.toFloat()
                    // A square image over the cap comes here too and becomes 2048×2048.
                    selectedWidth = (workingBitmap.width * ratio).toInt()
                    selectedHeight = maxDimension
                }
            }

            // Create the scaled bitmap
            val outputBitmap = Bitmap.createScaledBitmap(
                workingBitmap,
                selectedWidth,
                selectedHeight,
                true // Use filtering for quality
            )

            // Clean up the working copy if it differs from both the input and the output
            if (workingBitmap !== bitmap && workingBitmap !== outputBitmap) {
                // When the size is unchanged, createScaledBitmap can return the working copy
                // itself, and that bitmap is then the result and must stay alive.
                workingBitmap.recycle()
            }

            return outputBitmap
        }

        /**
         * Expects the first plane to hold compressed image bytes that BitmapFactory can decode, as
         * a single-plane captured frame does.
         */
        fun fromImageProxy(image: ImageProxy): Bitmap {
            val buffer: ByteBuffer = image.planes[0].buffer
            // Sized from the buffer's current position, so the whole remaining plane is copied;
            // get advances that position, so a second read would find nothing.
            val bytes = ByteArray(buffer.remaining())
            buffer.get(bytes)
            val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
            // CameraX reports the clockwise turn, 0, 90, 180 or 270, that makes the frame upright.
            val angle = image.imageInfo.rotationDegrees
            return if (angle != 0) {
                val matrix = Matrix().apply { postRotate(angle.toFloat()) }
                val rotated = Bitmap.createBitmap(
                    bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true
                )
                // The unrotated decode is no longer needed once the rotated copy exists; with
                // angle 0 it is returned as it is.
                bitmap.recycle()
                rotated
            } else {
                bitmap
            }
        }

        fun correctOrientation(bitmap: Bitmap, imagePath: String?): Bitmap {
            // A bitmap already in ARGB_8888 is used directly, so when a transform below makes a
            // new bitmap the caller's input is recycled and must not be used again.
            val workingBitmap = if (bitmap.config != Bitmap.Config.ARGB_8888) {
                bitmap.copy(Bitmap.Config.ARGB_8888, true)
            } else {
                bitmap
            }

            // A null imagePath skips EXIF entirely and returns workingBitmap.
            return imagePath?.let { path ->
                try {
                    // A file without the tag reads as ORIENTATION_NORMAL.
                    val orientation = ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
                    val matrix = Matrix()

                    // NORMAL, UNDEFINED and unknown values reach else, which returns workingBitmap
                    // from the whole function without making a new bitmap.
                    when (orientation) {
                        ExifInterface.ORIENTATION_FLIP_HORIZONTAL -> matrix.preScale(-1f, 1f)
                        ExifInterface.ORIENTATION_ROTATE_180 -> matrix.postRotate(180f)
                        ExifInterface.ORIENTATION_FLIP_VERTICAL -> matrix.preScale(1f, -1f)
                        ExifInterface.ORIENTATION_TRANSPOSE -> {
                            // preScale acts before postRotate, so the image is mirrored first and
                            // then turned 90°; TRANSVERSE does the same with 270°.
                            matrix.preScale(-1f, 1f)
                            matrix.postRotate(90f)
                        }

                        ExifInterface.ORIENTATION_ROTATE_90 -> matrix.postRotate(90f)
                        ExifInterface.ORIENTATION_TRANSVERSE -> {
                            matrix.preScale(-1f, 1f)
                            matrix.postRotate(270f)
                        }

                        ExifInterface.ORIENTATION_ROTATE_270 -> matrix.postRotate(270f)
                        else -> return workingBitmap
                    }

                    Bitmap.createBitmap(
                        workingBitmap,
                        0,
                        0,
                        workingBitmap.width,
                        workingBitmap.height,
                        matrix,
                        true
                    ).also {
                        // createBitmap may return its source unchanged, and that instance is the
                        // result, so it is recycled only when a new bitmap came back.
                        if (workingBitmap !== it) {
                            workingBitmap.recycle()
                        }
                    }
                } catch (e: Exception) {
                    // If the file or its EXIF cannot be read, the error is reported and the bitmap
                    // is returned unrotated.
                    Analytics.logException(e)
                    Log.e("ImageProcessingUtils", "Error correcting image orientation: ${e.message}")
                    workingBitmap
                }
            } ?: workingBitmap
        }

        /**
         * Readies a picked image for the interior screen: upright by the EXIF orientation of the
         * file at imagePath (if any), then capped at 2048 px.
         */
        @JvmStatic
        fun processBitmap(bitmap: Bitmap, imagePath: String?): Bitmap =
            downscale(correctOrientation(bitmap, imagePath))

        /** Readies a captured camera frame for the interior screen: upright, capped at 2048 px. */
        @JvmStatic
        fun processImageProxy(image: ImageProxy): Bitmap = downscale(fromImageProxy(image))
    }
}
