package unnamed;

import android.view.View;

/**
 * The binding of the header layout a list screen includes.
 */
public abstract class HeaderBinding extends ViewDataBinding {
    protected HeaderBinding(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }
}
