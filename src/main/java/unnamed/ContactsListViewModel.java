package unnamed;

import java.util.ArrayList;

import kotlin.Unit;

import org.linphone.core.Address;
import org.linphone.core.Core;
import org.linphone.core.Friend;
import org.linphone.core.MagicSearch;
import org.linphone.core.SearchResult;

/**
 * The contacts list's state: the favourites, the contacts matching the filter and whether more
 * matched than the search's limit. Two magic searches run on the core thread, one for the
 * favourites (ContactSearchListener mode 0) and one for the filter (mode 1); both run again when the
 * server directory's contacts change.
 */
public final class ContactsListViewModel extends BaseViewModel {
    public final ObservableValue<String> searchFilter = new ObservableValue<>("");
    public final ObservableValue<Boolean> moreResultsAvailable = new ObservableValue<>(false);
    public final ObservableValue<ArrayList<ContactItem>> favourites = new ObservableValue<>(new ArrayList<>());
    public final ObservableValue<ArrayList<ContactItem>> contacts = new ObservableValue<>(new ArrayList<>());
    private final ContactSearchListener favouritesListener = new ContactSearchListener(this, (byte) 0);
    private final ContactSearchListener contactsListener = new ContactSearchListener(this, (byte) 1);
    private MagicSearch favouritesSearch;
    private MagicSearch contactsSearch;
    /** Searches again when the server directory's contacts change (on the core thread). */
    private final Runnable directoryListener = () -> search(EventBus.get().getCore(), searchFilter.getValue());

    public ContactsListViewModel() {
        EventBus.get().postOnCoreThread(core -> {
            favouritesSearch = core.createMagicSearch();
            favouritesSearch.addListener(favouritesListener);
            contactsSearch = core.createMagicSearch();
            contactsSearch.addListener(contactsListener);
            EventBus.get().serverDirectory.addListener(directoryListener);
            search(core, "");
            return Unit.INSTANCE;
        });
    }

    @Override
    protected void onCleared() {
        EventBus.get().postOnCoreThread(core -> {
            favouritesSearch.removeListener(favouritesListener);
            contactsSearch.removeListener(contactsListener);
            EventBus.get().serverDirectory.removeListener(directoryListener);
            return Unit.INSTANCE;
        });
    }

    /** Searches the contacts again for filter (the favourites with it). */
    public void applyFilter(String filter) {
        searchFilter.setValue(filter);
        EventBus.get().postOnCoreThread(core -> {
            search(core, filter);
            return Unit.INSTANCE;
        });
    }

    private void search(Core core, String filter) {
        moreResultsAvailable.postValue(false);
        favouritesSearch.getContactsListAsync("", "", MagicSearch.Source.Favorites.toInt(), MagicSearch.Aggregation.Friend);
        contactsSearch.getContactsListAsync(filter, "", MagicSearch.Source.Friends.toInt(), MagicSearch.Aggregation.Friend);
    }

    /** Called on the core thread with a search's results: the contact rows of the list they fill. */
    public void processSearchResults(SearchResult[] results, boolean favourite) {
        ArrayList<String> names = new ArrayList<>();
        ArrayList<String> addresses = new ArrayList<>();
        ArrayList<Boolean> starred = new ArrayList<>();
        for (SearchResult result : results) {
            Friend friend = result.getFriend();
            Address address = result.getAddress();
            if (friend == null || address == null) {
                continue;
            }
            names.add(friend.getName());
            addresses.add(address.asStringUriOnly());
            starred.add(friend.getStarred());
        }
        EventBus.get().postOnMainThread(() -> {
            ArrayList<ContactItem> items = new ArrayList<>();
            for (int i = 0; i < names.size(); i++) {
                AvatarData avatar = new AvatarData();
                avatar.fullName.setValue(names.get(i));
                items.add(new ContactItem(avatar, addresses.get(i), 0, starred.get(i)));
            }
            (favourite ? favourites : contacts).setValue(items);
        });
    }
}
