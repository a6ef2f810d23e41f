package unnamed;

import android.content.Context;
import android.net.Uri;

import androidx.core.graphics.TypefaceCompatUtil;

import java.nio.MappedByteBuffer;
import java.nio.ByteBuffer;

/**
 * Maps a content file (a font) into memory.
 */
public final class ResourceReader {
    private ResourceReader() {
    }

    /** The file's bytes, or null when it can't be opened. */
    public static MappedByteBuffer mapFile(Context context, Uri uri) {
        ByteBuffer buffer = TypefaceCompatUtil.mmap(context, null, uri);
        return buffer instanceof MappedByteBuffer ? (MappedByteBuffer) buffer : null;
    }
}
