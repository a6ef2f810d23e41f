package org.linphone.ui.main.contacts.fragment;

import one.mytel.softphone.R;

import org.linphone.ui.main.MainListFragment;

/**
 * The contacts list, the second tab of the main screen's navigation bar. Its list comes with the
 * contacts work.
 */
public class ContactsListFragment extends MainListFragment {
    public ContactsListFragment() {
        super(R.layout.contacts_list_fragment, 1);
    }
}
