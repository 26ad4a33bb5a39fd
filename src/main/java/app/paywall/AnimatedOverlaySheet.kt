package app.paywall

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.mineto.wallpaper.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * The camera tab's overlay sheet on the fragment's camera_overlay view.
 *
 * While [show] is true the sheet asks for the camera: its button calls [onPermission] while the
 * permission is missing, and closes the sheet once it is granted (coming back to the activity with
 * the permission granted after asking closes it as well). When the sheet is not shown, or closes,
 * it leaves after [animDuration] ms, its exit, hides its host view and calls [onDismiss].
 */
@Composable
fun AnimatedOverlaySheet(show: Boolean, animDuration: Int, onDismiss: () -> Unit, onPermission: () -> Unit) {
    val context = LocalContext.current
    val host = LocalView.current
    val composer = currentComposer
    // Keyed on show, so a new show value resets visibility. Setting it to false starts the exit
    // without the caller changing show.
    val visible = remember(show) { mutableStateOf(show) }
    // Whether this sheet asked for the permission, so that a later resume may close it.
    val asked = remember(show) { mutableStateOf(false) }

    // Prefers the host view's lifecycle owner and falls back to the context. With neither, nothing
    // is observed and only the button can close the sheet. The function returned removes the
    // observer again.
    val watchResume = { _: Any? ->
        val owner = host?.findViewTreeLifecycleOwner() ?: context as? LifecycleOwner
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME && asked.value && isCameraGranted(context)) {
                // Closes only when this sheet asked, so a permission granted some other way does
                // not close it on resume.
                visible.value = false
            }
        }
        owner?.lifecycle?.addObserver(observer)
        val stop = { owner?.lifecycle?.removeObserver(observer); Unit }
        stop
    }
    F0.b_2.c(host, watchResume, composer)

    // Does nothing while visible. Otherwise it waits animDuration ms so the exit can play, then
    // hides the host and reports the dismissal.
    val leave: suspend (CoroutineScope) -> Unit = {
        if (!visible.value) {
            delay(animDuration.toLong())
            // Hidden after the delay, not before, so the exit animation is not cut short.
            host?.visibility = View.GONE
            // Called last, once the host view is already gone.
            onDismiss()
        }
    }
    F0.b_2.e(composer, leave, visible.value)

    if (visible.value) {
        // Read on each composition only to label the button; the click checks again because the
        // permission can change in between.
        val granted = isCameraGranted(context)
        Column(modifier = Modifier.fillMaxWidth().background(Color.White).padding(24.dp)) {
            Text(stringResource(R.string.camera_permission_title))
            Text(stringResource(R.string.camera_permission_hint))
            Button(onClick = {
                if (isCameraGranted(context)) {
                    visible.value = false
                } else {
                    // Set before asking, so the resume after the system permission dialog can
                    // close the sheet.
                    asked.value = true
                    onPermission()
                }
            }) {
                Text(stringResource(if (granted) R.string.open_camera else R.string.allow_camera))
            }
        }
    }
}

/**
 * ContextCompat also answers on Android versions without runtime permissions, where a declared
 * permission counts as granted.
 */
private fun isCameraGranted(context: Context): Boolean =
    ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
