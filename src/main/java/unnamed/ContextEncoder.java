/*
 * Accepts exactly one value for the current field and forwards it to the ValueWriter. Booleans are
 * written as the integers 1 or 0, and the flag goes along unchanged.
 */
package unnamed;

import java.io.IOException;

public final class ContextEncoder implements EncoderContext {
    /**
     * Passed to the writer as is, so it must be set before a value is written.
     */
    public FieldDescriptor currentField;
    /**
     * Never reset here, so a second write on the same instance throws EncodingException unless a
     * caller clears this public field.
     */
    public boolean valueWritten = false;
    public boolean flag = false;
    public final ValueWriter writer;

    public ContextEncoder(ValueWriter writer) {
        this.writer = writer;
    }

    @Override
    public final EncoderContext writeString(String value) throws IOException {
        if (valueWritten) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }

        this.valueWritten = true;
        this.writer.write(this.currentField, value, this.flag);
        return this;
    }

    @Override
    public final EncoderContext writeBoolean(boolean value) throws IOException {
        if (valueWritten) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }

        this.valueWritten = true;
        this.writer.writeInteger(this.currentField, value ? 1 : 0, this.flag);
        return this;
    }
}
