/*
 * Shows the calls in progress as a list of remote addresses and, once they are merged, the
 * conference's participants in the audio-only grid. A core listener rebuilds both from the core
 * whenever a call's state or the conference's participants change. The rows reach the adapter
 * through a task posted to the main thread, and the participants go through the view model.
 * Merging, the participant menu and the removal dialog post their core work to the core thread.
 * The listener is added when the view is created; when the view is destroyed, it is removed and
 * any open popup or dialog is dismissed.
 */
package org.linphone.ui.call.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import one.mytel.softphone.R;

import org.linphone.core.Address;
import org.linphone.core.Call;
import org.linphone.core.Conference;
import org.linphone.core.Core;
import org.linphone.core.CoreListenerStub;
import org.linphone.core.tools.Log;

import unnamed.AddressItem;
import unnamed.BindingInflater;
import unnamed.CallConferenceAudioOnlyFragmentBinding;
import unnamed.CallDialogClickListener;
import unnamed.CallsListFragmentBinding;
import unnamed.ConferenceViewModel;
import unnamed.CallConferenceParticipantsListPopupMenuBinding;
import unnamed.DialogKickFromConferenceBinding;
import unnamed.DialogUtils;
import unnamed.EventBus;
import unnamed.ItemListener;
import unnamed.ViewCallbacks;

/**
 * The calls in progress: back (CallDialogClickListener kind 0), merging them into a conference
 * after the dialog's confirm (kind 1); once merged, the conference's participants in the
 * audio-only grid (CallConferenceAudioOnlyFragmentBinding), where a long press offers to remove one
 * (CallConferenceParticipantsListPopupMenuBinding popup, then the DialogKickFromConferenceBinding confirmation).
 */
public class CallsListFragment extends Fragment {
    public CallsListFragmentBinding binding;
    public CallConferenceAudioOnlyFragmentBinding conferenceBinding;
    /**
     * Its contacts value receives the participant items that refresh builds, and the grid binding
     * observes it.
     */
    public final ConferenceViewModel conferenceViewModel = new ConferenceViewModel();
    /**
     * The row texts the adapter reads. Only the task that refresh posts to the main thread
     * replaces them.
     */
    public final List<String> calls = new ArrayList<>();
    /**
     * Holds the last popup or dialog shown, so onDestroyView can dismiss it.
     */
    public PopupWindow participantMenu;
    public android.app.Dialog kickDialog;
    private RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;

    /**
     * Both callbacks rebuild the whole list and grid from the core rather than patching single
     * rows.
     */
    private final CoreListenerStub coreListener = new CoreListenerStub() {
        @Override
        public void onCallStateChanged(Core core, Call call, Call.State state, String message) {
            refresh(core);
        }

        @Override
        public void onConferenceParticipantsChanged(Core core, Conference conference) {
            refresh(core);
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (CallsListFragmentBinding) BindingInflater.inflate(inflater, R.layout.calls_list_fragment, container);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // Kind 0 is the back action; kind 1 opens the merge confirmation, whose confirm merges the
        // calls.
        binding.headerIcon.setOnClickListener(new CallDialogClickListener(this, (byte) 0));
        binding.optionsIcon.setOnClickListener(new CallDialogClickListener(this, (byte) 1));

        RecyclerView list = view.findViewById(R.id.calls_list);
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        // An inline adapter: each row is a plain padded TextView holding one entry of calls.
        adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                TextView row = new TextView(parent.getContext());
                // The padding is 16 dp converted to pixels. At density 2.0 that gives 32 px on
                // each side; at 1.5 it gives 24.
                int padding = (int) (16 * parent.getResources().getDisplayMetrics().density);
                row.setPadding(padding, padding, padding, padding);
                return new RecyclerView.ViewHolder(row) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText(calls.get(position));
            }

            @Override
            public int getItemCount() {
                return calls.size();
            }
        };
        list.setAdapter(adapter);

        ViewGroup conferenceArea = view.findViewById(R.id.conference_area);
        conferenceBinding = (CallConferenceAudioOnlyFragmentBinding) BindingInflater.inflate(getLayoutInflater(), R.layout.call_conference_audio_only_fragment, conferenceArea);
        // The grid's root is added to conference_area by hand, and the grid is bound to the same
        // view lifecycle and view model.
        conferenceArea.addView(conferenceBinding.getRoot());
        conferenceBinding.setLifecycleOwner(getViewLifecycleOwner());
        conferenceBinding.setViewModel(conferenceViewModel);

