package unnamed;

import android.view.View;

/** Binding of layout/generic_address_picker_suggestion_list_cell: the root only. */
public final class GenericAddressPickerSuggestionListCellBinding extends ViewDataBinding {
    public GenericAddressPickerSuggestionListCellBinding(View root) {
        super(0, root, null);
    }
}
