/*
 * Runs an action on `PaletteModalFragment`. Mode 0 only sets `isPaletteVisible` to false. Any
 * other mode also hides the palette, then needs a non-negative selected index, a non-null `c()`
 * and a non-null `e()` before continuing. If `AdManager.loadedAd` is null, it first shows a
 * non-cancelable full-screen dialog with a looping Lottie animation, and posts
 * `DispatchRunnable(0, ...)` on the main looper 10 seconds later. The dialog and handler holders,
 * the attempt counter, the selected index and both contexts are then passed to `AdShowRunnable`,
 * which runs immediately.
 */
package app.palettes

import androidx.fragment.app.FragmentActivity

import app.ads.AdManager

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable

import kotlin.jvm.internal.Ref
import com.mineto.wallpaper.R

class LoadingDialogAction(
    val owner: PaletteModalFragment,
    val mode: Int

) : Function0<Unit> {
    override fun invoke() {
        when (mode) {
            0 -> {
                val fragment: PaletteModalFragment = owner
                fragment.isPaletteVisible.value = false
            }
            else -> {
                val fragment: PaletteModalFragment = owner
                fragment.isPaletteVisible.value = false
                val currentIndex: Int = fragment.selectedIndex.h()
                // A negative index ends the action here, after the palette has already been
                // hidden.
                if (currentIndex < 0) return
                val activity: Context? = fragment.e()
                // `c()` is checked before `e()`. A null from either ends the action before any
                // dialog or ad work starts.
                val hostActivity: FragmentActivity = fragment.c() ?: return
                if (activity == null) return
                // All three holders start empty. When an ad is already loaded, `dialogRef` and
                // `handlerRef` stay unset and are passed to `AdShowRunnable` that way, while
                // `attemptCounter` starts at 0.
                val dialogRef: Ref.ObjectRef<Dialog> = Ref.ObjectRef()
                val attemptCounter: Ref.IntRef = Ref.IntRef()
                val handlerRef: Ref.ObjectRef<Handler> = Ref.ObjectRef()
                // Full-screen loading overlay, shown only while no ad is available yet
                if (AdManager.loadedAd == null) {
                    dialogRef.element = Dialog(activity).apply {
                        setCancelable(false)
                        window?.let {
                            it.requestFeature(Window.FEATURE_NO_TITLE)
                            it.setBackgroundDrawableResource(android.R.color.transparent)
                            it.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                            // Passing the same value as both flags and mask sets exactly these
                            // three bits. `FLAG_NOT_TOUCH_MODAL` passes touches outside the window
                            // to the windows behind, and `FLAG_NOT_FOCUSABLE` keeps key input away
                            // from the dialog.
                            it.setFlags(
                                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN or
                                        WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or
                                        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN or
                                        WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or
                                        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                            )
                        }

                        val loadingOverlay: FrameLayout = FrameLayout(activity).apply {
                            layoutParams = FrameLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT
                            )
                            // The alpha byte 0x99 is 153 of 255, about 60% opaque black over the
                            // screen.
                            setBackgroundColor(Color.parseColor("#99000000"))
                        }

                        // 200 density-independent units are converted to pixels. For example, a
                        // density of 2.0 gives 400 px per side.
                        val size: Int = (200 * activity.getResources().getDisplayMetrics().density).toInt()
                        val lottieView: LottieAnimationView = LottieAnimationView(activity).apply {
                            layoutParams = FrameLayout.LayoutParams(size, size).apply {
                                gravity = Gravity.CENTER
                            }
                            setAnimation(R.raw.loading)
                            setRepeatCount(LottieDrawable.INFINITE)
                            setSpeed(1.0f)
                            playAnimation()
                        }

                        loadingOverlay.addView(lottieView)
                        setContentView(loadingOverlay)

                        window?.let {
                            it.setLayout(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT
                            )
                            // With the dim flag cleared and `dimAmount` set to 0, only the
                            // overlay's own background darkens the screen.
                            it.attributes.dimAmount = 0f
                            it.attributes.flags = it.attributes.flags or
                                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                        }

                        show()
                    }
                    handlerRef.element = Handler(Looper.getMainLooper())
                    // The handler exists only when the dialog was shown. Its task runs on the main
                    // looper after 10000 ms, holding the same `dialogRef`.
                    handlerRef.element.postDelayed(DispatchRunnable(0, dialogRef, fragment), 10000L)
                }
                // `run()` is called directly on the current thread, right after the optional
                // dialog is shown. The holders are cast to `Ref.ObjectRef<Any?>`, an unchecked
                // cast.
                AdShowRunnable(
                    activity = hostActivity,
                    handlerHolder = handlerRef as Ref.ObjectRef<Any?>,
                    dialogHolder = dialogRef as Ref.ObjectRef<Any?>,
                    context = activity,
                    fragment = fragment,
                    paletteIndex = currentIndex,
                    attemptCounter = attemptCounter
                ).run()
            }
        }
    }
}