        // The listener is added and a first refresh runs on the core thread. The list therefore
        // fills at once rather than waiting for the next call or participant change.
        EventBus.get().postOnCoreThread(core -> {
            core.addListener(coreListener);
            refresh(core);
            return Unit.INSTANCE;
        });
    }

    @Override
    public void onDestroyView() {
        // Removal is posted to the core thread, where the listener was added, so the two run on
        // that thread in post order.
        EventBus.get().postOnCoreThread(core -> {
            core.removeListener(coreListener);
            return Unit.INSTANCE;
        });
        // A popup or dialog still shown when the view goes would otherwise outlive it.
        if (participantMenu != null) {
            participantMenu.dismiss();
        }
        if (kickDialog != null) {
            kickDialog.dismiss();
        }
        super.onDestroyView();
    }

    /** On the core thread: the calls' rows, and the conference's participants in the grid. */
    private void refresh(Core core) {
        // The rows are built into a local list on the core thread, so calls itself is touched only
        // on the main thread.
        List<String> rows = new ArrayList<>();
        for (Call call : core.getCalls()) {
            rows.add(call.getRemoteAddress().asStringUriOnly());
        }
        ArrayList<Object> participants = new ArrayList<>();
        Conference conference = core.getConference();
        // With no conference, the participant list stays empty and the grid shows no cells.
        if (conference != null) {
            for (Address address : conference.getParticipantAddresses()) {
                participants.add(new ParticipantItem(address));
            }
        }
        // Clearing, refilling and notifying happen together in one main-thread task, so the
        // adapter never sees a half-filled list.
        EventBus.get().postOnMainThread(() -> {
            calls.clear();
            calls.addAll(rows);
            adapter.notifyDataSetChanged();
        });
        // Handed over with postValue, which may be called from the core thread.
        conferenceViewModel.contacts.postValue(participants);
    }

    /** Merges every call into the core's conference (made if there is none yet). */
    public void mergeCallsIntoConference() {
        EventBus.get().postOnCoreThread(core -> {
            // An existing conference is reused; otherwise a new one is created.
            Conference conference = core.getConference() != null ? core.getConference() : core.createConference();
            Log.i("[Calls List Fragment] Merging [", core.getCallsNb(), "] calls into a conference");
            // Every call the core holds is passed in as one list.
            conference.addParticipants(core.getCalls());
            return Unit.INSTANCE;
        });
    }

    /** The participant's menu (its one item removes the participant, after a confirmation). */
    public void showParticipantMenu(View anchor, Address address) {
        CallConferenceParticipantsListPopupMenuBinding menu = (CallConferenceParticipantsListPopupMenuBinding) BindingInflater.inflate(getLayoutInflater(), R.layout.call_conference_participants_list_popup_menu, null);
        // Made focusable, so the popup takes key events such as back while it is shown.
        participantMenu = new PopupWindow(menu.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        menu.setClickListener(v -> {
            // The menu closes before the dialog opens, so only one of them is over the screen at a
            // time.
            participantMenu.dismiss();
            showKickDialog(address);
        });
        // Applies the click listener to the views before the popup appears.
        menu.executePendingBindings();
        participantMenu.showAsDropDown(anchor);
    }

    /** Asks whether to remove the participant from the conference; confirming removes it. */
    public void showKickDialog(Address address) {
        DialogKickFromConferenceBinding content = (DialogKickFromConferenceBinding) BindingInflater.inflate(getLayoutInflater(), R.layout.dialog_kick_from_conference, null);
        ViewCallbacks callbacks = new ViewCallbacks();
        content.setCallbacks(callbacks);
        content.executePendingBindings();
        kickDialog = DialogUtils.createDialog(requireContext(), content);
        // Each dialog gets a fresh callbacks object, and its observers are tied to the view's
        // lifecycle.
        callbacks.dismissEvent.observe(getViewLifecycleOwner(), event -> event.consume(value -> {
            kickDialog.dismiss();
            return Unit.INSTANCE;
        }));
        callbacks.confirmEvent.observe(getViewLifecycleOwner(), event -> event.consume(value -> {
            // The removal runs later on the core thread. The conference may have ended in between,
            // so it is looked up again and checked for null.
            EventBus.get().postOnCoreThread(core -> {
                Conference conference = core.getConference();
                if (conference != null) {
                    Log.i("[Calls List Fragment] Removing [", address.asStringUriOnly(), "] from the conference");
                    conference.removeParticipant(address);
                }
                return Unit.INSTANCE;
            });
            // The dialog closes at once, without waiting for the removal to run.
            kickDialog.dismiss();
            return Unit.INSTANCE;
        }));
        kickDialog.show();
    }

    /** A participant's cell of the grid: a long press opens the participant's menu. */
    public final class ParticipantItem extends AddressItem implements ItemListener {
        public ParticipantItem(Address address) {
            super(address);
        }

        /**
         * Returning true marks the long press as handled.
         */
        @Override
        public boolean onLongClick(View view) {
            showParticipantMenu(view, address);
            return true;
        }
    }
}
