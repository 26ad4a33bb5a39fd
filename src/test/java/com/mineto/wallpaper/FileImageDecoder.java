package com.mineto.wallpaper.interior;

import android.graphics.ImageDecoder;
import java.io.File;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowNativeImageDecoder;

/**
 * Robolectric's native runtime has no ImageDecoder natives on every machine, and coil decodes an
 * image it cached on disk through an ImageDecoder file source. Here a file gives no source, so
 * coil falls back to its BitmapFactory decoder, which the runtime has.
 */
@Implements(value = ImageDecoder.class, minSdk = 28, callNativeMethodsByDefault = true)
public class FileImageDecoder extends ShadowNativeImageDecoder {
    @Implementation
    protected static ImageDecoder.Source createSource(File file) {
        return null;
    }
}
