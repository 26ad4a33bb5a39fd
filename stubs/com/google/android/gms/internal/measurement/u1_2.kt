// Plain stand-in for Jetpack Compose (the Font factory that sits in com.google.android.gms.internal.measurement.u1_2), which is a renderer and is not rebuilt: a font is the resource id and weight it names; nothing is loaded. Also Emoji2's metadata reader (h), which sits here too, plain: never reached by a job.
package com.google.android.gms.internal.measurement

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontWeight

object u1_2 {
    /** Font(resId, weight, style) with defaults by [mask]. */
    @JvmStatic
    fun b(resId: Int, weight: FontWeight?, mask: Int): Font = Font(resId, weight ?: FontWeight(400))

    /** Emoji2's metadata list read from a font buffer (MetadataListReader.read); none here. */
    @JvmStatic
    fun h(buffer: java.nio.MappedByteBuffer): Any? = null
}
