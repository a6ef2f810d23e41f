package unnamed;

import android.view.View;

/** Binding of layout/assistant_activity: the root only. */
public final class AssistantActivityBinding extends ViewDataBinding {
    public AssistantActivityBinding(View root) {
        super(0, root, null);
    }
}
