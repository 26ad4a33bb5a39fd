// Plain stand-in for internals of Google Mobile Ads that only merged library cases reference; never reached by a job.
package W6;

import android.util.JsonWriter;

/** Writer of one JSON section of a network log. */
public interface g_2 {
    void o(JsonWriter writer) throws java.io.IOException;
}
