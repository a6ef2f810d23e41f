package org.linphone.ui.main.chat.fragment;

import unnamed.BaseFragment;
import unnamed.DocumentsListViewModel;

/** A conversation's documents list; its view model pages through ConversationScrollListener. */
public class ConversationDocumentsListFragment extends BaseFragment {
    public DocumentsListViewModel viewModel;
}
