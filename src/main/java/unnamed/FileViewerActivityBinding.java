package unnamed;

import android.view.View;

/** Binding of layout/file_viewer_activity: the root only. */
public final class FileViewerActivityBinding extends ViewDataBinding {
    public FileViewerActivityBinding(View root) {
        super(0, root, null);
    }
}
