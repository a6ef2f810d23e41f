package unnamed;

import java.io.IOException;

/**
 * Receives the single value of one field, for encoders of plain values.
 */
public interface EncoderContext {
    EncoderContext writeString(String value) throws IOException;

    EncoderContext writeBoolean(boolean value) throws IOException;
}
