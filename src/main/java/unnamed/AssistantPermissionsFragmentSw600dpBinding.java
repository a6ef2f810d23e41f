package unnamed;

import android.view.View;

/** Binding of layout-sw600dp/assistant_permissions_fragment: the same views as the phone layout's. */
public final class AssistantPermissionsFragmentSw600dpBinding extends AssistantPermissionsFragmentBinding {
    public AssistantPermissionsFragmentSw600dpBinding(View root) {
        super(root);
    }
}
