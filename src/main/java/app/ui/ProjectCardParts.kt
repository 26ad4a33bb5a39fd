package app.ui

import android.graphics.BitmapFactory
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.unit.dp
import java.io.File

/** The parts of a project card in the projects grid (see app.projects.ProjectCardContent). */
object ProjectCardParts {

    /**
     * The saved image at [path], scaled by [contentScale] into [modifier]; it is described by its
     * file name. An unreadable file shows nothing.
     */
    @JvmStatic
    fun bitmapImage(path: String, modifier: R0.p_2, contentScale: Any?, composer: F0.o_2, changed: Int) {
        // remember is keyed on path, so the file is decoded once per path rather than on every
        // recomposition. A failed decode returns early and draws nothing.
        val bitmap = remember(path) { BitmapFactory.decodeFile(path) } ?: return
        U5.b_2.b(bitmap.asImageBitmap(), File(path).name, modifier, null, contentScale, 1f, composer, 0, 0)
    }

    /**
     * A round chip in one of the project's colours; [color] is a colorData entry, its red, green
     * and blue channels (0..255) separated by commas. An entry that is not a colour shows nothing.
     */
    @JvmStatic
    fun colorChip(color: String, composer: F0.o_2, changed: Int) {
        val argb = parseColor(color) ?: return
        // RoundedCornerShape(50) means 50 percent, which makes the 24 dp box a circle.
        Box(modifier = Modifier.size(24.dp).background(Color(argb), RoundedCornerShape(50)))
    }

    /** The opaque colour of a colorData entry such as "255,0,0", or null when it is not one. */
    @JvmStatic
    fun parseColor(entry: String): Int? {
        // Spaces around a part are allowed: " 255, 0 ,0" parses. A non-number in any part, as in
        // "255,x,0", returns null at once.
        val channels = entry.split(",").map { it.trim().toIntOrNull() ?: return null }
        // "255,0" and "1,2,3,4" fail the size check; "256,0,0" fails the range check.
        if (channels.size != 3 || channels.any { it !in 0..255 }) return null
        // Color.rgb sets alpha to 255, so "255,0,0" gives 0xFFFF0000.
        return android.graphics.Color.rgb(channels[0], channels[1], channels[2])
    }
}
