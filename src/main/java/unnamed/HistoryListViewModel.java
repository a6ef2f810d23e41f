/*
 * Keeps callLogs in step with the core's call logs. The constructor, on the core thread, registers
 * coreListener and loads once. load gathers each log's address, name and icon there, then posts to
 * the main thread to build the CallLogItem list and replace callLogs. onCleared removes the
 * listener, again on the core thread.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Unit;

import one.mytel.softphone.R;

import org.linphone.core.Address;
import org.linphone.core.Call;
import org.linphone.core.CallLog;
import org.linphone.core.Core;
import org.linphone.core.CoreListenerStub;
import org.linphone.core.Friend;

/**
 * The call history list's rows, read from the core's call logs (the latest first) and read again
 * each time a call ends. A peer that is a contact shows with the contact's name.
 */
public final class HistoryListViewModel extends BaseViewModel {
    public final ObservableValue<ArrayList<CallLogItem>> callLogs = new ObservableValue<>(new ArrayList<>());

    private final CoreListenerStub coreListener = new CoreListenerStub() {
        @Override
        public void onCallStateChanged(Core core, Call call, Call.State state, String message) {
            // Only the Released state reloads, so each ended call triggers one full reload and
            // other state changes are ignored.
            if (state == Call.State.Released) {
                load(core);
            }
        }
    };

    public HistoryListViewModel() {
        EventBus.get().postOnCoreThread(core -> {
            core.addListener(coreListener);
            load(core);
            return Unit.INSTANCE;
        });
    }

    @Override
    protected void onCleared() {
        EventBus.get().postOnCoreThread(core -> {
            core.removeListener(coreListener);
            return Unit.INSTANCE;
        });
    }

    private void load(Core core) {
        ArrayList<Address> addresses = new ArrayList<>();
        ArrayList<String> names = new ArrayList<>();
        ArrayList<Integer> icons = new ArrayList<>();
        for (CallLog log : core.getCallLogs()) {
            Address address = log.getRemoteAddress();
            Friend friend = core.findFriend(address);
            // A contact's name is preferred over the address's display name; if the chosen name is
            // null or empty, the username is used, so no contact and an empty display name gives
            // the username.
            String name = friend != null ? friend.getName() : address.getDisplayName();
            addresses.add(address);
            names.add(name != null && !name.isEmpty() ? name : address.getUsername());
            // Missed is tested before direction, so a missed incoming call gets call_missed.
            icons.add(log.getStatus() == Call.Status.Missed ? R.drawable.call_missed
                    : log.getDir() == Call.Dir.Incoming ? R.drawable.call_incoming : R.drawable.call_outgoing);
        }
        // Only plain lists cross to the main thread, and index i in all three lists belongs to the
        // same log.
        EventBus.get().postOnMainThread(() -> {
            ArrayList<CallLogItem> items = new ArrayList<>();
            for (int i = 0; i < addresses.size(); i++) {
                items.add(new CallLogItem(addresses.get(i), names.get(i), icons.get(i)));
            }
            callLogs.setValue(items);
        });
    }
}
