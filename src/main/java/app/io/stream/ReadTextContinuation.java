/*
 * Holds one resumable call of the static StreamOwner.readText. The six L$ slots carry values
 * between suspension points, and invokeSuspend hands control back to that same method.
 */
package app.io.stream;

import io.ktor.utils.io.K_2;
import java.nio.charset.Charset;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import lc.a_2;

// The continuation of the suspend function StreamOwner.readText: it keeps its state across suspensions.
public final class ReadTextContinuation extends ContinuationImpl {
    public final StreamOwner owner;
    public Object L$0;
    public Object L$1;
    public a_2 L$2;
    public Charset L$3;
    public K_2 L$4;
    public StreamElement L$5;
    public Object result;
    public int label;

    public ReadTextContinuation(StreamOwner owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit is OR-ed into label, which leaves its lower bits as they were. Every
        // argument except owner and this continuation is then passed to readText as null.
        label |= Integer.MIN_VALUE;
        return StreamOwner.readText(owner, null, null, null, null, this);
    }
}
