// Stand-in under the invented name base.Results: maps its members onto the real
// kotlin.ResultKt.throwOnFailure.
package base;

public final class Results {
    private Results() {
    }

    /** kotlin.ResultKt.throwOnFailure. */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** kotlin.ResultKt.throwOnFailure. */
    public static void throwIfFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
