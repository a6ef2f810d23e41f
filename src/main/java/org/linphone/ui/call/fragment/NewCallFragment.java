package org.linphone.ui.call.fragment;

import android.app.Dialog;

import androidx.fragment.app.Fragment;

/**
 * The new-call screen, which opens a number picker dialog for a contact with several numbers
 * (CompletionCallback kind 12). Only the member that kind uses is here yet.
 */
public class NewCallFragment extends Fragment {
    public Dialog dialog;
}
