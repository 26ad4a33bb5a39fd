// Stand-in under the obfuscated name Nb.a_2: maps its obfuscated member onto the real
// kotlin.math.MathKt function.
package Nb

import kotlin.math.roundToInt

object a_2 {
    /** roundToInt. */
    @JvmStatic
    fun z(value: Float): Int = value.roundToInt()
}
