/*
 * Writes one value into a value encoding context. Type 0 writes the object as a string, and any
 * other type writes it as a boolean. An object of the wrong class fails its cast with a
 * ClassCastException.
 */
package json.writer;

import encoders.ValueEncoderBase;
import encoders.ValueEncoderContext;

import java.io.IOException;

public final class ValueEncoder implements ValueEncoderBase {
    public final int type;

    public ValueEncoder(int type) {
        this.type = type;
    }

    @Override // encoders.ValueEncoderBase
    public final void encode(Object obj, Object context) throws IOException {
        switch (this.type) {
            // The cast to String lets a null object through, which is then passed to
            // value(String).
            case 0:
                ((ValueEncoderContext) context).value((String) obj);
                return;
            default:
                ((ValueEncoderContext) context).value(((Boolean) obj).booleanValue());
                return;
        }
    }
}
