/*
 * Relays MagicSearch callbacks into a ContactsListViewModel. Mode 0 delivers results as
 * favourites, and any other mode delivers them as general contacts. Only mode 1 reacts when the
 * results limit is reached; every other mode falls back to the stub's behaviour. Results are
 * always read from getLastSearch at callback time and handed to processSearchResults.
 */
package unnamed;

import org.linphone.core.MagicSearch;
import org.linphone.core.MagicSearchListenerStub;
import org.linphone.core.SearchResult;
import org.linphone.core.tools.Log;

public final class ContactSearchListener extends MagicSearchListenerStub {
    public final ContactsListViewModel viewModel;
    /**
     * Decides which kind of result this listener handles. The view model is used according to this
     * mode.
     */
    public final byte mode;

    public ContactSearchListener(ContactsListViewModel viewModel, byte mode) {
        super();
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override // org.linphone.core.MagicSearchListenerStub
    public void onResultsLimitReached(MagicSearch magicSearch, int sources) {
        switch (this.mode) {
            case 1:
                // getClass() throws NullPointerException on a null search, so null fails here
                // before any logging.
                magicSearch.getClass();
                Log.w("[Contacts List ViewModel] Results limit reached (configured limit is [", magicSearch.getSearchLimit(), "]) for source(s) [", sources, "], user should refine it's search");
                ContactsListViewModel model = this.viewModel;
                // A null filter is treated as empty. The more-results flag is raised only while a
                // non-empty filter is active, so hitting the limit with no filter posts nothing.
                String filter = (String) model.searchFilter.getValue();
                if (filter == null) {
                    filter = "";
                }
                if (filter.length() > 0) {
                    model.moreResultsAvailable.postValue(Boolean.TRUE);
                    return;
                }
                return;
            default:
                super.onResultsLimitReached(magicSearch, sources);
                return;
        }
    }

    @Override // org.linphone.core.MagicSearchListenerStub
    public final void onSearchResultsReceived(MagicSearch magicSearch) {
        byte currentMode = this.mode;
        ContactsListViewModel model = this.viewModel;
        magicSearch.getClass();
        switch (currentMode) {
            case 0:
                Log.i("[Contacts List ViewModel] Magic search favourites contacts available");
                SearchResult[] lastSearch = magicSearch.getLastSearch();
                // Fails early with NullPointerException if the search produced a null array,
                // instead of failing inside the view model.
                lastSearch.getClass();
                // true marks these results as favourites; the default branch passes false.
                model.processSearchResults(lastSearch, true);
                return;
            default:
                Log.i("[Contacts List ViewModel] Magic search contacts available");
                SearchResult[] contactResults = magicSearch.getLastSearch();
                contactResults.getClass();
                model.processSearchResults(contactResults, false);
                return;
        }
    }
}
