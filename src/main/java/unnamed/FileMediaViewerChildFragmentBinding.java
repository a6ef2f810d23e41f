package unnamed;

import android.view.View;

/** Binding of layout/file_media_viewer_child_fragment: the root only. */
public final class FileMediaViewerChildFragmentBinding extends ViewDataBinding {
    public FileMediaViewerChildFragmentBinding(View root) {
        super(0, root, null);
    }
}
