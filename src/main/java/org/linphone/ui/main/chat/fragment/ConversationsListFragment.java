package org.linphone.ui.main.chat.fragment;

import one.mytel.softphone.R;

import org.linphone.ui.main.MainListFragment;

/**
 * The conversations list, the third tab of the main screen's navigation bar. Its list comes with
 * the conversations work.
 */
public class ConversationsListFragment extends MainListFragment {
    public ConversationsListFragment() {
        super(R.layout.chat_list_fragment, 2);
    }
}
