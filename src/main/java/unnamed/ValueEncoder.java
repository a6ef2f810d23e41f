package unnamed;

import java.io.IOException;

/**
 * Writes one object into an encoding context (a ValueWriter for messages, an EncoderContext for
 * plain values).
 */
public interface ValueEncoder {
    void encode(Object object, Object output) throws IOException;
}
