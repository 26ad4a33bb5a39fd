// Plain stand-in for Jetpack Compose (ui.text.style TextAlign), which is a renderer and is not rebuilt: a plain value.
package L1

/** TextAlign; [a] gives Center. */
open class k_2(@JvmField val value: Int) {
    companion object {
        @JvmStatic
        fun a(): k_2 = k_2(3)
    }
}
