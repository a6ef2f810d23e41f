package unnamed;

import android.view.View;

/** Binding of layout/file_media_viewer_activity: the root only. */
public final class FileMediaViewerActivityBinding extends ViewDataBinding {
    public FileMediaViewerActivityBinding(View root) {
        super(0, root, null);
    }
}
