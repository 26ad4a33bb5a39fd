// Plain stand-in for Jetpack Compose (runtime: composable lambdas), which is a renderer and is not rebuilt: calls a block through the exact Function interface of an arity, since Kotlin's function-type checks and casts take the first arity a class implements.
package N0;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function6;

@SuppressWarnings("unchecked")
final class Blocks {
    private Blocks() {
    }

    /** Whether [block] implements the Function interface taking [arity] arguments. */
    static boolean takes(Object block, int arity) {
        switch (arity) {
            case 2: return block instanceof Function2;
            case 3: return block instanceof Function3;
            case 4: return block instanceof Function4;
            case 5: return block instanceof Function5;
            case 6: return block instanceof Function6;
            default: return false;
        }
    }

    static Object call(Object block, Object... a) {
        switch (a.length) {
            case 2: return ((Function2<Object, Object, Object>) block).invoke(a[0], a[1]);
            case 3: return ((Function3<Object, Object, Object, Object>) block).invoke(a[0], a[1], a[2]);
            case 4: return ((Function4<Object, Object, Object, Object, Object>) block).invoke(a[0], a[1], a[2], a[3]);
            case 5: return ((Function5<Object, Object, Object, Object, Object, Object>) block).invoke(a[0], a[1], a[2], a[3], a[4]);
            default: return ((Function6<Object, Object, Object, Object, Object, Object, Object>) block).invoke(a[0], a[1], a[2], a[3], a[4], a[5]);
        }
    }
}
