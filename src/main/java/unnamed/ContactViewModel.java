package unnamed;

import androidx.lifecycle.ViewModelKt;

import java.io.File;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import org.linphone.core.Address;
import org.linphone.core.Friend;

/**
 * The contact screen's state: the contact (or bare peer) of an address, its name and address, and
 * the calls started from it. Its core values are read and used on the core thread.
 */
public final class ContactViewModel extends BaseViewModel {
    public final ObservableValue<String> name = new ObservableValue<>();
    public final ObservableValue<String> address = new ObservableValue<>();
    /** The address's user part, the destination field's first value. */
    public final ObservableValue<String> username = new ObservableValue<>();
    /** The contact's vCard file to share (its name, the file), once written (ContactFileTask). */
    public final ObservableValue<ConsumableEvent<Pair>> contactState = new ObservableValue<>();
    /** The contact of the address, null for a bare peer. */
    public Friend friend;
    private Address contactAddress;

    /** Finds the contact of addressText; a peer that is no contact shows with its user part. */
    public void load(String addressText) {
        EventBus.get().postOnCoreThread(core -> {
            Address parsed = core.interpretUrl(addressText, false);
            if (parsed == null) {
                return Unit.INSTANCE;
            }
            Friend friend = core.findFriend(parsed);
            contactAddress = parsed;
            this.friend = friend;
            name.postValue(friend != null && friend.getName() != null ? friend.getName() : parsed.getUsername());
            address.postValue(parsed.asStringUriOnly());
            username.postValue(parsed.getUsername());
            return Unit.INSTANCE;
        });
    }

    /**
     * Calls the destination as typed: plain text in place of the contact address's user part, a URI
     * as the core interprets it (ContactActionFunction mode 0).
     */
    public void callEditedDestination(String destination, boolean video) {
        EventBus.get().postOnCoreThread(core -> {
            if (contactAddress != null) {
                new ContactActionFunction(contactAddress, destination, destination, video).invoke(core);
            }
            return Unit.INSTANCE;
        });
    }

    /** Writes the contact's vCard to a file of the cache folder, then raises contactState. */
    public void exportVCard(File cacheDir) {
        EventBus.get().postOnCoreThread(core -> {
            if (friend != null) {
                String vCard = friend.dumpVcard();
                File file = new File(cacheDir, friend.getName() + ".vcf");
                BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (scope, continuation) -> new ContactFileTask().saveVCardString(vCard, file, this, continuation));
            }
            return Unit.INSTANCE;
        });
    }
}
