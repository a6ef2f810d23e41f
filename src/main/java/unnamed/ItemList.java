package unnamed;

import java.util.List;

/**
 * A list of items for a car screen: the items, the selected one (for a selectable list), the
 * delegates told of selection and visibility changes, and the message shown when it is empty.
 */
public class ItemList {
    private final List items;
    private final int selectedIndex;
    private final SelectionDelegate onSelectedDelegate;
    private final VisibilityChangeDelegate onItemVisibilityChangedDelegate;
    private final CarText noItemsMessage;

    public ItemList(List items, int selectedIndex, SelectionDelegate onSelectedDelegate, VisibilityChangeDelegate onItemVisibilityChangedDelegate, CarText noItemsMessage) {
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.onSelectedDelegate = onSelectedDelegate;
        this.onItemVisibilityChangedDelegate = onItemVisibilityChangedDelegate;
        this.noItemsMessage = noItemsMessage;
    }

    public List getItems() {
        return items;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public SelectionDelegate getOnSelectedDelegate() {
        return onSelectedDelegate;
    }

    public VisibilityChangeDelegate getOnItemVisibilityChangedDelegate() {
        return onItemVisibilityChangedDelegate;
    }

    public CarText getNoItemsMessage() {
        return noItemsMessage;
    }
}
