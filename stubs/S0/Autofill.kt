// Plain stand-in for Jetpack Compose (ui.autofill content types), which is a renderer and is not rebuilt: plain values.
package S0

/** ContentDataType. */
open class d_2

/** ContentType. */
open class l(@JvmField val hints: Array<String>)

/** ContentType values: [b] Password. */
object k_2 {
    @JvmField
    val b = l(arrayOf("password"))
}
