// Plain stand-in for Jetpack Compose (activity-compose setContent, merged into f.a_2), which is a renderer and is not rebuilt: the same as ComponentActivityKt.setContent.
package f

object a_2 {
    @JvmStatic
    fun a(activity: androidx.activity.ComponentActivity, content: Function2<*, *, *>) =
        androidx.activity.compose.ComponentActivityKt.setContent(activity, null, content)
}
