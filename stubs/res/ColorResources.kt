// Plain stand-in for Jetpack Compose (colorResource, under the renamed name res.ColorResources), which is a renderer and is not rebuilt: the same as f6.e_2.
package res

object ColorResources {
    @JvmStatic
    fun colorOf(id: Int, composer: F0.o_2): Long = f6.e_2.e(id, composer)
}
