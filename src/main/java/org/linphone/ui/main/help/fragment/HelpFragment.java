package org.linphone.ui.main.help.fragment;

import unnamed.BaseFragment;

/**
 * The help screen, a destination of the main navigation. Its content comes with the help work.
 */
public class HelpFragment extends BaseFragment {
}
