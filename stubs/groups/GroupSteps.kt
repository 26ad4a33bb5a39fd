// Plain stand-in for Jetpack Compose (the end-group-and-read-slot helper, under the renamed name groups.GroupSteps), which is a renderer and is not rebuilt: the same as P2.a_2.f.
package groups

object GroupSteps {
    @JvmStatic
    fun restartGroup(composer: F0.o_2, isNode: Boolean, key: Int): Any? = P2.a_2.f(composer, isNode, key)
}
