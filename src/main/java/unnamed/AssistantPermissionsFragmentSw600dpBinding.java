package unnamed;

import android.view.View;

/** Binding of layout-sw600dp/assistant_permissions_fragment: the root only. */
public final class AssistantPermissionsFragmentSw600dpBinding extends ad4 {
    public AssistantPermissionsFragmentSw600dpBinding(View root) {
        super(0, root, null);
    }
}
