package viewer

import com.mineto.wallpaper.R
import android.app.Activity
import android.graphics.Bitmap
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import animation.AnimatedValue
import app.interior2.ImageGestureHandler
import app.ui2.ActionButton

/** The full-screen image viewer. */
object ImageViewer {
    /**
     * [bitmap] on black, filling the screen: pinch to zoom (1x to 5x), drag to pan while zoomed,
     * and, while not zoomed, pull down past a quarter of the screen height to close it. A close
     * button in the corner closes it too.
     */
    @JvmStatic
    fun content(bitmap: Bitmap, composer: F0.o_2, changed: Int) {
        composer.X(-2090385420)
        val context = LocalContext.current
        val activity = context as? Activity
        val image = remember(bitmap) { bitmap.asImageBitmap() }
        val scale = remember { AnimatedValue(1f) }
        val offsetX = remember { AnimatedValue(0f) }
        val offsetY = remember { AnimatedValue(0f) }
        // Nothing reports the laid-out size here, so the container starts as the whole display.
        val containerSize = remember {
            val metrics = context.resources.displayMetrics
            mutableStateOf(IntSize(metrics.widthPixels, metrics.heightPixels))
        }
        val scope = F0.b_2.k(composer)
        val dismissThreshold = containerSize.value.height / 4f
        val gestures = ImageGestureHandler(scope, scale, offsetX, offsetY, containerSize, dismissThreshold, activity)
        Box(
            modifier = Modifier.fillMaxSize().background(Color.Black).pointerInput(Unit, gestures),
            contentAlignment = Alignment.Center
        ) {
            val layer = androidx.compose.ui.graphics.a_2.b(
                Modifier.fillMaxSize(), scale.value, scale.value, 1f, offsetX.value, offsetY.value, 0f, null, false, 0
            )
            U5.b_2.b(image, "Full screen image", layer, null, null, 1f, composer, 48, 120)
            if (activity != null) {
                ActionButton(R.drawable.ic_close, Modifier.padding(16.dp), null, true, { activity.finish() }, composer, 0, 4)
            }
        }
        val scopeUpdate = composer.s()
        if (scopeUpdate != null) {
            scopeUpdate.d = { c: Any?, _: Any? -> content(bitmap, c as F0.o_2, F0.b_2.y(changed or 1)) }
        }
    }
}
