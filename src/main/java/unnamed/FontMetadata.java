package unnamed;

import java.nio.ByteBuffer;

/**
 * The bytes of an emoji font, whose metadata table MetadataRepo reads.
 */
public final class FontMetadata {
    public final ByteBuffer buffer;

    public FontMetadata(ByteBuffer buffer) {
        this.buffer = buffer;
    }
}
