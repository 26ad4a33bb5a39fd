/*
 * Supplies the palette screen's composable content. Kind 1 is the root set by
 * PaletteModalFragment's t(); it wraps a kind 0 instance and hands it to C0.W_2.a. Kind 0 reads
 * PaletteUiState from the fragment's view model and adds the watch-ad offer while isPaletteVisible
 * is true. It then shows HeaderContent while loading, or the ScreenContentLambda content
 * otherwise.
 */
package app.palettes

import com.google.android.gms.internal.measurement.D1_2
import app.paywall.ComposeLambda2 as ScreenContentLambda

class PaletteContentLambda(
    val owner: PaletteModalFragment,
    val kind: Int,
) : (Any?, Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?, o2: Any?) {
        when (kind) {
            0 -> {
                val composer = o as F0.o_2
                val flags = (o2 as Number).toInt()
                // When the low two bits of flags equal 2 and composer.A() is true, composer.Q() is
                // called and nothing below runs.
                if ((flags and 3) == 2 && composer.A()) {
                    composer.Q()
                    return
                }
                val fragment = owner
                val state = F0.b_2.j(fragment.paletteViewModel.uiState, composer).value as PaletteUiState
                composer.V(702519029)
                if (fragment.isPaletteVisible.value as Boolean) {
                    composer.V(702522169)
                    val dismissChanged = composer.i(fragment)
                    var onDismiss = composer.K()
                    // A new LoadingDialogAction is built only when composer.i(fragment) is true or
                    // composer.K() returned the F0.k_2.a marker; otherwise the stored one is
                    // reused. Kind 0 becomes the dismiss action, and kind 1 becomes the confirm
                    // action in the block below.
                    if (dismissChanged || onDismiss === F0.k_2.a) {
                        onDismiss = LoadingDialogAction(fragment, 0)
                        composer.g0(onDismiss)
                    }
                    composer.p(false)
                    composer.V(702525026)
                    val confirmChanged = composer.i(fragment)
                    var onConfirm = composer.K()
                    if (confirmChanged || onConfirm === F0.k_2.a) {
                        onConfirm = LoadingDialogAction(fragment, 1)
                        composer.g0(onConfirm)
                    }
                    composer.p(false)
                    D1_2.WatchAdOffer(onDismiss as () -> Unit, onConfirm as () -> Unit, composer, 0)
                }
                composer.p(false)
                val content = N0.k_2.d(-465712085, ScreenContentLambda(fragment, state, 1), composer)
                if (state.isLoading) {
                    composer.V(305896140)
                    fragment.HeaderContent(0, composer)
                    composer.p(false)
                } else {
                    composer.V(305964836)
                    content.invoke(composer, 6)
                    composer.p(false)
                }
            }
            else -> {
                val composer = o as F0.o_2
                if (((o2 as Number).toInt() and 3) == 2 && composer.A()) {
                    composer.Q()
                    return
                }
                val content = N0.k_2.d(1469515464, PaletteContentLambda(owner, 0), composer)
                C0.W_2.a(null, null, null, content, composer, 3072)
            }
        }
    }
}
