/*
 * Serves three callback roles from one set of five untyped fields. Each role casts the fields to
 * its own types, so an instance must only be used through the role it was built for. As an Adapty
 * paywall callback, onResult stores the fetched paywall in the shared reference, copies it into
 * the c_2 slot for its placement and hands off to ViewConfigCallback. m submits an r6.a_2 task to
 * an executor, and q checks two tasks before calling a handler.
 */
package app.paywall

import android.util.Log
import com.adapty.models.AdaptyPaywall
import com.adapty.ui.AdaptyUI
import com.adapty.utils.AdaptyResult
import com.adapty.utils.ResultCallback
import com.bumptech.glide.c_2
import com.mineto.wallpaper.Subscription
import kotlin.jvm.internal.Ref
import java.util.Date
import java.util.HashMap
import java.util.concurrent.Executor

/**
 * Holds the state of three different callbacks; what each field contains depends on
 * whether the instance serves [onResult], [m] or [q].
 */
public class PaywallLoader(
    public val resultRef: Any?,
    public val configRef: Any?,
    public val placementId: Any?,
    public val subscription: Any?,
    public val listener: Any?
) : ResultCallback<AdaptyPaywall>, K7.a_2, R1.j_2 {
    /**
     * Used by startSubscription. It puts configRef in the second slot and placementId in the
     * third, so the casts in onResult find them there.
     */
    constructor(
        result: Ref.ObjectRef<Any?>,
        placementId: String?,
        subscription: Subscription,
        configRef: Ref.ObjectRef<Any?>,
        listener: PaywallEventListener
    ) : this(
        result as Any?,
        configRef as Any?,
        placementId,
        subscription,
        listener as Any?
    )

    /**
     * The first field must be an Executor. Unit is returned no matter how the submitted task turns
     * out.
     */
    override fun m(future: R1.i_2): Any? {
        (this.resultRef as Executor).execute(
            r6.a_2(
                this.configRef as androidx.work.Tracer,
                this.placementId as String,
                this.subscription as () -> Any?,
                this.listener as androidx.lifecycle.MutableLiveData<Any?>,
                future
            )
        )
        return Unit
    }

    override fun onResult(result: AdaptyResult<AdaptyPaywall>) {
        val ref = this.resultRef as Ref.ObjectRef<Any?>
        val paywallId = this.placementId as String
        val subscription = this.subscription as Subscription
        val configRef = this.configRef as Ref.ObjectRef<Any?>
        val listener = this.listener as PaywallEventListener

        // ref is the same ObjectRef that startSubscription checks after its 8-second delay. On
        // Error nothing is stored here, so that check finishes the screen.
        if (result is AdaptyResult.Success) {
            Log.d("adapty", "Paywall retrieved successfully")
            ref.element = result.value
            // Cache the paywall for its placement
            when (paywallId) {
                "com.paintmywall.offer" -> {
                    c_2.b = ref.element as AdaptyPaywall
                    Log.d("adapty", "Cached special paywall")
                }
                "interioronly.user" -> {
                    c_2.c = ref.element as AdaptyPaywall
                    Log.d("adapty", "Cached interior paywall")
                }
                else -> {
                    // Example: the default placement paintinterior.newuser matches neither branch
                    // and lands in c_2.a. startSubscription reads c_2.a on the next call and skips
                    // the fetch.
                    c_2.a = ref.element as AdaptyPaywall
                    Log.d("adapty", "Cached regular paywall")
                }
            }

            Log.d("adapty", "Getting view configuration...")

            // Kind 1 selects the logging branch of ViewConfigCallback.
            AdaptyUI.getViewConfiguration(
                ref.element as AdaptyPaywall,
                callback = ViewConfigCallback(1, subscription, configRef, listener)
            )
        } else if (result is AdaptyResult.Error) {
            Log.d("adapty", "Paywall error: ${result.error.message}")
        }
    }

    /**
     * Here the first three fields hold a handler and two tasks. idTask is checked first, so if
     * both tasks fail, only the installation-ID error is returned.
     */
    override fun q(result: K7.o_2): Any? {
        val handler = this.resultRef as s9.f_2
        val idTask = this.configRef as K7.o_2
        val tokenTask = this.placementId as K7.o_2
        if (!idTask.k()) {
            return yc.k_2.u(
                r9.c_2(
                    "Firebase Installations failed to get installation ID for fetch.",
                    idTask.h()
                )
            )
        } else if (!tokenTask.k()) {
            return yc.k_2.u(
                r9.c_2(
                    "Firebase Installations failed to get installation auth token for fetch.",
                    tokenTask.h()
                )
            )
        } else {
            val instanceId: String = idTask.i() as String
            val token: String = (tokenTask.i() as i9.a_2).a

            return try {
                val fetchResponse = handler
                    .a(
                        instanceId,
                        token,
                        this.subscription as Date,
                        this.listener as HashMap<String, String>,
                    )
                // A nonzero fetchResponse.a is returned through yc.k_2.v. Only zero runs two steps
                // on the storage executor and then a last step on handler.c.
                if (fetchResponse.a != 0) yc.k_2.v(fetchResponse) else {
                    val storageClient = handler.e
                    val fetchedConfigs = fetchResponse.b
                    val storageExecutor = storageClient.a
                    yc.k_2.q(storageExecutor, a5.e_2(4, storageClient, fetchedConfigs)).l(
                        storageExecutor, s9.b_2(
                            0,
                            storageClient,
                            fetchedConfigs
                        )
                    ).l(
                        handler.c, W2.y_2(
                            23,
                            fetchResponse
                        )
                    )
                }
            } catch (e: r9.d_2) {
                // An r9.d_2 thrown by handler.a is returned through yc.k_2.u rather than thrown.
                yc.k_2.u(e)
            }
        }
    }
}
