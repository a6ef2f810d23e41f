package unnamed;

import java.util.ArrayList;

/**
 * A picker dialog's state: the items offered and the event raised with the one picked.
 */
public final class DialogModel {
    public final ArrayList items;
    public final ObservableValue<ConsumableEvent<Object>> results = new ObservableValue<>();

    public DialogModel(ArrayList items) {
        this.items = items;
    }
}
