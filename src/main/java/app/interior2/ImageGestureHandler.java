/*
 * Connects pointer input to gesture detection for an image that can be scaled, moved and
 * dismissed. Each invoke passes the pointer scope to GestureDetection.detectGestures with a new
 * GestureObserverCoroutine. That coroutine receives every stored value: the scope, the three
 * animated values for scale and offsets, the container size holder, the dismiss threshold and the
 * activity.
 */
package app.interior2;

import F0.b0_2;

import android.app.Activity;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import animation.AnimatedValue;
import kotlinx.coroutines.CoroutineScope;
import base.UnitValue;
import kotlin.coroutines.Continuation;
import gestures.GestureDetection;
import input.PointerScope;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class ImageGestureHandler implements PointerInputEventHandler {
    public final CoroutineScope scope;
    public final AnimatedValue scale, offsetX, offsetY;
    public final b0_2 containerSize;
    public final float dismissThreshold;
    public final Activity activity;

    public ImageGestureHandler(CoroutineScope scope, AnimatedValue scale, AnimatedValue offsetX, AnimatedValue offsetY, b0_2 containerSize, float dismissThreshold, Activity activity) {
        this.scope = scope;
        this.scale = scale;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.containerSize = containerSize;
        this.dismissThreshold = dismissThreshold;
        this.activity = activity;
    }

    @Override
    public final Object invoke(PointerScope pointerScope, Continuation continuation) {
        Object object = GestureDetection.detectGestures(pointerScope, new GestureObserverCoroutine(scope, scale, offsetX, offsetY, containerSize, dismissThreshold, activity, null), continuation);
        // When detection suspends, the suspension marker must be returned unchanged so the caller
        // can resume later; otherwise the handler finishes with the unit value.
        if (object == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return object;
        }
        return UnitValue.INSTANCE;
    }
}
