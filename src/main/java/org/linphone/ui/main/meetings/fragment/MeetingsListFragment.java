package org.linphone.ui.main.meetings.fragment;

import androidx.fragment.app.Fragment;

/** The meetings list; its screen comes with the meetings issue. */
public class MeetingsListFragment extends Fragment {
}
