package org.linphone.ui.main.history.fragment;

import one.mytel.softphone.R;

import org.linphone.ui.main.MainListFragment;

/**
 * The calls history list, the main screen's start and the first tab of its navigation bar. Its
 * list comes with the history work.
 */
public class HistoryListFragment extends MainListFragment {
    public HistoryListFragment() {
        super(R.layout.history_list_fragment, 0);
    }
}
