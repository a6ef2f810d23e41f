package org.linphone.ui.main.meetings.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import one.mytel.softphone.R;

import org.linphone.ui.main.MainListFragment;

import unnamed.BindingInflater;
import unnamed.CompletionCallback;
import unnamed.MeetingsListLongPressMenuBinding;
import unnamed.MeetingDialogTask;
import unnamed.MeetingItem;
import unnamed.MeetingsAdapter;
import unnamed.MeetingsListViewModel;

/**
 * The meetings list screen, the fourth tab of the main screen's navigation bar. A tap selects a
 * meeting (kept selected when the list changes, CompletionCallback kind 9); a long press opens its
 * menu, whose one item cancels or deletes the meeting after asking (MeetingDialogTask mode 0).
 */
public class MeetingsListFragment extends MainListFragment {
    public MeetingsListViewModel listViewModel;
    public MeetingsAdapter adapter;
    /** The long-press menu shown last. */
    public Dialog longPressMenu;

    public MeetingsListFragment() {
        super(R.layout.meetings_list_fragment, 3);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        listViewModel = new ViewModelProvider(this).get(MeetingsListViewModel.class);
        adapter = new MeetingsAdapter(this);
        RecyclerView list = view.findViewById(R.id.meetings_list);
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(adapter);
        listViewModel.meetings.observe(getViewLifecycleOwner(), meetings -> {
            adapter.submitList(meetings);
            new CompletionCallback(this, meetings, (byte) 9).invoke();
        });
    }

    public void selectMeeting(MeetingItem meeting, int index) {
        listViewModel.selectedMeetingId = meeting.id;
        adapter.select(index);
    }

    /** The meeting's menu: Cancel for its organizer, Delete for the others. */
    public void showLongPressMenu(MeetingItem meeting) {
        Dialog menu = new Dialog(requireContext());
        menu.requestWindowFeature(Window.FEATURE_NO_TITLE);
        MeetingsListLongPressMenuBinding binding = BindingInflater.inflate(LayoutInflater.from(requireContext()), R.layout.meetings_list_long_press_menu, null);
        binding.setOrganizer(meeting.isOrganizer);
        binding.setClickListener(v -> {
            menu.dismiss();
            new MeetingDialogTask(meeting.isOrganizer && meeting.hasNotStarted(), this, meeting).invoke();
        });
        binding.executePendingBindings();
        menu.setContentView(binding.getRoot());
        menu.show();
        longPressMenu = menu;
    }
}
