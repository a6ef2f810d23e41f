package org.linphone.ui.main.chat.fragment;

import androidx.fragment.app.Fragment;

import unnamed.ChatConversationFragmentBinding;
import unnamed.ReactionsAdapter;

/**
 * A conversation's screen, with the bottom sheet that lists a message's delivery states and
 * reactions (CompletionCallback kinds 2 and 3). Only the members those kinds use are here yet.
 */
public class ConversationFragment extends Fragment {
    public ChatConversationFragmentBinding binding;
    public ReactionsAdapter bottomSheetAdapter;

    public ChatConversationFragmentBinding getBinding() {
        return binding;
    }
}
