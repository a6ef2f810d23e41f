package unnamed;

import android.view.View;

/**
 * The binding of the top bar layout a list screen includes.
 */
public abstract class TopBarBinding extends ViewDataBinding {
    protected TopBarBinding(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }
}
