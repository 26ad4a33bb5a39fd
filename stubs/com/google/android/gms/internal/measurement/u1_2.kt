// Plain stand-in for Jetpack Compose (the Font factory R8 merged into com.google.android.gms.internal.measurement.u1_2), which is a renderer and is not rebuilt: a font is the resource id and weight it names; nothing is loaded.
package com.google.android.gms.internal.measurement

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontWeight

object u1_2 {
    /** Font(resId, weight, style) with defaults by [mask]. */
    @JvmStatic
    fun b(resId: Int, weight: FontWeight?, mask: Int): Font = Font(resId, weight ?: FontWeight(400))
}
