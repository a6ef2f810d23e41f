package unnamed;

/**
 * A meeting of the meetings list, known by its id.
 */
public final class MeetingItem {
    public final String id;

    public MeetingItem(String id) {
        this.id = id;
    }
}
