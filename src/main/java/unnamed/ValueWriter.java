/*
 * Encodes an object into protobuf bytes written straight to out. encode runs the root's object
 * encoder, which calls add once per field. add dispatches on the value's runtime class to the
 * string, varint or nested-message writers. A nested message, map entries included, is first
 * encoded into a buffer by a child writer that shares the same encoder maps, because its length
 * must be written before its body.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.Map;

/**
 * Writes message fields to a stream in the protobuf wire format. Objects go through the encoder
 * registered for their class: object encoders write a nested message, value encoders one value
 * through a ContextEncoder. Maps become repeated key/value entry messages.
 */
public final class ValueWriter {
    private final OutputStream out;
    private final Map<Class<?>, ValueEncoder> objectEncoders;
    private final Map<Class<?>, ValueEncoder> valueEncoders;
    private final ValueEncoder fallbackEncoder;

    public ValueWriter(OutputStream out, Map<Class<?>, ValueEncoder> objectEncoders, Map<Class<?>, ValueEncoder> valueEncoders, ValueEncoder fallbackEncoder) {
        this.out = out;
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }

    /** Writes the root object's fields with the object encoder of its class. */
    public ValueWriter encode(Object object) throws IOException {
        // Lookup is by exact class, so a subclass without its own entry goes to fallbackEncoder.
        ValueEncoder encoder = objectEncoders.get(object.getClass());
        (encoder != null ? encoder : fallbackEncoder).encode(object, this);
        return this;
    }

    /** Adds a field, skipping default values (null, empty strings, zero). */
    public ValueWriter add(FieldDescriptor field, Object value) throws IOException {
        return add(field, value, true);
    }

    private ValueWriter add(FieldDescriptor field, Object value, boolean skipDefault) throws IOException {
        // A null is dropped even inside a collection, where other default values are kept.
        if (value == null) {
            return this;
        }
        if (value instanceof CharSequence) {
            return write(field, value.toString(), skipDefault);
        }
        if (value instanceof Collection) {
            for (Object element : (Collection<?>) value) {
                // Passing false keeps defaults in lists: [0, 5] under tag 1 writes 08 00 08 05
                // instead of dropping the 0.
                add(field, element, false);
            }
            return this;
        }
        if (value instanceof Map) {
            ValueEncoder entryEncoder = new MapEntryEncoder((byte) 1);
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                writeMessage(entryEncoder, field, entry, false);
            }
            return this;
        }
        if (value instanceof Boolean) {
            // true is written as 1 and false as 0, so a single false field is skipped as a
            // default.
            return writeInteger(field, (Boolean) value ? 1 : 0, skipDefault);
        }
        if (value instanceof Integer) {
            return writeInteger(field, (Integer) value, skipDefault);
        }
        if (value instanceof Long) {
            long number = (Long) value;
            if (!skipDefault || number != 0) {
                // The key is tag << 3 with wire type 0; for example, tag 3 gives 0x18.
                writeVarint((long) field.tag << 3);
                writeVarint(number);
            }
            return this;
        }
        ValueEncoder objectEncoder = objectEncoders.get(value.getClass());
        if (objectEncoder != null) {
            return writeMessage(objectEncoder, field, value, skipDefault);
        }
        ValueEncoder valueEncoder = valueEncoders.get(value.getClass());
        if (valueEncoder != null) {
            // Object encoders take precedence over value encoders; a value encoder writes through
            // a ContextEncoder that carries the field and the skip flag.
            ContextEncoder context = new ContextEncoder(this);
            context.currentField = field;
            context.flag = skipDefault;
            valueEncoder.encode(value, context);
            return this;
        }
        return writeMessage(fallbackEncoder, field, value, skipDefault);
    }

    /** Writes a length-delimited string field (wire type 2). */
    public ValueWriter write(FieldDescriptor field, String value, boolean skipDefault) throws IOException {
        if (skipDefault && value.isEmpty()) {
            return this;
        }
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        // The length counts UTF-8 bytes, not chars: tag 1 with "é" writes 0A 02 C3 A9.
        writeVarint((long) field.tag << 3 | 2);
        writeVarint(bytes.length);
        out.write(bytes);
        return this;
    }

    /** Writes a varint field (wire type 0); negative values take ten bytes. */
    public ValueWriter writeInteger(FieldDescriptor field, int value, boolean skipDefault) throws IOException {
        if (skipDefault && value == 0) {
            return this;
        }
        writeVarint((long) field.tag << 3);
        writeVarint(value);
        return this;
    }

    private ValueWriter writeMessage(ValueEncoder encoder, FieldDescriptor field, Object value, boolean skipDefault) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        encoder.encode(value, new ValueWriter(body, objectEncoders, valueEncoders, fallbackEncoder));
        // An empty nested message is dropped when defaults are skipped, so an object whose fields
        // are all default leaves no field.
        if (skipDefault && body.size() == 0) {
            return this;
        }
        writeVarint((long) field.tag << 3 | 2);
        writeVarint(body.size());
        body.writeTo(out);
        return this;
    }

    private void writeVarint(long value) throws IOException {
        // Writes 7 bits per byte, low bits first, with the high bit set on every byte but the
        // last: 300 gives AC 02. The unsigned shift makes a negative value end after ten bytes.
        while ((value & ~0x7FL) != 0) {
            out.write((int) (value & 0x7F) | 0x80);
            value >>>= 7;
        }
        out.write((int) value);
    }
}
