// Stands in for the native VoIP SDK (org.linphone.core), which is not served as a library: it keeps
// its state in memory and speaks no SIP.
package org.linphone.core;

/**
 * Receives a MagicSearch's events.
 */
public interface MagicSearchListener {
    void onSearchResultsReceived(MagicSearch magicSearch);

    /** The search found more results than its limit; only the first ones are kept. */
    void onResultsLimitReached(MagicSearch magicSearch, int sources);
}
