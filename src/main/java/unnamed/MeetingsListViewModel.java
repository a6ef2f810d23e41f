package unnamed;

/**
 * The meetings list's state: the id of the selected meeting, empty when none is.
 */
public final class MeetingsListViewModel {
    public String selectedMeetingId = "";
}
