/*
 * Shows the conversations from ConversationsListViewModel, reloaded on each resume, and opens a
 * conversation by its identifier. Two event sources trigger that opening: the fragment-scoped
 * StartConversationViewModel, fed by the start-chat dialog, and the activity-scoped
 * SharedMainViewModel. openConversation looks the identifier up on the core thread, then moves to
 * the main thread to navigate. It drops the request if the list is no longer the current
 * destination.
 */
package org.linphone.ui.main.chat.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import kotlin.Unit;

import one.mytel.softphone.R;

import org.linphone.core.ChatRoom;
import org.linphone.core.tools.Log;
import org.linphone.ui.main.MainListFragment;

import unnamed.ChatListFragmentBinding;
import unnamed.ConsumableEvent;
import unnamed.ConversationsListAdapter;
import unnamed.ConversationsListViewModel;
import unnamed.EventBus;
import unnamed.ObservableValue;
import unnamed.SharedMainViewModel;
import unnamed.StartChatDialogFragment;
import unnamed.StartConversationViewModel;

/**
 * The conversations list, the third tab of the main screen's navigation bar: one chat_list_cell
 * row per conversation, the latest first; a tap on a row opens it. Its button opens the start-chat
 * keypad; a conversation started there, or asked for by the main screen (a notification, a share),
 * opens in the conversation screen.
 */
public class ConversationsListFragment extends MainListFragment {
    public StartConversationViewModel startConversationViewModel;
    public SharedMainViewModel sharedViewModel;
    public ConversationsListViewModel listViewModel;
    public ConversationsListAdapter adapter;

    public ConversationsListFragment() {
        super(R.layout.chat_list_fragment, 2);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to this fragment, while the shared view model on the next line is scoped to the
        // activity, so it is the instance the main screen posts to.
        startConversationViewModel = new ViewModelProvider(this).get(StartConversationViewModel.class);
        sharedViewModel = new ViewModelProvider(requireActivity()).get(SharedMainViewModel.class);
        ((ChatListFragmentBinding) binding).newConversationButton.setOnClickListener(
                v -> new StartChatDialogFragment().show(getChildFragmentManager(), "StartChatDialogFragment"));
        // Both sources are observed against the view's lifecycle, so events stop arriving once the
        // view is destroyed and start again with a new view.
        observeConversation(startConversationViewModel.getEvents());
        observeConversation(sharedViewModel.showConversationEvent);
        listViewModel = new ViewModelProvider(this).get(ConversationsListViewModel.class);
        adapter = new ConversationsListAdapter(this);
        ChatListFragmentBinding listBinding = (ChatListFragmentBinding) binding;
        listBinding.conversationsList.setLayoutManager(new LinearLayoutManager(requireContext()));
        listBinding.conversationsList.setAdapter(adapter);
        // Each list the view model publishes is handed whole to the adapter, and the observation
        // ends with the view.
        listViewModel.conversations.observe(getViewLifecycleOwner(), adapter::submitList);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so returning from a conversation shows its latest state and
        // order.
        listViewModel.refresh();
    }

    private void observeConversation(ObservableValue<ConsumableEvent<String>> event) {
        // The event's payload is the conversation identifier; the callback returns Unit because it
        // is a Kotlin function.
        event.observe(getViewLifecycleOwner(), e -> e.consume(id -> {
            openConversation(id);
            return Unit.INSTANCE;
        }));
    }

    /** Opens the conversation of this identifier, once the core has found it. */
    public void openConversation(String conversationId) {
        EventBus.get().postOnCoreThread(core -> {
            // The search runs on the core thread, where core objects are read; an unknown
            // identifier is only logged and nothing opens.
            ChatRoom chatRoom = core.searchChatRoomByIdentifier(conversationId);
            if (chatRoom == null) {
                Log.w("[Conversations List] No conversation with ID [", conversationId, "]");
                return Unit.INSTANCE;
            }
            EventBus.get().postOnMainThread(() -> {
                // By the time this runs, the view may be gone or the user may have moved to
                // another screen; navigating then would push the conversation over that screen, so
                // the request is dropped.
                if (getView() == null || NavHostFragment.findNavController(this).getCurrentDestination().getId() != R.id.conversationsListFragment) {
                    return;
                }
                Bundle args = new Bundle();
                // The identifier travels to the conversation screen under the "conversationId"
                // key.
                args.putString("conversationId", conversationId);
                NavHostFragment.findNavController(this).navigate(R.id.conversationFragment, args);
            });
            return Unit.INSTANCE;
        });
    }
}
