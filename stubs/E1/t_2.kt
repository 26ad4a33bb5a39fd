// Plain stand-in for Jetpack Compose (ui.text.font FontWeight constants), which is a renderer and is not rebuilt: plain values.
package E1

import androidx.compose.ui.text.font.FontWeight

/** FontWeight.Companion: [f] Bold, [h] Medium. */
object t_2 {
    @JvmField val f: FontWeight = FontWeight.Bold
    @JvmField val h: FontWeight = FontWeight.Medium
}
