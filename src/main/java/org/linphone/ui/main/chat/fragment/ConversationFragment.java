package org.linphone.ui.main.chat.fragment;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import one.mytel.softphone.R;

import org.linphone.core.ChatRoom;
import org.linphone.core.tools.Log;
import org.linphone.ui.main.chat.view.RichEditText;

import unnamed.BindingInflater;
import unnamed.ChatConversationBinding;
import unnamed.ChatConversationFragmentBinding;
import unnamed.ConsumableEvent;
import unnamed.ConversationViewModel;
import unnamed.EventBus;
import unnamed.ReactionsAdapter;
import unnamed.SharedMainViewModel;

/**
 * A conversation's screen (argument conversationId, its chat room's identifier): its title and
 * its message composer, with the bottom sheet that lists a message's delivery states and reactions
 * (CompletionCallback kinds 2 and 3).
 */
public class ConversationFragment extends Fragment {
    public ChatConversationFragmentBinding binding;
    public ReactionsAdapter bottomSheetAdapter;
    /** The conversation's view model (ActionContinuation kind 1 adds files to its message). */
    public ConversationViewModel viewModel;
    public SharedMainViewModel sharedViewModel;
    /** Asks for RECORD_AUDIO when a voice message is wanted without it. */
    private final ActivityResultLauncher<String> recordAudioPermissionLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestPermission(),
            granted -> Log.i("[Conversation Fragment] RECORD_AUDIO permission granted: [", granted, "]"));
    /** Picks files to attach to the message. */
    private final ActivityResultLauncher<String> filePickerLauncher = registerForActivityResult(
            new ActivityResultContracts.GetMultipleContents(), this::onFilesPicked);

    public ConversationViewModel getViewModel() {
        return viewModel;
    }

    public ChatConversationFragmentBinding getBinding() {
        return binding;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = BindingInflater.inflate(inflater, R.layout.chat_conversation_fragment, container);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        binding.setLifecycleOwner(getViewLifecycleOwner());
        viewModel = new ViewModelProvider(this).get(ConversationViewModel.class);
        sharedViewModel = new ViewModelProvider(requireActivity()).get(SharedMainViewModel.class);
        ChatConversationBinding sendArea = binding.sendArea;
        sendArea.setViewModel(viewModel);
        sendArea.setAttachListener(v -> filePickerLauncher.launch("*/*"));
        sendArea.setReplyListener(v -> viewModel.cancelReply());
        sendArea.setCancelListener(v -> viewModel.cancelEdit());
        binding.backButton.setOnClickListener(v -> goBack());

        observe(viewModel.emojiToAdd.getValue(), emoji -> insertAtCursor(sendArea.messageInput, (String) emoji));
        observe(viewModel.recordAudioPermissionEvent.getValue(), ask -> {
            recordAudioPermissionLauncher.launch("android.permission.RECORD_AUDIO");
            return Unit.INSTANCE;
        });
        observe(viewModel.emojiPickerOpenedEvent.getValue(), opened -> {
            InputMethodManager keyboard = (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            keyboard.hideSoftInputFromWindow(sendArea.messageInput.getWindowToken(), 0);
            return Unit.INSTANCE;
        });
        observe(sharedViewModel.closeConversationEvent, close -> {
            goBack();
            return Unit.INSTANCE;
        });

        String conversationId = requireArguments().getString("conversationId");
        EventBus.get().postOnCoreThread(core -> {
            ChatRoom chatRoom = core.searchChatRoomByIdentifier(conversationId);
            if (chatRoom != null) {
                viewModel.setChatRoom(core, chatRoom);
            }
            EventBus.get().postOnMainThread(() -> onChatRoomFound(chatRoom, conversationId));
            return Unit.INSTANCE;
        });
    }

    @Override
    public void onDestroyView() {
        if (sharedViewModel.displayedChatRoom == viewModel.chatRoom) {
            sharedViewModel.displayedChatRoom = null;
        }
        super.onDestroyView();
    }

    private void onChatRoomFound(ChatRoom chatRoom, String conversationId) {
        if (getView() == null) {
            return;
        }
        if (chatRoom == null) {
            Log.e("[Conversation Fragment] No conversation with ID [", conversationId, "], going back");
            goBack();
            return;
        }
        sharedViewModel.displayedChatRoom = chatRoom;
        binding.titleText.setText(chatRoom.getPeerAddress().asStringUriOnly());
    }

    private <T> void observe(LiveData<ConsumableEvent<T>> event, Function1<? super T, ?> block) {
        event.observe(getViewLifecycleOwner(), e -> e.consume(block));
    }

    private static Unit insertAtCursor(RichEditText input, String text) {
        Editable editable = input.getText();
        if (editable != null) {
            int start = Math.max(0, input.getSelectionStart());
            int end = Math.max(start, input.getSelectionEnd());
            editable.replace(start, end, text);
        }
        return Unit.INSTANCE;
    }

    private void onFilesPicked(List<Uri> uris) {
        if (uris == null || uris.isEmpty() || viewModel == null) {
            return;
        }
        List<String> files = new ArrayList<>();
        for (Uri uri : uris) {
            files.add(uri.toString());
        }
        viewModel.closeFilePickers();
        viewModel.addFiles(files);
    }

    public void goBack() {
        NavHostFragment.findNavController(this).popBackStack();
    }
}
