package org.linphone.ui.main.chat.fragment;

import unnamed.BaseFragment;
import unnamed.MediaListViewModel;

/** A conversation's pictures and videos; its view model pages through ConversationScrollListener. */
public class ConversationMediaListFragment extends BaseFragment {
    public MediaListViewModel viewModel;
}
