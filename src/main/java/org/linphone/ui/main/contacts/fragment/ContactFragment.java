package org.linphone.ui.main.contacts.fragment;

import androidx.fragment.app.Fragment;

/**
 * The contact details screen. Its content comes with the contacts work; UiTask already shows its
 * confirm-trust-call dialog over it.
 */
public class ContactFragment extends Fragment {
}
