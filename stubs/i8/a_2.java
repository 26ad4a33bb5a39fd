// Stand-in under the short name i8.a_2, a merged holder of static helpers from several
// libraries: `r` is the real androidx.work launchOperation (Kotlin-internal, public to Java); `g` a
// direct executor (CameraX's CameraXExecutors.directExecutor, CameraX not being served); `h`
// (Compose autofill hints of a content type) and `b` (a Compose bitmap composable) are Compose
// internals that the Compose stand-in does not model: they answer null / draw nothing.
package i8;

import android.graphics.Bitmap;
import androidx.work.Operation;
import androidx.work.Tracer;
import java.util.concurrent.Executor;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class a_2 {
    private a_2() {
    }

    public static Operation r(Tracer tracer, String label, Executor executor, Function0<Unit> block) {
        return androidx.work.OperationKt.launchOperation(tracer, label, executor, block);
    }

    public static Executor g() {
        return Runnable::run;
    }

    public static String[] h(Object contentType) {
        return null;
    }

    public static void b(Bitmap bitmap, Object composer, int changed) {
    }
}
