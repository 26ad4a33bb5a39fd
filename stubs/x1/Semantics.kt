// Plain stand-in for Jetpack Compose (ui.semantics internals: property keys, actions, roles, configuration), which is a renderer and is not rebuilt: no semantics tree exists, so keys are plain values and configurations are empty.
package x1

/** SemanticsPropertyKey. */
open class r_2<T>(@JvmField val name: String)

/** SemanticsProperties. */
object o_2 {
    @JvmField val a = r_2<Any?>("ContentDescription")
    @JvmField val i = r_2<Any?>("Disabled")
    @JvmField val k = r_2<Any?>("Focused")
    @JvmField val p = r_2<Any?>("ContentType")
    @JvmField val q = r_2<Any?>("ContentDataType")
    @JvmField val w = r_2<Any?>("Role")
    @JvmField val z = r_2<Any?>("Text")
    @JvmField val D = r_2<Any?>("EditableText")
    @JvmField val G = r_2<Any?>("Selected")
    @JvmField val H = r_2<Any?>("ToggleableState")
    @JvmField val I = r_2<Any?>("Password")
    @JvmField val M = r_2<Any?>("MaxTextLength")
}

/** SemanticsActions. */
object h_2 {
    @JvmField val a = r_2<Any?>("GetTextLayoutResult")
    @JvmField val b = r_2<Any?>("OnClick")
    @JvmField val c = r_2<Any?>("OnLongClick")
    @JvmField val j = r_2<Any?>("SetText")
    @JvmField val v = r_2<Any?>("RequestFocus")
}

/** Role: [a] its value. */
open class f_2(@JvmField val a: Int)

/** The property map of a configuration: [a] metadata, [b] keys, [c] values (empty). */
open class Properties {
    @JvmField val a = LongArray(0)
    @JvmField val b = arrayOfNulls<Any?>(0)
    @JvmField val c = arrayOfNulls<Any?>(0)
}

/** SemanticsConfiguration: [a] properties, [c] merging descendants, [d] clearing. */
open class Configuration {
    @JvmField val a: Properties? = Properties()
    @JvmField val c: Boolean = false
    @JvmField val d: Boolean = false

    /** A copy. */
    fun d(): Configuration = Configuration()

    /** Merges [child] into this one. */
    fun g(child: Configuration) {}
}
