/*
 * Takes a snapshot of an ItemList at construction: its items, selected index, selection and
 * visibility delegates, and empty-list message. Items are copied into a new ArrayList, so changes
 * to that list stay separate from the ItemList's own list.
 */
package unnamed;

import androidx.car.app.model.CarText;
import androidx.car.app.model.ItemList;
import androidx.car.app.model.OnItemVisibilityChangedDelegate;
import androidx.car.app.model.OnSelectedDelegate;

import java.util.ArrayList;

public final class ItemListState {

	public ItemListState(ItemList itemList) {
		this.items = new ArrayList<>(itemList.getItems());
		this.selectedIndex = itemList.getSelectedIndex();
		this.onSelected = itemList.getOnSelectedDelegate();
		this.onItemVisibilityChanged = itemList.getOnItemVisibilityChangedDelegate();
		this.noItemsMessage = itemList.getNoItemsMessage();
	}

    public final ArrayList items;

    public final int selectedIndex;

    public final OnSelectedDelegate onSelected;

    public final OnItemVisibilityChangedDelegate onItemVisibilityChanged;

    public final CarText noItemsMessage;
}
