// Stand-in under the short name S5.g_2, a merged holder of static helpers: `j` is the real
// androidx.work.ListenableFutureKt.executeAsync (Kotlin-internal, public to Java; the result's `b`
// is the real ListenableFuture); `r` Ktor's whitespace test of header parsing; `d` the Compose
// border modifier, which the Compose stand-in leaves as the modifier it is given.
package S5;

import com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.Executor;
import kotlin.jvm.functions.Function0;

public final class g_2 {
    private g_2() {
    }

    public static Future j(Executor executor, String debugTag, Function0<?> block) {
        return new Future(androidx.work.ListenableFutureKt.executeAsync(executor, debugTag, block));
    }

    public static boolean r(char c) {
        return Character.isWhitespace(c);
    }

    public static R0.p_2 d(R0.p_2 modifier, float width, long color, Object shape) {
        return modifier;
    }

    /** The future of executeAsync. */
    public static final class Future {
        public final ListenableFuture<?> b;

        public Future(ListenableFuture<?> b) {
            this.b = b;
        }
    }
}
