package unnamed;

/**
 * The meetings list's rows, one of them selected.
 */
public final class MeetingsAdapter {
    /** The selected row, -1 for none. */
    public int selectedIndex = -1;

    public void select(int index) {
        selectedIndex = index;
    }
}
