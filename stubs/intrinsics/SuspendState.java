// Stand-in under the invented name intrinsics.SuspendState: holds the real
// kotlin.coroutines.intrinsics COROUTINE_SUSPENDED marker.
package intrinsics;

public final class SuspendState {
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private SuspendState() {
    }
}
