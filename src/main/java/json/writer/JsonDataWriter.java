/*
 * An encoding context that writes JSON through android.util.JsonWriter. writeValue sends each
 * value by type. Nulls, numbers, arrays, collections, maps and enums are written directly. Other
 * objects go to a registered object encoder, a value encoder or the fallback encoder. Object
 * encoders call back into the add methods, which write name and value pairs inside the braces
 * writeValue opened. skipNulls decides whether null fields are dropped or written as JSON null.
 */
package json.writer;

import encoders.EncodingException;
import encoders.FieldDescriptor;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import encoders.ValueEncoderBase;
import encoders.ValueEncoderContext;

import android.util.Base64;
import android.util.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class JsonDataWriter implements ObjectEncoderContext, ValueEncoderContext {
    /**
     * This is used when no encoder is registered for a class that is not an enum. Its output is
     * wrapped in a JSON object.
     */
    public final ObjectEncoder fallbackEncoder;
    /**
     * Lookup uses the exact runtime class, so a subclass does not match its parent's encoder.
     */
    public final Map objectEncoders;
    public final boolean open;
    /**
     * When true, a null field is left out, name included. When false it is written as "name":
     * null.
     */
    public final boolean skipNulls;
    public final Map valueEncoders;
    public final JsonWriter writer;

    /**
     * The given Writer is wrapped by a new JsonWriter, and all output goes through that wrapper.
     */
    public JsonDataWriter(Writer writer, HashMap objectEncoders, HashMap valueEncoders, MapEntryEncoder fallbackEncoder, boolean skipNulls) {
        this.open = true;
        this.writer = new JsonWriter(writer);
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.skipNulls = skipNulls;
    }

    /**
     * Every write path that calls this throws IllegalStateException while open is false.
     */
    public final void checkNotClosed() {
        if (!this.open) {
            throw new IllegalStateException("Parent context used since this context was created. Cannot use this context anymore.");
        }
    }

    /**
     * Primitive fields always write both name and value. Only object fields pass through the
     * null-skipping rule.
     */
    @Override // encoders.ObjectEncoderContext
    public final ObjectEncoderContext add(FieldDescriptor fieldDescriptor, int value) throws IOException {
        checkNotClosed();
        this.writer.name(fieldDescriptor.name);
        checkNotClosed();
        this.writer.value(value);
        return this;
    }

    @Override // encoders.ObjectEncoderContext
    public final ObjectEncoderContext add(FieldDescriptor fieldDescriptor, boolean value) throws IOException {
        checkNotClosed();
        this.writer.name(fieldDescriptor.name);
        checkNotClosed();
        this.writer.value(value);
        return this;
    }

    /**
     * Objects go through writeField, so skipNulls and type dispatch both apply.
     */
    @Override // encoders.ObjectEncoderContext
    public final ObjectEncoderContext add(FieldDescriptor fieldDescriptor, Object obj) throws IOException {
        writeField(obj, fieldDescriptor.name);
        return this;
    }

    @Override // encoders.ObjectEncoderContext
    public final ObjectEncoderContext add(FieldDescriptor fieldDescriptor, long value) throws IOException {
        checkNotClosed();
        this.writer.name(fieldDescriptor.name);
        checkNotClosed();
        this.writer.value(value);
        return this;
    }

    @Override // encoders.ObjectEncoderContext
    public final ObjectEncoderContext add(FieldDescriptor fieldDescriptor, double value) throws IOException {
        checkNotClosed();
        this.writer.name(fieldDescriptor.name);
        checkNotClosed();
        this.writer.value(value);
        return this;
    }

    @Override // encoders.ValueEncoderContext
    public final ValueEncoderContext value(boolean value) throws IOException {
        checkNotClosed();
        this.writer.value(value);
        return this;
    }

    /**
     * With skipNulls on, a null value writes nothing. With it off, the name is followed by null. A
     * non-null value writes the name and then goes through writeValue.
     */
    public final JsonDataWriter writeField(Object value, String name) throws IOException {
        if (this.skipNulls) {
            if (value == null) {
                return this;
            }
            checkNotClosed();
            this.writer.name(name);
            return writeValue(value);
        }
        checkNotClosed();
        this.writer.name(name);
        if (value == null) {
            this.writer.nullValue();
            return this;
        }
        return writeValue(value);
    }

    @Override // encoders.ValueEncoderContext
    public final ValueEncoderContext value(String value) throws IOException {
        checkNotClosed();
        this.writer.value(value);
        return this;
    }

    /**
     * Branches are tested in order: null, Number, array, Collection, Map, object encoder, value
     * encoder, enum, fallback. Nested values recurse through this method.
     */
    public final JsonDataWriter writeValue(Object obj) throws IOException {
        JsonWriter jsonWriter = this.writer;
        if (obj == null) {
            jsonWriter.nullValue();
        } else if (obj instanceof Number) {
            // Boxed numbers are caught here before any other check and written as plain JSON
            // numbers.
            jsonWriter.value((Number) obj);
        } else {
            if (obj.getClass().isArray()) {
                // A byte[] becomes one Base64 string with no line breaks, not a JSON array. For
                // example, {1, 2, 3} writes "AQID".
                if (obj instanceof byte[]) {
                    byte[] bytes = (byte[]) obj;
                    checkNotClosed();
                    jsonWriter.value(Base64.encodeToString(bytes, Base64.NO_WRAP));
                } else {
                    // Every other array becomes a JSON array, and the branches below fill it in.
                    jsonWriter.beginArray();
                    int i = 0;
                    if (obj instanceof int[]) {
                        int[] ints = (int[]) obj;
                        int length = ints.length;
                        while (i < length) {
                            jsonWriter.value(ints[i]);
                            i++;
                        }
                    } else if (obj instanceof long[]) {
                        long[] longs = (long[]) obj;
                        int length = longs.length;
                        while (i < length) {
                            long longValue = longs[i];
                            checkNotClosed();
                            jsonWriter.value(longValue);
                            i++;
                        }
                    } else if (obj instanceof double[]) {
                        double[] doubles = (double[]) obj;
                        int length = doubles.length;
                        while (i < length) {
                            jsonWriter.value(doubles[i]);
                            i++;
                        }
                    } else if (obj instanceof boolean[]) {
                        boolean[] booleans = (boolean[]) obj;
                        int length = booleans.length;
                        while (i < length) {
                            jsonWriter.value(booleans[i]);
                            i++;
                        }
                    } else if (obj instanceof Number[]) {
                        // Each element recurses, so a null element becomes JSON null.
                        for (Number number : (Number[]) obj) {
                            writeValue(number);
                        }
                    } else {
                        // Reference arrays other than Number[] land here, and each element is
                        // encoded through writeValue.
                        for (Object element : (Object[]) obj) {
                            writeValue(element);
                        }
                    }
                    jsonWriter.endArray();
                }
            } else if (obj instanceof Collection) {
                Collection collection = (Collection) obj;
                jsonWriter.beginArray();
                Iterator it = collection.iterator();
                while (it.hasNext()) {
                    writeValue(it.next());
                }
                jsonWriter.endArray();
            } else if (obj instanceof Map) {
                // Each entry goes through writeField, so skipNulls also drops map entries whose
                // value is null.
                Map map = (Map) obj;
                jsonWriter.beginObject();
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    Object key = entry.getKey();
                    try {
                        // A key that is not a String fails the cast. That failure is rethrown as
                        // an EncodingException naming the key and its class.
                        writeField(entry.getValue(), (String) key);
                    } catch (ClassCastException e) {
                        throw new EncodingException(String.format("Only String keys are currently supported in maps, got %s of type %s instead.", key, key.getClass()), e);
                    }
                }
                jsonWriter.endObject();
            } else {
                // Object encoders take priority over value encoders for the same class.
                ObjectEncoder objectEncoder = (ObjectEncoder) this.objectEncoders.get(obj.getClass());
                if (objectEncoder != null) {
                    jsonWriter.beginObject();
                    // The encoder adds its fields through this context between the braces opened
                    // and closed here.
                    objectEncoder.encode(obj, this);
                    jsonWriter.endObject();
                } else {
                    ValueEncoderBase valueEncoder = (ValueEncoderBase) this.valueEncoders.get(obj.getClass());
                    if (valueEncoder != null) {
                        // A value encoder writes one bare value with no surrounding braces.
                        valueEncoder.encode(obj, this);
                    } else if (obj instanceof Enum) {
                        // An enum that implements NumberedEnum writes its number. Any other enum
                        // writes its constant name, so a constant RED writes "RED".
                        if (obj instanceof NumberedEnum) {
                            int enumNumber = ((NumberedEnum) obj).getNumber();
                            checkNotClosed();
                            jsonWriter.value(enumNumber);
                        } else {
                            String name = ((Enum) obj).name();
                            checkNotClosed();
                            jsonWriter.value(name);
                        }
                    } else {
                        // The fallback encoder runs inside an object, so whatever it writes sits
                        // between braces.
                        jsonWriter.beginObject();
                        this.fallbackEncoder.encode(obj, this);
                        jsonWriter.endObject();
                    }
                }
            }
        }
        return this;
    }
}
