/*
 * Generation status that carries the resulting image. Equality, hash and text form depend only on
 * that image, so two successes with equal images compare equal.
 */
package app.interior2;

import androidx.compose.ui.graphics.ImageBitmap;

public final class ImageSuccess extends GenerationStatus {
    public final ImageBitmap imageBitmap;

    public ImageSuccess(ImageBitmap imageBitmap) {
        this.imageBitmap = imageBitmap;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof ImageSuccess) && imageBitmap.equals(((ImageSuccess)obj).imageBitmap));
    }

    @Override
    public final int hashCode() {
        return imageBitmap.hashCode();
    }

    @Override
    public final String toString() {
        return "Success(imageBitmap=" + imageBitmap + ")";
    }
}
