// Plain stand-in for Jetpack Compose (stringResource and two text composables, under the renamed name app.textui.ComposeTextUtils) and the file-mapping helper merged beside them, which is a renderer and is not rebuilt: strings come from the host's resources, the texts are recorded; the helper maps a content uri read-only.
package app.textui

import android.content.Context
import android.net.Uri
import java.io.FileInputStream
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel

object ComposeTextUtils {
    /** stringResource. */
    @JvmStatic
    fun getStringResource(id: Int, composer: F0.o_2): String = u7.a_2.q(id, composer)

    /** A styled title text. */
    @JvmStatic
    fun styledText(
        text: String?, modifier: Any?, color: Any?, textAlign: Any?, overflow: Int, fontSize: Any?, lineHeight: Any?,
        letterSpacing: Any?, composer: F0.o_2, changed: Int, mask: Int,
    ) = u7.a_2.d(text, modifier, color, textAlign, overflow, fontSize, lineHeight, letterSpacing, composer, changed, mask)

    /** A label text. */
    @JvmStatic
    fun label(text: String?, modifier: Any?, color: Any?, fontSize: Any?, lineHeight: Any?, composer: F0.o_2, changed: Int, mask: Int) =
        u7.a_2.c(text, modifier, color, fontSize, lineHeight, composer, changed, mask)

    /** The file behind [uri] mapped read-only, or null when it cannot be opened. */
    @JvmStatic
    fun mapUriToBuffer(context: Context, uri: Uri): MappedByteBuffer? = try {
        context.contentResolver.openFileDescriptor(uri, "r")?.use { pfd ->
            FileInputStream(pfd.fileDescriptor).use { stream ->
                val channel = stream.channel
                channel.map(FileChannel.MapMode.READ_ONLY, 0, channel.size())
            }
        }
    } catch (e: java.io.IOException) {
        null
    }
}
