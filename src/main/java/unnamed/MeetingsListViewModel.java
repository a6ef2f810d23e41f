package unnamed;

import java.util.ArrayList;

import kotlin.Unit;

import org.linphone.core.Account;
import org.linphone.core.Address;
import org.linphone.core.ConferenceInfo;
import org.linphone.core.Core;

/**
 * The meetings list's state: the meetings the core knows (by start), and the id of the selected
 * meeting, empty when none is. Cancelling and deleting run on the core thread, then the list is
 * read again.
 */
public final class MeetingsListViewModel extends BaseViewModel {
    public String selectedMeetingId = "";
    public final ObservableValue<ArrayList<MeetingItem>> meetings = new ObservableValue<>(new ArrayList<>());

    public MeetingsListViewModel() {
        EventBus.get().postOnCoreThread(core -> {
            load(core);
            return Unit.INSTANCE;
        });
    }

    private void load(Core core) {
        Account account = core.getDefaultAccount();
        Address identity = account != null ? account.getParams().getIdentityAddress() : null;
        ArrayList<MeetingItem> items = new ArrayList<>();
        for (ConferenceInfo info : core.getConferenceInformationList()) {
            Address organizer = info.getOrganizer();
            boolean isOrganizer = identity != null && organizer != null && identity.weakEqual(organizer);
            items.add(new MeetingItem(info, isOrganizer));
        }
        items.sort((a, b) -> Long.compare(a.startTime, b.startTime));
        meetings.postValue(items);
    }

    /** Cancels the meeting for its participants, then deletes it. */
    public void cancelMeeting(MeetingItem meeting) {
        EventBus.get().postOnCoreThread(core -> {
            core.createConferenceScheduler().cancelConference(meeting.info);
            core.deleteConferenceInformation(meeting.info);
            load(core);
            return Unit.INSTANCE;
        });
    }

    /** Deletes the meeting from the list, without cancelling it. */
    public void deleteMeeting(MeetingItem meeting) {
        EventBus.get().postOnCoreThread(core -> {
            core.deleteConferenceInformation(meeting.info);
            load(core);
            return Unit.INSTANCE;
        });
    }
}
