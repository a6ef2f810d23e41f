package unnamed;

import android.graphics.Typeface;

import java.io.IOException;

/**
 * An emoji font with its metadata, read by emoji2's own MetadataRepo.
 */
public final class MetadataRepo {
    public final androidx.emoji2.text.MetadataRepo repo;

    public MetadataRepo(Typeface typeface, FontMetadata metadata) throws IOException {
        repo = androidx.emoji2.text.MetadataRepo.create(typeface, metadata.buffer);
    }
}
