/*
 * Shows one conversation and its message composer. onCreateView inflates the binding.
 * onViewCreated then builds the view models, wires the composer and the messages list, and routes
 * most events to ConversationActionHandler kinds. Next it looks up the chat room on the core
 * thread and hands the result to onChatRoomFound on the main thread. Core objects are read only
 * through EventBus.postOnCoreThread, and views are touched only after postOnMainThread. The
 * binding, the view models and messageMenuDialog are public because the static
 * handleLongPressedMessage and the handler objects read them, so none of them may run before
 * onViewCreated.
 */
package org.linphone.ui.main.chat.fragment;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.io.File;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import one.mytel.softphone.R;

import org.linphone.core.ChatMessage;
import org.linphone.core.ChatRoom;
import org.linphone.core.Content;
import org.linphone.core.tools.Log;
import org.linphone.ui.fileviewer.FileViewerActivity;
import org.linphone.ui.fileviewer.MediaViewerActivity;
import org.linphone.ui.main.chat.view.RichEditText;

import unnamed.BaseFragment;
import unnamed.BindingInflater;
import unnamed.BottomSheetListAdapter;
import unnamed.ChatConversationSendAreaBinding;
import unnamed.ChatConversationFragmentBinding;
import unnamed.ChatMessageModel;
import unnamed.ChatRoomListenerHolder;
import unnamed.ChatRoomModel;
import unnamed.CompletionCallback;
import unnamed.ConsumableEvent;
import unnamed.ContentAccessor;
import unnamed.ConversationActionHandler;
import unnamed.ConversationAdapter;
import unnamed.ConversationCaptureHandler;
import unnamed.ConversationScrollListener;
import unnamed.ConversationViewModel;
import unnamed.EventBus;
import unnamed.FilesListViewModel;
import unnamed.MessageDeliverySummary;
import unnamed.MessageLongPressViewModel;
import unnamed.ParticipantsAdapter;
import unnamed.ReactionData;
import unnamed.SharedMainViewModel;

/**
 * A conversation's screen (argument conversationId, its chat room's identifier): its title, its
 * messages (paged by ConversationScrollListener, swiped to reply, long-pressed for their menu), a
 * search that scrolls to a message, and its message composer, with the bottom sheet that lists a
 * message's delivery states and reactions (CompletionCallback kinds 2 and 3). A message's file
 * opens in the file or media viewer. Its events go to ConversationActionHandler's modes.
 */
