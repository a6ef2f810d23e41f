package org.linphone.ui.main.meetings.fragment;

import one.mytel.softphone.R;

import org.linphone.ui.main.MainListFragment;

import unnamed.MeetingsAdapter;
import unnamed.MeetingsListViewModel;

/**
 * The meetings list screen, which asks before a meeting is cancelled or deleted
 * (MeetingDialogTask mode 0). The fourth tab of the main screen's navigation bar.
 */
public class MeetingsListFragment extends MainListFragment {
    public MeetingsListViewModel listViewModel;
    public MeetingsAdapter adapter;

    public MeetingsListFragment() {
        super(R.layout.meetings_list_fragment, 3);
    }
}
