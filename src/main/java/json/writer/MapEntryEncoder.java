/*
 * Encodes objects for an encoding context, with behaviour chosen by a type code. Code 1 treats the
 * object as a Map.Entry and adds its key and value as two fields named by MapEntryFields. Code 0
 * and every other code throw EncodingException naming the object's class. As the fallback encoder
 * for JsonDataWriter, code 0 makes unregistered classes fail.
 */
package json.writer;

import encoders.EncodingException;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import jsonconfig.MapEntryFields;

import java.io.IOException;
import java.util.Map;

public final class MapEntryEncoder implements ObjectEncoder {
    public final int type;

    public MapEntryEncoder(int type) {
        this.type = type;
    }

    @Override // encoders.ObjectEncoder
    public final void encode(Object obj, Object context) throws IOException {
        switch (this.type) {
            case 0:
                throw new EncodingException("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
            case 1:
                // Both fields go through add(FieldDescriptor, Object), so each part is encoded by
                // its own type, and null handling follows the context.
                Map.Entry entry = (Map.Entry) obj;
                ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
                objectEncoderContext.add(MapEntryFields.key, entry.getKey());
                objectEncoderContext.add(MapEntryFields.value, entry.getValue());
                return;
            default:
                throw new EncodingException("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
        }
    }
}
