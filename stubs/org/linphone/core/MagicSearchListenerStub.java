// Stands in for the native VoIP SDK (org.linphone.core), which is not served as a library: it keeps
// its state in memory and speaks no SIP.
package org.linphone.core;

/**
 * A MagicSearchListener that ignores every event; subclasses override the ones they need.
 */
public class MagicSearchListenerStub implements MagicSearchListener {
    @Override
    public void onSearchResultsReceived(MagicSearch magicSearch) {
    }

    @Override
    public void onResultsLimitReached(MagicSearch magicSearch, int sources) {
    }
}
