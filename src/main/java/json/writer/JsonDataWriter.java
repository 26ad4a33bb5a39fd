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

/**
 * Streams values as JSON through android.util.JsonWriter. A registered object encoder turns its
 * value into a JSON object and adds the fields back through this context.
 */
public final class JsonDataWriter implements ObjectEncoderContext, ValueEncoderContext {
    public final ObjectEncoder fallbackEncoder;
    public final Map objectEncoders;
    public final boolean open;
    public final boolean skipNulls;
    public final Map valueEncoders;
    public final JsonWriter writer;

    public JsonDataWriter(Writer writer, HashMap objectEncoders, HashMap valueEncoders, MapEntryEncoder fallbackEncoder, boolean skipNulls) {
        this.open = true;
        this.writer = new JsonWriter(writer);
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.skipNulls = skipNulls;
    }

    /**
     * Throws once open is false; this class only ever sets it to true.
     */
    public final void checkNotClosed() {
        if (!this.open) {
            throw new IllegalStateException("Parent context used since this context was created. Cannot use this context anymore.");
        }
    }

    @Override // encoders.ObjectEncoderContext
    public final ObjectEncoderContext add(FieldDescriptor fieldDescriptor, int value) throws IOException {
        String str = fieldDescriptor.name;
        checkNotClosed();
        JsonWriter jsonWriter = this.writer;
        // The name has to be written before its value, because JsonWriter pairs them in that
        // order.
        jsonWriter.name(str);
        checkNotClosed();
        jsonWriter.value(value);
        return this;
    }

    @Override // encoders.ObjectEncoderContext
    public final ObjectEncoderContext add(FieldDescriptor fieldDescriptor, boolean value) throws IOException {
        String str = fieldDescriptor.name;
        checkNotClosed();
        JsonWriter jsonWriter = this.writer;
        jsonWriter.name(str);
        checkNotClosed();
        jsonWriter.value(value);
        return this;
    }

    @Override // encoders.ObjectEncoderContext
    public final ObjectEncoderContext add(FieldDescriptor fieldDescriptor, Object obj) throws IOException {
        writeField(obj, fieldDescriptor.name);
        return this;
    }

    @Override // encoders.ObjectEncoderContext
    public final ObjectEncoderContext add(FieldDescriptor fieldDescriptor, long value) throws IOException {
        String str = fieldDescriptor.name;
        checkNotClosed();
        JsonWriter jsonWriter = this.writer;
        jsonWriter.name(str);
        checkNotClosed();
        jsonWriter.value(value);
        return this;
    }

    @Override // encoders.ObjectEncoderContext
    public final ObjectEncoderContext add(FieldDescriptor fieldDescriptor, double value) throws IOException {
        String str = fieldDescriptor.name;
        checkNotClosed();
        JsonWriter jsonWriter = this.writer;
        jsonWriter.name(str);
        checkNotClosed();
        jsonWriter.value(value);
        return this;
    }

    @Override // encoders.ValueEncoderContext
    public final ValueEncoderContext value(boolean value) throws IOException {
        checkNotClosed();
        this.writer.value(value);
        return this;
    }

    /**
     * With skipNulls, a null value drops the whole field, name included. Otherwise the name is
     * written, followed by JSON null.
     */
    public final JsonDataWriter writeField(Object obj, String str) throws IOException {
        if (this.skipNulls) {
            if (obj == null) {
                return this;
            }
            checkNotClosed();
            this.writer.name(str);
            return writeValue(obj);
        }
        checkNotClosed();
        this.writer.name(str);
        if (obj == null) {
            this.writer.nullValue();
            return this;
        }
        return writeValue(obj);
    }

    @Override // encoders.ValueEncoderContext
    public final ValueEncoderContext value(String str) throws IOException {
        checkNotClosed();
        this.writer.value(str);
        return this;
    }

    /**
     * The order of checks matters: Number, arrays, Collection, Map, registered object encoders,
     * registered value encoders, enums, then the fallback. A value matching several branches takes
     * the first.
     */
    public final JsonDataWriter writeValue(Object obj) throws IOException {
        JsonWriter jsonWriter = this.writer;
        if (obj == null) {
            jsonWriter.nullValue();
        } else if (obj instanceof Number) {
            jsonWriter.value((Number) obj);
        } else {
            // A byte[] becomes one Base64 string rather than an array; for example, {1, 2, 3}
            // gives "AQID".
            if (obj.getClass().isArray()) {
                if (obj instanceof byte[]) {
                    byte[] bytes = (byte[]) obj;
                    checkNotClosed();
                    // 2 is Base64.NO_WRAP
                    jsonWriter.value(Base64.encodeToString(bytes, 2));
                } else {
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
                        int length2 = longs.length;
                        while (i < length2) {
                            long longValue = longs[i];
                            checkNotClosed();
                            jsonWriter.value(longValue);
                            i++;
                        }
                    } else if (obj instanceof double[]) {
                        double[] doubles = (double[]) obj;
                        int length3 = doubles.length;
                        while (i < length3) {
                            jsonWriter.value(doubles[i]);
                            i++;
                        }
                    } else if (obj instanceof boolean[]) {
                        boolean[] booleans = (boolean[]) obj;
                        int length4 = booleans.length;
                        while (i < length4) {
                            jsonWriter.value(booleans[i]);
                            i++;
                        }
                    } else if (obj instanceof Number[]) {
                        for (Number number : (Number[]) obj) {
                            writeValue(number);
                        }
                    } else {
                        for (Object element : (Object[]) obj) {
                            writeValue(element);
                        }
                    }
                    jsonWriter.endArray();
                }
            } else if (obj instanceof Collection) {
                Collection collection2 = (Collection) obj;
                jsonWriter.beginArray();
                Iterator it = collection2.iterator();
                while (it.hasNext()) {
                    writeValue(it.next());
                }
                jsonWriter.endArray();
            } else if (obj instanceof Map) {
                Map map2 = (Map) obj;
                jsonWriter.beginObject();
                // Map values go through writeField, so skipNulls also drops null-valued entries.
                // Keys must be Strings.
                for (Map.Entry entry : (Set<Map.Entry>) map2.entrySet()) {
                    Object key = entry.getKey();
                    try {
                        String str = (String) key;
                        writeField(entry.getValue(), str);
                    } catch (ClassCastException e) {
                        throw new EncodingException(String.format("Only String keys are currently supported in maps, got %s of type %s instead.", key, key.getClass()), e);
                    }
                }
                jsonWriter.endObject();
            } else {
                Class<?> cls = obj.getClass();
                Map map3 = this.objectEncoders;
                // Lookups use the exact runtime class, so a subclass of a registered class does
                // not match.
                ObjectEncoder objectEncoder2 = (ObjectEncoder) map3.get(cls);
                if (objectEncoder2 != null) {
                    // Object encoders only add fields; the braces are written here.
                    jsonWriter.beginObject();
                    objectEncoder2.encode(obj, this);
                    jsonWriter.endObject();
                } else {
                    Class<?> cls2 = obj.getClass();
                    Map map4 = this.valueEncoders;
                    ValueEncoderBase valueEncoderBase2 = (ValueEncoderBase) map4.get(cls2);
                    if (valueEncoderBase2 != null) {
                        // Value encoders write a bare value, so no braces are added.
                        valueEncoderBase2.encode(obj, this);
                    } else if (obj instanceof Enum) {
                        // The number takes precedence over the name, so renaming such a constant
                        // does not change the output.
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
                        // Anything unmatched, such as a Map.Entry with no registered encoder, goes
                        // to the fallback inside an object.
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
