package unnamed;

import android.content.ClipDescription;
import android.net.Uri;

/**
 * Content an input method commits: its URI, description, optional link and the permission grant.
 */
public interface InputContentInfoImpl {
    Uri getContentUri();

    ClipDescription getDescription();

    Uri getLinkUri();

    Object getInputContentInfo();

    void requestPermission();
}
