// Plain stand-in for Jetpack Compose (ui.semantics: Role), which is a renderer and is not rebuilt: plain values.
package androidx.compose.ui.semantics

@JvmInline
value class Role(val value: Int) {
    companion object {
        val Button = Role(0)
        val Checkbox = Role(1)
    }
}
