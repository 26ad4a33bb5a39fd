/*
 * Draws the AI design result screen and chooses its content from generationStatus each time it
 * composes. Four remembered values hold its animation state: two Animatables for the border angle
 * and the frame progress, and two boolean flags. Three suspend blocks that drive them are handed
 * to F0.b_2.e with the keys Unit, generationStatus and the current image flag. SpinnerDrawer reads
 * both Animatables to paint the frame box. The content inside that box, and the action row below
 * it, are each picked by a separate when over the same status.
 */
package app.interior2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.animation.core.Animatable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.image.ActionRunner
import app.paint.ConditionalAnimation
import app.paint.DelayedFlagJob
import app.paint.ImageAction
import app.paint.RotationLoop
import app.paint.SpinnerDrawer
import app.style.ContentActions
import app.theme.AppTheme
import com.google.android.gms.internal.measurement.x1_2
import com.mineto.wallpaper.R
import kotlinx.coroutines.CoroutineScope

/**
 * The result screen for [generationStatus]: while the design is generated, a frame with a turning
 * gradient border, the stage and Cancel; once the image is there, the image (a tap opens it full
 * screen) with full screen, share and save; after a failure, its message with Try again and Back.
 * [onBack] leaves the screen, [onRegenerate] sends the last request again. Back and Cancel first
 * stop a generation that is still running.
 */
@Composable
fun ResultScreen(
    generationStatus: GenerationStatus,
    onBack: () -> Unit,
    onRegenerate: () -> Unit,
    viewModel: InteriorDesignViewModel
) {
    // The composer is taken once and passed by hand to the lambda holder, the x1_2 calls and
    // ContentActions, each with a flags value of 0 or 6.
    val composer = currentComposer
    val context = LocalContext.current
    // Keyed on viewModel alone: the same ActionRunner is kept across recompositions. It is rebuilt
    // only when a different viewModel arrives, so a new onBack passed with the same viewModel is
    // not picked up.
    val cancel = remember(viewModel) { ActionRunner(11, viewModel, onBack) }
    // A single handler serves the top bar's button, the Cancel of the generating content and the
    // failure actions.
    val onCancel: () -> Unit = { cancel() }
    Column(modifier = Modifier.fillMaxSize()) {
        Row(modifier = Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onCancel) { ScreenLambdaHolder.sizedBackButton.invoke(composer, 6) }
            Spacer(Modifier.width(8.dp))
            Text(stringResource(R.string.your_design_title), color = AppTheme.colors().textColor, fontSize = 22.sp)
        }

        // The frame's border turns for as long as the screen is shown; a second after the image
        // arrives, the gradient shrinks to a rounded frame around it.
        val angle = remember { Animatable(0f) }
        val progress = remember { Animatable(0f) }
        val imageShown = remember { mutableStateOf(false) }
        val frameAnimated = remember { mutableStateOf(false) }
        val scope = F0.b_2.k(composer)
        val rotate: suspend CoroutineScope.() -> Unit = { RotationLoop(angle).run() }
        F0.b_2.e(composer, rotate, Unit)
        val showImage: suspend CoroutineScope.() -> Unit = { DelayedFlagJob(generationStatus, imageShown).run() }
        F0.b_2.e(composer, showImage, generationStatus)
        // Read into a local so the frame block captures this composition's value; the same value
        // is the key of that block.
        val shown = imageShown.value
        val frame: suspend CoroutineScope.() -> Unit = { ConditionalAnimation(shown, progress, scope, frameAnimated, progress).run() }
        F0.b_2.e(composer, frame, shown)
        // The six gradient colours are fixed literals. The drawer is built anew on each
        // composition but reads the remembered Animatables, so the animation state carries over.
        val spinner = SpinnerDrawer(
            progress, angle,
            Color(0xFFFB1E7F.toInt()), Color(0xFF7B61FF.toInt()), Color(0xFFFF8A3D.toInt()),
            Color(0xFF00C2FF.toInt()), Color(0xFFFFD23F.toInt()), Color(0xFF2ECC71.toInt())
        )
        Box(
            modifier = Modifier.fillMaxWidth().padding(16.dp).height(420.dp).drawWithContent(spinner),
            contentAlignment = Alignment.Center
        ) {
            // Only ImageSuccess and Failure get their own branch; IdleState, LoadingState and
            // Polling all fall through to else.
            when (generationStatus) {
                is ImageSuccess -> {
                    val image = generationStatus.imageBitmap as ImageBitmap
                    x1_2.GeneratedDesign(image, ImageAction(context, image, 0), onRegenerate, composer, 0)
                }
                is Failure -> Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    Text(stringResource(R.string.generation_failed), color = AppTheme.colors().textColor, fontSize = 20.sp)
                    Spacer(Modifier.height(8.dp))
                    Text(generationStatus.error, color = AppTheme.colors().textColor)
                }
                else -> {
                    // For example, LoadingState gives uploading_photo, while Polling("job") or
                    // IdleState gives generating_design.
                    val stage = if (generationStatus is LoadingState) R.string.uploading_photo else R.string.generating_design
                    val stageText = stringResource(stage)
                    // The text is resolved here, because stringResource must run during
                    // composition; the lambda only returns the resolved string.
                    x1_2.GeneratingContent(onCancel, { stageText }, composer, 0)
                }
            }
        }

        // A second when, outside the frame box, adds the row under it. The in-progress statuses
        // add nothing here, since their Cancel is already inside the box.
        when (generationStatus) {
            is ImageSuccess -> {
                val image = generationStatus.imageBitmap as ImageBitmap
                // Three ImageAction objects over the same context and image, with kinds 0, 1 and
                // 2; kind 0 is also the one given to GeneratedDesign inside the box.
                ContentActions.twoActions(
                    viewModel, ImageAction(context, image, 0), ImageAction(context, image, 1), ImageAction(context, image, 2),
                    composer, 0
                )
            }
            is Failure -> ContentActions.renderActions(viewModel, onRegenerate, onCancel, composer, 0)
            else -> {}
        }
    }
}
