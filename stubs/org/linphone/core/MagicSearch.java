// Stands in for the native VoIP SDK (org.linphone.core), which is not served as a library: it keeps
// its state in memory and speaks no SIP.
package org.linphone.core;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Searches the core's contacts. A search keeps the contacts whose name, address or phone number
 * contains the filter (any case); with the Favorites source alone, only starred ones. A limited
 * search keeps the first searchLimit results ([magic_search] search_limit, 30 by default) and
 * tells its listeners when there were more. The search runs at once, on the caller's thread.
 */
public final class MagicSearch {
    /** The sources a search looks in, as bit flags. */
    public enum Source {
        None(0), Friends(1), CallLogs(2), LdapServers(4), ChatRooms(8), Request(16), Favorites(32),
        ConferencesInfo(64), RemoteCardDAV(128), All(-1);

        private final int value;

        Source(int value) {
            this.value = value;
        }

        public int toInt() {
            return value;
        }
    }

    /** Whether results of one contact are merged into one (Friend) or not (None). */
    public enum Aggregation {
        None, Friend
    }

    private final Core core;
    private final List<MagicSearchListener> listeners = new ArrayList<>();
    private SearchResult[] lastSearch = new SearchResult[0];
    private int searchLimit;
    private boolean limitedSearch = true;

    MagicSearch(Core core) {
        this.core = core;
        this.searchLimit = core.getConfig().getInt("magic_search", "search_limit", 30);
    }

    public int getSearchLimit() {
        return searchLimit;
    }

    public void setSearchLimit(int searchLimit) {
        this.searchLimit = searchLimit;
    }

    public boolean getLimitedSearch() {
        return limitedSearch;
    }

    public void setLimitedSearch(boolean limitedSearch) {
        this.limitedSearch = limitedSearch;
    }

    public SearchResult[] getLastSearch() {
        return lastSearch;
    }

    public void addListener(MagicSearchListener listener) {
        listeners.add(listener);
    }

    public void removeListener(MagicSearchListener listener) {
        listeners.remove(listener);
    }

    public void getContactsListAsync(String filter, String domain, int sourceFlags, Aggregation aggregation) {
        String wanted = filter == null ? "" : filter.toLowerCase(Locale.ROOT);
        boolean favouritesOnly = sourceFlags == Source.Favorites.toInt();
        List<SearchResult> results = new ArrayList<>();
        for (Friend friend : core.getFriends()) {
            if (favouritesOnly && !friend.getStarred()) {
                continue;
            }
            if (matches(friend, wanted)) {
                results.add(new SearchResult(friend, friend.getAddress(), favouritesOnly ? Source.Favorites.toInt() : Source.Friends.toInt()));
            }
        }
        boolean limitReached = limitedSearch && results.size() > searchLimit;
        if (limitReached) {
            results = results.subList(0, searchLimit);
        }
        lastSearch = results.toArray(new SearchResult[0]);
        for (MagicSearchListener listener : new ArrayList<>(listeners)) {
            if (limitReached) {
                listener.onResultsLimitReached(this, sourceFlags);
            }
            listener.onSearchResultsReceived(this);
        }
    }

    private static boolean matches(Friend friend, String wanted) {
        if (wanted.isEmpty()) {
            return true;
        }
        List<String> texts = new ArrayList<>();
        texts.add(friend.getName());
        for (Address address : friend.getAddresses()) {
            texts.add(address.asStringUriOnly());
        }
        for (String number : friend.getPhoneNumbers()) {
            texts.add(number);
        }
        for (String text : texts) {
            if (text != null && text.toLowerCase(Locale.ROOT).contains(wanted)) {
                return true;
            }
        }
        return false;
    }
}
