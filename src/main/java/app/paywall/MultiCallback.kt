/*
 * One class implements several unrelated callback interfaces, and the kind chosen at construction
 * decides what most of them do. Kind 6 forwards flag sets to player listeners. Kinds 7 and 8 send
 * a release-timeout error or a change notice. Kind 3 encodes payloads to UTF-8 bytes, and other
 * kinds wrap event sources. Activity results are ignored, a successful paywall is kept in a static
 * field, and insets become bottom padding whatever the kind.
 */
package app.paywall

import android.view.View
import com.adapty.models.AdaptyPaywall
import com.adapty.utils.AdaptyResult
import com.adapty.utils.ResultCallback
import encoding.PayloadEncoder
import errors.TimeoutFailure
import functions.Mapper
import listeners.EventSource
import listeners.FinishedEvent
import listeners.ListenerEvent
import payload.Payload
import playback.PlaybackEngine
import playback.PlaybackError
import player.FlagSet
import player.PlayerEvents
import player.PlayerListener
import playeranalytics.EventBundle
import androidx.activity.result.ActivityResultCallback
import transforms.Transformer
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import java.nio.charset.Charset

class MultiCallback(val kind: Int) : ActivityResultCallback<Any>, OnApplyWindowInsetsListener, ResultCallback<AdaptyPaywall>, Mapper, Transformer, ListenerEvent, FinishedEvent {
    /**
     * The engine is not kept; it only selects kind 6.
     */
    constructor(engine: PlaybackEngine): this(6)

    override fun handle(listener: Any, flags: FlagSet) {
        when (kind) {
            6 -> (listener as PlayerListener).onEvents(PlayerEvents(flags))
            else -> {}
        }
    }

    override fun apply(value: Any): Any {
        // Every kind other than 3 expects an EventSource and throws ClassCastException on anything
        // else.
        return when (kind) {
            3 -> {
                val payload = value as Payload
                PayloadEncoder.DEFAULT.encode(payload).toByteArray(Charset.forName("UTF-8"))
            }
            else -> EventBundle(value as EventSource)
        }
    }

    override fun invoke(listener: Any) {
        when (kind) {
            7 -> {
                val playerListener = listener as PlayerListener
                playerListener.onPlayerError(PlaybackError(2, 1003, TimeoutFailure("Player release timed out.")))
            }
            8 -> (listener as PlayerListener).onChanged()
            // The remaining kinds need no action.
            else -> {}
        }
    }

    override fun onActivityResult(result: Any) {
        // The result is ignored.
    }

    override fun onResult(result: AdaptyResult<AdaptyPaywall>) {
        when (result) {
            is AdaptyResult.Success -> {
                // Only success writes the field; an error leaves the earlier value in place.
                com.bumptech.glide.c_2.a = result.value
            }
            is AdaptyResult.Error -> {
            }
        }
    }

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // Only the bottom inset becomes padding; the other three sides are set to zero, replacing
        // any earlier padding.
        view.setPadding(
            0,
            0,
            0,
            insets.getInsets(7).bottom
        )
        // Returning CONSUMED keeps these insets from reaching the view's children.
        return WindowInsetsCompat.CONSUMED
    }
}
