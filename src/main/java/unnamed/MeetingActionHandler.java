package unnamed;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.linphone.core.tools.Log;
import org.linphone.ui.main.meetings.fragment.MeetingsListFragment;

/**
 * A choice confirmed in the meetings list's dialogs for one meeting: kind 0 cancel then delete,
 * kind 1 delete without cancelling, kind 2 delete. The list's view model does it, and the dialog
 * closes.
 */
public final class MeetingActionHandler implements Function1<Object, Object> {
    public final MeetingItem meeting;
    public final MeetingsListFragment fragment;
    public final Dialog dialog;
    public final byte kind;

    public MeetingActionHandler(MeetingItem meeting, MeetingsListFragment fragment, Dialog dialog, byte kind) {
        this.meeting = meeting;
        this.fragment = fragment;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object event) {
        ((ConsumableEvent<?>) event).consume(content -> {
            Log.i("[Meetings List Fragment] " + (kind == 0 ? "Cancelling and deleting" : "Deleting") + " meeting [" + meeting.id + "]");
            if (kind == 0) {
                fragment.listViewModel.cancelMeeting(meeting);
            } else {
                fragment.listViewModel.deleteMeeting(meeting);
            }
            dialog.dismiss();
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
