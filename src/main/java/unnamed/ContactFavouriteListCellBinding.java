package unnamed;

import android.view.View;

/** Binding of layout/contact_favourite_list_cell: the root only. */
public final class ContactFavouriteListCellBinding extends ViewDataBinding {
    public ContactFavouriteListCellBinding(View root) {
        super(0, root, null);
    }
}
