/*
 * Runs on the core thread to open a one-to-one conversation for typed text. It resolves the peer
 * address, then reuses a chat room already in the Created state or creates a new one, and reports
 * the identifier or the failure through the list's StartConversationViewModel. A room that is not
 * created yet reports later through a ConversationStateListener. Whatever the outcome, a
 * main-thread step clears the dialog's starting flag and dismisses the dialog.
 */
package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.linphone.core.Account;
import org.linphone.core.Address;
import org.linphone.core.ChatRoom;
import org.linphone.core.Core;
import org.linphone.core.tools.Log;
import org.linphone.ui.main.chat.fragment.ConversationsListFragment;

/**
 * The start-chat dialog's work on the core thread: the conversation between the default account
 * and the typed number or address is found, or created (through the account's conference server
 * when it has one, which answers later: ConversationStateListener); the list opens it. The dialog
 * closes.
 */
public final class StartConversationTask implements Function1<Core, Unit> {
    public final String number;
    public final StartChatDialogFragment dialog;
    public final Context context;
    public final ConversationsListFragment fragment;
    public final boolean force;

    public StartConversationTask(String number, StartChatDialogFragment dialog, Context context, ConversationsListFragment fragment, boolean force) {
        this.number = number;
        this.dialog = dialog;
        this.context = context;
        this.fragment = fragment;
        this.force = force;
    }

    @Override
    public Unit invoke(Core core) {
        StartConversationViewModel viewModel = fragment.startConversationViewModel;
        Account account = core.getDefaultAccount();
        Address peer = core.interpretUrl(number, true);
        // A missing default account and text the core cannot turn into an address both end in
        // conversationFailed, which lowers creating and shows the failure toast.
        if (account == null || peer == null) {
            Log.e("[Start Conversation] No default account or no address for [", number, "]");
            viewModel.conversationFailed();
        } else {
            Address local = account.getParams().getIdentityAddress();
            ChatRoom chatRoom = core.searchChatRoom(local, peer);
            // A room that is found but is not yet in the Created state is not reused; a new room
            // is requested instead.
            if (chatRoom != null && chatRoom.getState() == ChatRoom.State.Created) {
                Log.i("[Start Conversation] Found existing conversation [", chatRoom.getIdentifier(), "]");
                viewModel.conversationReady(chatRoom.getIdentifier());
            } else {
                String factory = account.getParams().getConferenceFactoryUri();
                // creating is raised before createChatRoom so the list can show progress;
                // conversationReady lowers it again.
                viewModel.creating.postValue(Boolean.TRUE);
                // The last argument is true only when the account has a non-empty conference
                // factory URI.
                chatRoom = core.createChatRoom(local, peer, factory != null && !factory.isEmpty());
                if (chatRoom.getState() == ChatRoom.State.Created) {
                    viewModel.conversationReady(chatRoom.getIdentifier());
                } else {
                    chatRoom.addListener(new ConversationStateListener(viewModel));
                }
            }
        }
        // The flag and the dismissal touch the fragment, so they run on the main thread. isAdded
        // skips a dialog that is no longer attached, and dismissAllowingStateLoss avoids an
        // exception if the state was already saved.
        EventBus.get().postOnMainThread(() -> {
            dialog.isConversationStarting = false;
            if (dialog.isAdded()) {
                dialog.dismissAllowingStateLoss();
            }
        });
        return Unit.INSTANCE;
    }
}
