package unnamed;

import android.view.View;

/** Binding of layout/drawer_shortcuts_list_cell: the root only. */
public final class DrawerShortcutsListCellBinding extends ViewDataBinding {
    public DrawerShortcutsListCellBinding(View root) {
        super(0, root, null);
    }
}
