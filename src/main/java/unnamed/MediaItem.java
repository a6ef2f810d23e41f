package unnamed;

import android.webkit.MimeTypeMap;

import java.io.File;

/**
 * A media file the media viewer shows: its path, its name and its MIME type (from its extension,
 * any type when unknown).
 */
public final class MediaItem {
    public final String path;
    public final String displayName;
    public final String mimeType;

    public MediaItem(String path) {
        this.path = path;
        this.displayName = new File(path).getName();
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(displayName));
        this.mimeType = type != null ? type : "*/*";
    }
}