public class ConversationFragment extends BaseFragment {
    /** The long-press menu's action that opens the message's delivery sheet. */
    public static final int DELIVERY_INFO = 4;
    /** The long-press menu's action that opens the message's reactions sheet. */
    public static final int REACTIONS = 5;
    /**
     * Set in onCreateView; every other method, the static handleLongPressedMessage included, reads
     * it afterwards.
     */
    public ChatConversationFragmentBinding binding;
    /**
     * Lists the delivery states or reactions in the bottom sheet; created and attached in
     * setUpMessages.
     */
    public BottomSheetListAdapter bottomSheetAdapter;
    public ConversationAdapter adapter;
    /**
     * Created in setUpMessages; the participants observer goes to ConversationActionHandler kind
     * 8.
     */
    public ParticipantsAdapter participantsAdapter;
    public MessageLongPressViewModel messageLongPressViewModel;
    /** The long-press menu's window, over the blurred screen. */
    public Dialog messageMenuDialog;
    /** The listener this screen keeps on its chat room, and the view model's; both go on leaving. */
    public ChatRoomListenerHolder chatRoomListenerHolder;
    /**
     * Set on the core thread only when a chat room matches conversationId, so it stays null
     * otherwise.
     */
    public ChatRoomModel chatRoomModel;
    /** The conversation's view model (ActionContinuation kind 1 adds files to its message). */
    public ConversationViewModel viewModel;
    /**
     * Scoped to the activity, so its displayedChatRoom and shared text or files outlive this
     * screen.
     */
    public SharedMainViewModel sharedViewModel;
    /** Asks for RECORD_AUDIO when a voice message is wanted without it. */
    private final ActivityResultLauncher<String> recordAudioPermissionLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestPermission(),
            new ConversationCaptureHandler(this, (byte) 3));
    /** Picks files to attach to the message. */
    private final ActivityResultLauncher<String> filePickerLauncher = registerForActivityResult(
            new ActivityResultContracts.GetMultipleContents(), new ConversationCaptureHandler(this, (byte) 1));
    /** Picks photos and videos to attach. */
    private final ActivityResultLauncher<PickVisualMediaRequest> mediaPickerLauncher = registerForActivityResult(
            new ActivityResultContracts.PickMultipleVisualMedia(), new ConversationCaptureHandler(this, (byte) 0));
    /** Takes a picture into the view model's pending image path. */
    private final ActivityResultLauncher<Uri> cameraLauncher = registerForActivityResult(
            new ActivityResultContracts.TakePicture(), new ConversationCaptureHandler(this, (byte) 2));
    /** Asks for the camera, then takes the picture. */
    private final ActivityResultLauncher<String> cameraPermissionLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestPermission(), granted -> {
                // A refusal does nothing, so no file is created and no camera opens.
                if (granted) {
                    takePicture();
                }
            });

    /**
     * These accessors return fields set in onViewCreated and onCreateView, so they return null
     * before those run.
     */
    public ConversationViewModel getViewModel() {
        return viewModel;
    }

    public ChatConversationFragmentBinding getBinding() {
        return binding;
    }

    public SharedMainViewModel getSharedViewModel() {
        return sharedViewModel;
    }

    /** The composer's view model: the conversation's own. */
    public ConversationViewModel getSendMessageViewModel() {
        // Returns the same object as getViewModel.
        return viewModel;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The launchers above are registered as field initializers, which runs them before the
        // fragment is created, as registerForActivityResult requires.
        binding = BindingInflater.inflate(inflater, R.layout.chat_conversation_fragment, container);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // Scoped to this fragment, so the view model lives as long as this screen does, while
        // sharedViewModel follows the activity.
        viewModel = new ViewModelProvider(this).get(ConversationViewModel.class);
        sharedViewModel = new ViewModelProvider(requireActivity()).get(SharedMainViewModel.class);
        ChatConversationSendAreaBinding sendArea = binding.sendArea;
        sendArea.setViewModel(viewModel);
        sendArea.setAttachListener(v -> filePickerLauncher.launch("*/*"));
        sendArea.filePickersArea.pickMediaButton.setOnClickListener(v -> mediaPickerLauncher.launch(
                new PickVisualMediaRequest.Builder().setMediaType(ActivityResultContracts.PickVisualMedia.ImageAndVideo.INSTANCE).build()));
        sendArea.filePickersArea.takePictureButton.setOnClickListener(v -> {
            // If the camera is already allowed, it opens at once; otherwise the permission request
            // runs first, and its callback takes the picture only on a grant.
            if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                takePicture();
            } else {
                cameraPermissionLauncher.launch(Manifest.permission.CAMERA);
            }
        });
        sendArea.setReplyListener(v -> viewModel.cancelReply());
        sendArea.setCancelListener(v -> viewModel.cancelEdit());
        binding.backButton.setOnClickListener(v -> goBack());
        // Must exist before setUpMessages, which observes its events and writes its selected
        // message.
        messageLongPressViewModel = new ViewModelProvider(this).get(MessageLongPressViewModel.class);
        // Also creates messageMenuDialog, which onDestroyView dismisses, so it has to run here in
        // every onViewCreated.
        setUpMessages();

        viewModel.richContentEvent.observe(getViewLifecycleOwner(), new ConversationActionHandler(this, (byte) 25)::invoke);

        // Each of these goes through observe, which hands the block to the event's consume rather
        // than calling it directly.
        observe(viewModel.emojiToAdd.getValue(), emoji -> insertAtCursor(sendArea.messageInput, (String) emoji));
        observe(viewModel.recordAudioPermissionEvent.getValue(), ask -> {
            recordAudioPermissionLauncher.launch(Manifest.permission.RECORD_AUDIO);
            return Unit.INSTANCE;
        });
        observe(viewModel.emojiPickerOpenedEvent.getValue(), opened -> {
            // The flag 0 passes no hide options; the keyboard goes away when the emoji picker
            // opens.
            InputMethodManager keyboard = (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            keyboard.hideSoftInputFromWindow(sendArea.messageInput.getWindowToken(), 0);
            return Unit.INSTANCE;
        });
        viewModel.hasVoiceRecord.observe(getViewLifecycleOwner(), recorded -> {
            // When a recording exists, the stop button hides and the label reads as recorded;
            // while recording, the stop button shows.
            sendArea.recordVoiceArea.label.setText(recorded ? R.string.mytel_ux_voice_message_recorded : R.string.conversation_recording);
            sendArea.recordVoiceArea.stopButton.setVisibility(recorded ? View.GONE : View.VISIBLE);
        });
        sharedViewModel.closeConversationEvent.observe(getViewLifecycleOwner(), new ConversationActionHandler(this, (byte) 26)::invoke);
        viewModel.refreshConversationInfoEvent.observe(getViewLifecycleOwner(), new ConversationActionHandler(this, (byte) 27)::invoke);
        viewModel.refreshMessagesEvent.observe(getViewLifecycleOwner(), new ConversationActionHandler(this, (byte) 28)::invoke);

        // requireArguments throws if the fragment was opened without arguments.
        String conversationId = requireArguments().getString("conversationId");
        // The core is searched on its own thread; the result then goes back to the main thread at
        // the end of this block, since views may not be touched here.
        EventBus.get().postOnCoreThread(core -> {
            ChatRoom chatRoom = core.searchChatRoomByIdentifier(conversationId);
            if (chatRoom != null) {
                viewModel.setChatRoom(core, chatRoom);
                // Marks this conversation as the one on screen for the notifications manager.
                EventBus.get().notificationsManager.currentlyDisplayedConversation = conversationId;
                chatRoomModel = viewModel.getChatRoomModel();
                // On any state change of the room, both refresh events are raised with postValue,
                // because this callback does not run on the main thread.
                chatRoomListenerHolder = new ChatRoomListenerHolder(chatRoom, (room, state) -> {
                    viewModel.refreshConversationInfoEvent.postValue(new ConsumableEvent<>(Boolean.TRUE));
                    viewModel.refreshMessagesEvent.postValue(new ConsumableEvent<>(Boolean.TRUE));
                });
            }
            // Posted even when no room matched, so onChatRoomFound can log the missing ID and go
            // back.
            EventBus.get().postOnMainThread(() -> onChatRoomFound(chatRoom, conversationId));
            return Unit.INSTANCE;
        });
    }

    /** The messages list, its paging and swipe, the long-press menu and the bottom sheet. */
    private void setUpMessages() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
        // Items fill from the bottom, so a short conversation sits against the composer and the
        // newest message is last.
        layoutManager.setStackFromEnd(true);
        binding.eventsList.setLayoutManager(layoutManager);
        // The long-press menu shows in a window of its own, so the screen under it can be blurred.
        ((ViewGroup) binding.messageMenu.getParent()).removeView(binding.messageMenu);
        messageMenuDialog = new Dialog(requireContext());
        messageMenuDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        messageMenuDialog.setContentView(binding.messageMenu);
        // However the dialog closes, the menu is hidden and any blur cleared; setRenderEffect
        // exists from API 31 (S), hence the version check.
        messageMenuDialog.setOnDismissListener(d -> {
            binding.messageMenu.setVisibility(View.GONE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                binding.coordinatorLayout.setRenderEffect(null);
            }
        });
        messageLongPressViewModel.blurEvent.observe(getViewLifecycleOwner(), new ConversationActionHandler(this, (byte) 24)::invoke);
        // On a long press, the adapter's first callback selects the message. It shows the edit
        // button only for outgoing messages, opens the dialog and raises blurEvent for handler
        // kind 24.
        adapter = new ConversationAdapter(message -> {
            messageLongPressViewModel.selectedMessage.setValue(message);
            binding.menuEditButton.setVisibility(message.chatMessage.isOutgoing() ? View.VISIBLE : View.GONE);
            binding.messageMenu.setVisibility(View.VISIBLE);
            messageMenuDialog.show();
            messageLongPressViewModel.blurEvent.setValue(new ConsumableEvent<>(Boolean.TRUE));
            return Unit.INSTANCE;
        }, (message, index) -> {
            openFile(message.chatMessage, index);
            return Unit.INSTANCE;
        });
        binding.eventsList.setAdapter(adapter);
        // The listener gets the fragment as well as the layout manager to load older pages as the
        // list scrolls.
        binding.eventsList.addOnScrollListener(new ConversationScrollListener(layoutManager, this));
        // No drag directions and only right swipes; onMove returns false, so rows cannot be
        // reordered.
        new ItemTouchHelper(new ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.RIGHT) {
            @Override
            public boolean onMove(RecyclerView list, RecyclerView.ViewHolder holder, RecyclerView.ViewHolder target) {
                return false;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder holder, int direction) {
                // The swiped row's holder goes to ConversationActionHandler kind 11.
                new ConversationActionHandler(ConversationFragment.this, (byte) 11).invoke(holder);
            }
        }).attachToRecyclerView(binding.eventsList);
        // submitList diffs the new list against the shown one rather than redrawing every row.
        viewModel.events.observe(getViewLifecycleOwner(), adapter::submitList);
        viewModel.itemToScrollTo.observe(getViewLifecycleOwner(), new ConversationActionHandler(this, (byte) 18)::invoke);
        viewModel.messageSentEvent.observe(getViewLifecycleOwner(), new ConversationActionHandler(this, (byte) 3)::invoke);

        participantsAdapter = new ParticipantsAdapter();
        viewModel.participants.observe(getViewLifecycleOwner(), new ConversationActionHandler(this, (byte) 8)::invoke);

        bottomSheetAdapter = new BottomSheetListAdapter();
        binding.bottomSheet.list.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.bottomSheet.list.setAdapter(bottomSheetAdapter);
        messageLongPressViewModel.showDeliveryEvent.observe(getViewLifecycleOwner(), new ConversationActionHandler(this, (byte) 19)::invoke);
        // Delivery goes through showDeliveryEvent and its observer (kind 19), while reactions call
        // handleLongPressedMessage directly.
        binding.menuDeliveryButton.setOnClickListener(v -> messageLongPressViewModel.showDeliveryEvent.setValue(new ConsumableEvent<>(Boolean.TRUE)));
        binding.menuReactionsButton.setOnClickListener(v -> {
            ChatMessageModel message = messageLongPressViewModel.selectedMessage.getValue();
            // Without a selected message, the reactions button does nothing.
            if (message != null) {
                handleLongPressedMessage(this, message, REACTIONS);
            }
        });

        binding.menuEditButton.setOnClickListener(v -> {
            // The dialog is dismissed first, which also hides the menu and the blur; then the
            // selected message is put into the composer for editing.
            messageMenuDialog.dismiss();
            viewModel.editMessage(messageLongPressViewModel.selectedMessage.getValue().chatMessage);
        });

        binding.searchBar.getEditText().setOnEditorActionListener((v, actionId, event) -> {
            viewModel.searchMessage(v.getText().toString());
            // Returning true marks the keyboard's action as handled, so its default behaviour does
            // not also run.
            return true;
        });
        binding.searchButton.setOnClickListener(v -> viewModel.openSearchBar());
        binding.searchBar.setEndIconOnClickListener(v -> viewModel.closeSearchBar());
        viewModel.isSearchBarOpen.observe(getViewLifecycleOwner(), open -> binding.searchBar.setVisibility(open ? View.VISIBLE : View.GONE));
        viewModel.searchBarOpenedEvent.observe(getViewLifecycleOwner(), new ConversationActionHandler(this, (byte) 9)::invoke);
        viewModel.searchResultFoundEvent.observe(getViewLifecycleOwner(), new ConversationActionHandler(this, (byte) 6)::invoke);
        // Only pasted or dropped images and videos reach this listener.
        ViewCompat.setOnReceiveContentListener(binding.sendArea.messageInput, new String[]{"image/*", "video/*"}, (v, payload) -> {
            // partition puts items with a URI in first and the rest in second; each URI becomes
            // its own richContentEvent.
            android.util.Pair<ContentInfoCompat, ContentInfoCompat> split = payload.partition(item -> item.getUri() != null);
            if (split.first != null) {
                for (int i = 0; i < split.first.getClip().getItemCount(); i++) {
                    viewModel.richContentEvent.setValue(new ConsumableEvent<>(split.first.getClip().getItemAt(i).getUri()));
                }
            }
            // What is returned is left for the platform's default handling; null here means
            // everything was taken.
            return split.second;
        });
    }

    /**
     * A long-press menu's action on a message: DELIVERY_INFO or REACTIONS opens the bottom sheet
     * with the message's delivery states or reactions, read on the core thread.
     */
    public static void handleLongPressedMessage(ConversationFragment fragment, ChatMessageModel message, int action) {
        // The menu closes and the sheet expands at once; its list is filled later, when the core
        // thread has read the message.
        fragment.messageMenuDialog.dismiss();
        BottomSheetBehavior.from(fragment.binding.bottomSheet.root).setState(BottomSheetBehavior.STATE_EXPANDED);
        // The application context does not end with the fragment, unlike requireContext's.
        Context context = fragment.requireContext().getApplicationContext();
        EventBus.get().postOnCoreThread(core -> {
            // Any action other than DELIVERY_INFO, not only REACTIONS, takes the reactions branch.
            if (action == DELIVERY_INFO) {
                new ConversationActionHandler(fragment, (byte) 1).invoke(new MessageDeliverySummary(context, message.chatMessage));
            } else {
                ReactionData reactions = new ReactionData(message.chatMessage);
                // The reactions are read on the core thread and shown on the main thread through
                // CompletionCallback kind 3.
                EventBus.get().postOnMainThread(new CompletionCallback(reactions, fragment, (byte) 3)::invoke);
            }
            return Unit.INSTANCE;
        });
    }

    /**
     * Opens a message's file: on the core thread, an encrypted file is exported in plain form
     * (ContentAccessor); then pictures and videos open in the media viewer, other files in the file
     * viewer.
     */
    public void openFile(ChatMessage message, int index) {
        EventBus.get().postOnCoreThread(core -> {
            // index must lie within the message's file contents, or the array access throws.
            Content content = message.getFileContents()[index];
            // When ContentAccessor kind 0 returns true, the path comes from kind 1; otherwise it
            // is the content's own file path.
            String path = (Boolean) new ContentAccessor(content, (byte) 0).invoke()
                    ? (String) new ContentAccessor(content, (byte) 1).invoke() : content.getFilePath();
            EventBus.get().postOnMainThread(() -> {
                // The view may be gone by the time the core thread answers; then no viewer is
                // started.
                if (getView() != null) {
                    // isMedia decides from the path alone which viewer opens; the path goes to it
                    // as the "path" extra.
                    Class<?> viewer = FilesListViewModel.isMedia(path) ? MediaViewerActivity.class : FileViewerActivity.class;
                    startActivity(new Intent(requireContext(), viewer).putExtra("path", path));
                }
            });
            return Unit.INSTANCE;
        });
    }

    @Override
    public void onDestroyView() {
        // The dialog owns its own window, so it is closed together with the view.
        messageMenuDialog.dismiss();
        // ConversationActionHandler kind 0 runs on the core thread when the view goes.
        EventBus.get().postOnCoreThread(new ConversationActionHandler(this, (byte) 0));
        // The value is cleared only while it is still this screen's room, compared by reference,
        // so a room set by another screen stays.
        if (sharedViewModel.displayedChatRoom == viewModel.chatRoom) {
            sharedViewModel.displayedChatRoom = null;
        }
        super.onDestroyView();
    }

    private void onChatRoomFound(ChatRoom chatRoom, String conversationId) {
        // The view may have been destroyed while the core thread searched.
        if (getView() == null) {
            return;
        }
        if (chatRoom == null) {
            Log.e("[Conversation Fragment] No conversation with ID [", conversationId, "], going back");
            goBack();
            return;
        }
        // The title shows the peer address as a URI only.
        sharedViewModel.displayedChatRoom = chatRoom;
        binding.titleText.setText(chatRoom.getPeerAddress().asStringUriOnly());
        // Text or files shared into the app wait for the conversation they go to: they join the
        // composer (the files its attachments, as the file pickers' do).
        String sharedText = sharedViewModel.textToShare.getValue();
        if (sharedText != null && !sharedText.isEmpty()) {
            new ConversationActionHandler(this, (byte) 4).invoke(new ConsumableEvent<>(sharedText));
            // Emptied so the same text is not added to the next conversation; null and empty both
            // mean nothing waits.
            sharedViewModel.textToShare.setValue("");
        }
        ArrayList<String> sharedFiles = sharedViewModel.filesToShare.getValue();
        if (sharedFiles != null && !sharedFiles.isEmpty()) {
            viewModel.addFiles(sharedFiles);
            // Replaced with an empty list for the same reason, after the files were added to the
            // message.
            sharedViewModel.filesToShare.setValue(new ArrayList<>());
        }
    }

    private <T> void observe(LiveData<ConsumableEvent<T>> event, Function1<? super T, ?> block) {
        // Each event's consume receives the block; unlike the direct observers above, the block is
        // not called on the event itself.
        event.observe(getViewLifecycleOwner(), e -> e.consume(block));
    }

    public static Unit insertAtCursor(RichEditText input, String text) {
        Editable editable = input.getText();
        if (editable != null) {
            // Selection ends may come in either order or be -1, so min, max and 0 clamp them.
            // Example: start 7 and end 3 replace 3 to 7; no selection (-1, -1) gives 0 to 0,
            // inserting at the beginning.
            int start = Math.max(0, Math.min(input.getSelectionStart(), input.getSelectionEnd()));
            int end = Math.max(start, Math.max(input.getSelectionStart(), input.getSelectionEnd()));
            editable.replace(start, end, text);
        }
        return Unit.INSTANCE;
    }

    /** The camera writes into a new file of the cache, shared through the FileProvider. */
    private void takePicture() {
        // The millisecond timestamp gives each capture a new name in the cache directory.
        File file = new File(requireContext().getCacheDir(), "capture_" + System.currentTimeMillis() + ".jpg");
        // The path is recorded before launch, so it names the file the camera writes to.
        viewModel.pendingImagePath = file.getAbsolutePath();
        // getUriForFile takes the authority from the file_provider string and throws if the file
        // lies outside the provider's configured paths.
        cameraLauncher.launch(FileProvider.getUriForFile(requireContext(), getString(R.string.file_provider), file));
    }

    public void goBack() {
        // Leaves this screen by popping it off the back stack.
        NavHostFragment.findNavController(this).popBackStack();
    }
}
