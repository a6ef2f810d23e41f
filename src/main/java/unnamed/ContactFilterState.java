package unnamed;

import java.util.Set;

/**
 * A pending contact filter: its name and the ids of the contacts it holds.
 */
public final class ContactFilterState {
    public final String name;
    public final Set<Long> ids;

    public ContactFilterState(String name, Set<Long> ids) {
        this.name = name;
        this.ids = ids;
    }
}
