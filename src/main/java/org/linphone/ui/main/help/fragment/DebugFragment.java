package org.linphone.ui.main.help.fragment;

import unnamed.BaseFragment;

/**
 * The troubleshooting screen, a destination of the main navigation reached from help. Its content
 * comes with the help work.
 */
public class DebugFragment extends BaseFragment {
}
