/*
 * Implements a single FlowCollector whose emit behavior is chosen by kind, with target cast to the
 * type that branch expects, so a kind paired with the wrong target fails with ClassCastException.
 * The branches update views, forward values into a channel, stop a collection after its first
 * value, step the promo code screen through its claim states, or push values into state holders.
 * The file-level suppression gives access to the kotlinx.coroutines internals AbortFlowException
 * and NULL.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.paywall

import android.os.Build
import android.util.Log
import android.view.View
import android.widget.Toast
import android.content.Intent
import app.datastore.CachedStore
import app.datastore.FinalState
import app.input.InputMethodHandle
import app.motion.FloatStateTarget
import app.coupon.CouponClaim
import app.sync.HeldValue
import app.sync.ValueHolder
import com.mineto.wallpaper.MainActivity
import com.mineto.wallpaper.Subscription
import com.mineto.wallpaper.ui.settings.PromoCodeActivity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.flow.internal.NULL

class MainFlowCollector(
    private val kind: Int,
    private val target: Any
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val loading = value as Boolean
                val activity = target as MainActivity
                // A false value does not hide the view here, but setContent still replaces its
                // content with AnimatedContentLambda for the new value.
                if (loading) activity.selectionActionBarComposeView.visibility = View.VISIBLE
                activity.selectionActionBarComposeView.setContent(AnimatedContentLambda(loading, activity))
            }

            1 -> {
                // keeps the first value and stops the collection
                @Suppress("UNCHECKED_CAST")
                (target as Ref.ObjectRef<Any?>).element = value
                // AbortFlowException ends the upstream collection; whoever started the collection
                // must catch it, and can then read the value stored in element.
                throw AbortFlowException(this)
            }

            2 -> {
                // a null value is sent as the NULL marker
                @Suppress("UNCHECKED_CAST")
                (target as ProducerScope<Any>).send(value ?: NULL)
            }

            3 -> {
                val state = value as CouponClaim
                val activity = target as PromoCodeActivity
                when {
                    state.loading -> activity.showLoading(true)
                    else -> {
                        activity.showLoading(false)
                        // A success, or a state with an empty message, goes to the placement,
                        // claim or final checks. For example, success=true, claimed=false and no
                        // placementId claims the code typed in couponInput. success=false with an
                        // empty message, no placementId and claimed=false matches none of them and
                        // does nothing.
                        if (state.success || state.message.isEmpty()) {
                            val placementId = state.response?.placementId
                            if (!placementId.isNullOrEmpty()) {
                                Log.d("NativeCameraView", "checkCouponActivity: subscription res: $state")
                                Intent(activity.applicationContext, Subscription::class.java).apply {
                                    putExtra("extra_placement_id", placementId)
                                    putExtra("source", "promo_code")
                                    // Subscription is started for a result with request code 300,
                                    // carrying the placement id and promo_code as its source.
                                    activity.startActivityForResult(this, 300)
                                }
                            } else if (state.success && !state.claimed) {
                                Log.d("NativeCameraView", "checkCouponActivity: claim res: $state")
                                val vm = activity.viewModel
                                val code = activity.binding.couponInput.text.toString()
                                vm.claimCoupon(code)
                            } else if (state.claimed) {
                                Log.d("NativeCameraView", "checkCouponActivity: final res: $state")
                                Toast.makeText(activity, state.message, Toast.LENGTH_LONG).show()
                                activity.startActivity(
                                    Intent(
                                        activity.applicationContext,
                                        MainActivity::class.java
                                    )
                                )
                                activity.finish()
                            }
                        } else {
                            Log.d("NativeCameraView", "checkCouponActivity: error res: $state")
                            // A failed state with a non-empty message only shows that message, and
                            // the screen stays open.
                            Toast.makeText(activity, state.message, Toast.LENGTH_LONG).show()
                        }
                    }
                }
            }

            4 -> {
                val floatValue = (value as Number).toFloat()
                (target as FloatStateTarget).state.update(floatValue)
            }

            5 -> {
                val store = target as CachedStore
                // The store is reread through readAndUpdate(store, true) only while its cache is
                // not already a FinalState.
                if (store.cache.currentState() !is FinalState) {
                    CachedStore.readAndUpdate(store, true)
                }
            }

            6 -> {
                val handle = target as InputMethodHandle
                // Below Android 14 (UPSIDE_DOWN_CAKE) the emission is ignored and stylus
                // handwriting is not started.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    handle.inputMethodManager().startStylusHandwriting(handle.view as View)
                }
            }

            else -> {
                (target as ValueHolder).current.set(value as HeldValue)
            }
        }
    }
}
