// Stand-in under the invented name exif.ExifReader: the real androidx.exifinterface ExifInterface
// of a stream; it adds nothing.
package exif;

import java.io.IOException;
import java.io.InputStream;

public class ExifReader extends androidx.exifinterface.media.ExifInterface {
    public ExifReader(InputStream stream) throws IOException {
        super(stream);
    }
}
