package com.mineto.wallpaper;

import android.graphics.ImageDecoder;
import java.io.File;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowImageDecoder;

/**
 * Host patch for every run: Robolectric's default (legacy) graphics cannot decode an image from an
 * ImageDecoder file source, and coil decodes an image it cached on disk through one. Here a file
 * gives no source, so coil falls back to its BitmapFactory decoder; every other source decodes as
 * Robolectric's default does.
 */
@Implements(value = ImageDecoder.class, minSdk = 28, isInAndroidSdk = false)
public class FileImageDecoder extends ShadowImageDecoder {
    @Implementation
    protected static ImageDecoder.Source createSource(File file) {
        return null;
    }
}
