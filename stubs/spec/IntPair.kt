// Join under invented names: IntPair is the real androidx.activity SystemBarStyle (light scrim,
// dark scrim, dark-mode detection), PairType the detection it uses. IntPair(...) builds the real
// SystemBarStyle.auto style.
package spec

import androidx.activity.SystemBarStyle

typealias IntPair = SystemBarStyle

/** How a bar style tells dark mode apart; DEFAULT follows the configuration's night mode. */
enum class PairType { DEFAULT }

/** A bar style with `lightScrim` in light mode and `darkScrim` in dark mode. */
fun IntPair(lightScrim: Int, darkScrim: Int, type: PairType): SystemBarStyle =
    SystemBarStyle.auto(lightScrim, darkScrim)
