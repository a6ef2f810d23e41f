/*
 * Wraps a list cell's root view in a data binding with no observed fields or binding component.
 */
package unnamed;

import android.view.View;

/** Binding of layout/generic_address_picker_conversation_list_cell: the root only. */
public final class GenericAddressPickerConversationListCellBinding extends ViewDataBinding {
    public GenericAddressPickerConversationListCellBinding(View root) {
        super(0, root, null);
    }
}
