/*
 * Reacts to events on a ConversationFragment's screen, one kind of event per instance, chosen by
 * the mode byte fixed at construction. Many modes receive a ConsumableEvent and act only the first
 * time they see it: they set its handled flag before reading the content, so a wrapper delivered
 * again is skipped. Some modes pass the wrapper to consume with a FragmentAction carrying a fixed
 * code. Others work directly on the fragment's binding, view models and adapters. Some queue work
 * through EventBus on the core thread or the main thread instead of doing it during the call.
 */
package unnamed;

import android.net.Uri;
import android.os.Build;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;

import one.mytel.softphone.R;

import org.linphone.core.ChatMessage;
import org.linphone.core.Core;
import org.linphone.core.tools.Log;
import org.linphone.ui.main.chat.fragment.ConversationFragment;
import org.linphone.ui.main.chat.view.RichEditText;

/**
 * Dispatches fragment events by mode. Each mode casts the argument to the type it expects without
 * checking, so a mismatched argument throws ClassCastException. Every path returns the shared
 * Unit.INSTANCE.
 */
public final class ConversationActionHandler implements Consumer3 {
    /**
     * Picks the branch in invoke. Values 0 to 28 each have their own case, and any other value
     * falls to the default, which consumes the event with FragmentAction code 16.
     */
    public final byte mode;
    public final ConversationFragment fragment;

    public ConversationActionHandler(ConversationFragment fragment, byte mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object arg) {
        // Stays null unless the swipe branch finds a ChatMessageModel at the swiped position.
        ChatMessageModel chatMessageModel = null;
        Unit result = Unit.INSTANCE;
        ConversationFragment fragment = this.fragment;
        switch (this.mode) {
            // Receives the Core. It detaches the listener from both chat room holders, skipping
            // whichever is null. It then resets the conversation the notifications manager records
            // as currently displayed.
            case 0:
                ((Core) arg).getClass();
                ChatRoomListenerHolder chatRoomListenerHolder = fragment.chatRoomListenerHolder;
                if (chatRoomListenerHolder != null) {
                    chatRoomListenerHolder.chatRoom.removeListener(chatRoomListenerHolder.listener);
                }
                ChatRoomModel chatRoomModel = fragment.chatRoomModel;
                if (chatRoomModel != null) {
                    chatRoomModel.chatRoom.removeListener(chatRoomModel.listener);
                }
                EventBus.get().notificationsManager.currentlyDisplayedConversation = "";
                Log.i("[Notifications Manager] Reset currently displayed conversation");
                return result;
            case 1:
                MessageDeliverySummary summary = (MessageDeliverySummary) arg;
                summary.getClass();
                // The summary is not used here. It is wrapped in a CompletionCallback with code 2
                // and runs later on the main thread.
                EventBus.get().postOnMainThread(new CompletionCallback(fragment, summary, (byte) 2)::invoke);
                return result;
            case 2:
                Boolean fromParticipant = (Boolean) arg;
                // The Boolean argument goes into the view model's fromParticipant value as it is,
                // with no null check.
                fragment.getViewModel().fromParticipant.setValue(fromParticipant);
                return result;
            case 3:
                ConsumableEvent eventWrapper = (ConsumableEvent) arg;
                AtomicBoolean handled = eventWrapper.handled;
                // This is the first-delivery guard used by every unwrapping branch. The first
                // caller that reads false sets the flag to true and acts; any later delivery of
                // the same wrapper returns without doing anything.
                if (!handled.get()) {
                    handled.set(true);
                    ChatMessage chatMessage = (ChatMessage) eventWrapper.content;
                    chatMessage.getClass();
                    ((ObservableValue) this.fragment.getSharedViewModel().chatRoomEvent.getValue()).setValue(new ConsumableEvent(this.fragment.getViewModel().getChatRoomModel()));
                    ConversationViewModel viewModel = this.fragment.getViewModel();
                    EventBus.get().postOnCoreThread(new MessageAction(chatMessage, viewModel, (byte) 5));
                }
                return result;
            case 4:
                ConsumableEvent eventWrapper2 = (ConsumableEvent) arg;
                AtomicBoolean handled2 = eventWrapper2.handled;
                if (!handled2.get()) {
                    handled2.set(true);
                    String url = (String) eventWrapper2.content;
                    url.getClass();
                    RichEditText editText = this.fragment.getBinding().sendArea.messageInput;
                    editText.getClass();
                    // The URL from the event goes into the message input at the cursor, so any
                    // text already typed stays around it.
                    ConversationFragment.insertAtCursor(editText, url);
                }
                return result;
            case 5:
                ((ConsumableEvent) arg).consume(new FragmentAction(this.fragment, (byte) 8));
                return result;
            case 6:
                ConsumableEvent eventWrapper3 = (ConsumableEvent) arg;
                AtomicBoolean handled3 = eventWrapper3.handled;
                if (!handled3.get()) {
                    handled3.set(true);
                    // The Boolean content is only checked for null. The keyboard is hidden from
                    // the search bar whatever the value is.
                    Boolean resultFound = (Boolean) eventWrapper3.content;
                    resultFound.getClass();
                    TextInputLayout textInputLayout = this.fragment.getBinding().searchBar;
                    textInputLayout.getClass();
                    FlowCollect.hideKeyboard(textInputLayout);
                }
                return result;
            case 7:
                ((ConsumableEvent) arg).consume(new FragmentAction(this.fragment, (byte) 5));
                return result;
            case 8:
                // The list is submitted to the participants adapter, and the adapter is attached
                // to the recycler view only if the view's current adapter is not equal to it. This
                // way a repeated update leaves an adapter that is already in place alone.
                ArrayList participants = (ArrayList) arg;
                ParticipantsAdapter participantsListAdapter = this.fragment.participantsAdapter;
                if (participantsListAdapter == null) {
                    // An unset participantsAdapter is reported by throwUninitialized. The throw
                    // null that follows keeps the branch from falling through.
                    Checks2.throwUninitialized("participantsAdapter");
                    throw null;
                }
                participantsListAdapter.submitList(participants);
                RecyclerView.Adapter currentAdapter = this.fragment.getBinding().sendArea.participantsArea.recyclerView.getAdapter();
                ParticipantsAdapter participantsAdapter = this.fragment.participantsAdapter;
                if (participantsAdapter == null) {
                    Checks2.throwUninitialized("participantsAdapter");
                    throw null;
                }
                // The field is read again rather than kept in a local, so each read gets its own
                // uninitialized check.
                if (!Checks2.areEqual(currentAdapter, participantsAdapter)) {
                    RecyclerView recyclerView = this.fragment.getBinding().sendArea.participantsArea.recyclerView;
                    ParticipantsAdapter participantsAdapter2 = this.fragment.participantsAdapter;
                    if (participantsAdapter2 == null) {
                        Checks2.throwUninitialized("participantsAdapter");
                        throw null;
                    }
                    recyclerView.setAdapter(participantsAdapter2);
                }
                return result;
            case 9:
                ConsumableEvent eventWrapper4 = (ConsumableEvent) arg;
                AtomicBoolean handled4 = eventWrapper4.handled;
                if (!handled4.get()) {
                    handled4.set(true);
                    Boolean opened = (Boolean) eventWrapper4.content;
                    // When true, the bottom sheet collapses and the keyboard opens on the search
                    // bar. When false, the keyboard is only hidden.
                    if (opened.booleanValue()) {
                        BottomSheetBehavior.from(this.fragment.getBinding().bottomSheet.root).setState(BottomSheetBehavior.STATE_COLLAPSED);
                        TextInputLayout textInputLayout2 = this.fragment.getBinding().searchBar;
                        textInputLayout2.getClass();
                        FlowCollect.showKeyboard(textInputLayout2);
                    } else {
                        TextInputLayout textInputLayout3 = this.fragment.getBinding().searchBar;
                        textInputLayout3.getClass();
                        FlowCollect.hideKeyboard(textInputLayout3);
                    }
                }
                return result;
            case 10:
                ConsumableEvent eventWrapper5 = (ConsumableEvent) arg;
                AtomicBoolean handled5 = eventWrapper5.handled;
                if (!handled5.get()) {
                    handled5.set(true);
                    ((Boolean) eventWrapper5.content).getClass();
                    // The hosting activity is cast to ProfileRepository without a check. Because
                    // manualSaveNoticeShown is set before the notice is shown, each activity
                    // instance shows the notice at most once, however many events arrive.
                    ProfileRepository profileRepository = (ProfileRepository) this.fragment.requireActivity();
                    if (!profileRepository.manualSaveNoticeShown) {
                        profileRepository.manualSaveNoticeShown = true;
                        String string = profileRepository.getString(R.string.mytel_legacy_media_export_manual_save);
                        string.getClass();
                        ProfileRepository.showNotice(profileRepository, string, R.drawable.info, 12);
                    }
                }
                return result;
            case 11:
                // Swipe to reply. The swiped row is redrawn with notifyItemChanged as soon as its
                // index is in range. A reply then starts only if the conversation is neither read
                // only nor disabled, the item's model is a ChatMessageModel, and that message's
                // replyBlocked is not true.
                RecyclerView.ViewHolder swipedHolder = (RecyclerView.ViewHolder) arg;
                swipedHolder.getClass();
                int index = swipedHolder.getPosition();
                // A negative position, such as the -1 RecyclerView uses when a holder has no
                // position, is logged and ignored.
                if (index < 0) {
                    Log.e("[Conversation Fragment] Swipe viewHolder index [" + index + "] is out of bounds!");
                    return result;
                }
                ConversationAdapter conversationAdapter2 = this.fragment.adapter;
                if (conversationAdapter2 != null) {
                    // An index at or past the current list size gets the same out-of-bounds log as
                    // a negative one. For example, index 3 in a list of 3 items is rejected.
                    if (index < conversationAdapter2.getCurrentList().size()) {
                        RecyclerView.Adapter recyclerAdapter = this.fragment.adapter;
                        if (recyclerAdapter != null) {
                            recyclerAdapter.notifyItemChanged(index);
                            Object value = this.fragment.getViewModel().isReadOnly.getValue();
                            if (!Checks2.areEqual(value, Boolean.TRUE)) {
                                // A disabled conversation also ends at the read-only warning
                                // below, even when isReadOnly is not true.
                                if (!Checks2.areEqual(this.fragment.getViewModel().isDisabled.getValue(), Boolean.TRUE)) {
                                    ConversationAdapter conversationAdapter3 = this.fragment.adapter;
                                    if (conversationAdapter3 != null) {
                                        Object obj = ((EventItem) conversationAdapter3.getCurrentList().get(index)).model;
                                        if (obj instanceof ChatMessageModel) {
                                            chatMessageModel = (ChatMessageModel) obj;
                                        }
                                        if (chatMessageModel != null) {
                                            if (!Checks2.areEqual(chatMessageModel.replyBlocked.getValue(), Boolean.TRUE)) {
                                                // prepareReply runs on the conversation view model
                                                // before the send view model records the message to
                                                // reply to. After that the keyboard opens on the
                                                // message input.
                                                this.fragment.getViewModel().prepareReply();
                                                ConversationFragment conversationFragment = this.fragment;
                                                conversationFragment.getSendMessageViewModel().replyToMessage(chatMessageModel.chatMessage);
                                                RichEditText chatEditTextView = conversationFragment.getBinding().sendArea.messageInput;
                                                chatEditTextView.getClass();
                                                FlowCollect.showKeyboard(chatEditTextView);
                                            }
                                        } else {
                                            // A model that is not a ChatMessageModel is logged
                                            // here and no reply starts.
                                            Log.e("[Conversation Fragment] Can't reply, failed to get a ChatMessageModel from adapter item #[" + index + "]");
                                        }
                                        return result;
                                    }
                                    Checks2.throwUninitialized("adapter");
                                    throw null;
                                }
                            }
                            Log.w("[Conversation Fragment] Do not handle swipe action because conversation is read only");
                            return result;
                        }
                        Checks2.throwUninitialized("adapter");
                        throw null;
                    }
                    Log.e("[Conversation Fragment] Swipe viewHolder index [" + index + "] is out of bounds!");
                    return result;
                }
                Checks2.throwUninitialized("adapter");
                throw null;
            case 12:
                ((ConsumableEvent) arg).consume(new FragmentAction(this.fragment, (byte) 9));
                return result;
            case 13:
                ConsumableEvent eventWrapper6 = (ConsumableEvent) arg;
                AtomicBoolean handled6 = eventWrapper6.handled;
                if (!handled6.get()) {
                    handled6.set(true);
                    String text = (String) eventWrapper6.content;
                    text.getClass();
                    EventBus.get().postOnCoreThread(new FragmentTextAction(this.fragment, text));
                }
                return result;
            case 14:
                ((ConsumableEvent) arg).consume(new FragmentAction(this.fragment, (byte) 20));
                return result;
            case 15:
                ((ConsumableEvent) arg).consume(new FragmentAction(this.fragment, (byte) 21));
                return result;
            case 16:
                ((ConsumableEvent) arg).consume(new FragmentAction(this.fragment, (byte) 6));
                return result;
            case 17:
                ((ConsumableEvent) arg).consume(new FragmentAction(this.fragment, (byte) 13));
                return result;
            case 18:
                // A negative index returns without scrolling and without logging.
                Integer index2 = (Integer) arg;
                if (index2.intValue() < 0) {
                    return result;
                }
                ConversationFragment conversationFragment2 = this.fragment;
                RecyclerView recyclerView2 = conversationFragment2.getBinding().eventsList;
                recyclerView2.getClass();
                RecyclerView.LayoutManager layoutManager = recyclerView2.getLayoutManager();
                // The layout manager is checked for null and then cast to LinearLayoutManager
                // without a check. A different layout manager type throws ClassCastException.
                layoutManager.getClass();
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                int firstVisible = linearLayoutManager.findFirstVisibleItemPosition();
                int lastVisible = linearLayoutManager.findLastVisibleItemPosition();
                Log.i("[Conversation Fragment] Scrolling to message/event at position [" + index2 + "], display show events between positions [" + firstVisible + "] and [" + lastVisible + "]");
                // The position scrolled to is offset one step beyond the target, toward where it
                // lies. Example: with firstVisible 10 and lastVisible 20, index 5 gives 4 and
                // index 15 gives 15.
                if (1 <= index2.intValue() && index2.intValue() < firstVisible) {
                    recyclerView2.scrollToPosition(index2.intValue() - 1);
                } else {
                    // Index 25 gives 26 only if 25 < getItemCount() - 1. These bounds keep index - 1
                    // at 0 or above and index + 1 below getItemCount(). Index 0 and the last slot
                    // fall through to the plain index.
                    if (lastVisible < index2.intValue() && index2.intValue() < linearLayoutManager.getItemCount() - 1) {
                        recyclerView2.scrollToPosition(index2.intValue() + 1);
                    } else {
                        recyclerView2.scrollToPosition(index2);
                    }
                }
                return result;
            case 19:
                ConsumableEvent eventWrapper7 = (ConsumableEvent) arg;
                AtomicBoolean handled7 = eventWrapper7.handled;
                if (!handled7.get()) {
                    handled7.set(true);
                    ((Boolean) eventWrapper7.content).booleanValue();
                    // Reacts only if the long-press view model has a selected message, which is
                    // passed on with option code 4. With no selection it does nothing.
                    MessageLongPressViewModel messageLongPressViewModel = this.fragment.messageLongPressViewModel;
                    if (messageLongPressViewModel == null) {
                        Checks2.throwUninitialized("messageLongPressViewModel");
                        throw null;
                    }
                    ChatMessageModel chatMessage2 = (ChatMessageModel) messageLongPressViewModel.selectedMessage.getValue();
                    if (chatMessage2 != null) {
                        // The Boolean content is read only for its null check, and its value does
                        // not change what happens.
                        ConversationFragment.handleLongPressedMessage(this.fragment, chatMessage2, 4);
                    }
                }
                return result;
            case 20:
                ((ConsumableEvent) arg).consume(new FragmentAction(this.fragment, (byte) 7));
                return result;
            case 21:
                ((ConsumableEvent) arg).consume(new FragmentAction(this.fragment, (byte) 15));
                return result;
            case 22:
                ((ConsumableEvent) arg).consume(new FragmentAction(this.fragment, (byte) 14));
                return result;
            case 23:
                ((ConsumableEvent) arg).consume(new FragmentAction(this.fragment, (byte) 19));
                return result;
            case 24:
                ConsumableEvent eventWrapper8 = (ConsumableEvent) arg;
                AtomicBoolean handled8 = eventWrapper8.handled;
                if (!handled8.get()) {
                    handled8.set(true);
                    ((Boolean) eventWrapper8.content).booleanValue();
                    CoordinatorLayout coordinatorLayout = this.fragment.getBinding().coordinatorLayout;
                    coordinatorLayout.getClass();
                    // Blur is applied only on API 31 (Android 12, S) or later. On older versions
                    // the event is still marked handled but there is no visual change.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        ViewEffects.applyBlur(coordinatorLayout);
                    }
                }
                return result;
            case 25:
                ConsumableEvent eventWrapper9 = (ConsumableEvent) arg;
                AtomicBoolean handled9 = eventWrapper9.handled;
                if (!handled9.get()) {
                    handled9.set(true);
                    Uri uri = (Uri) eventWrapper9.content;
                    uri.getClass();
                    Log.i("[Conversation Fragment] Found rich content URI: " + uri);
                    // The URI is handled by ConversationCoroutine with code 1, launched in the
                    // scope returned for the fragment's lifecycle rather than run during this
                    // call.
                    ScopesKt.launch(LifecycleScopes.getLifecycleScope(this.fragment), null, new ConversationCoroutine(this.fragment, uri, null, (byte) 1), 3);
                }
                return result;
            case 26:
                ConsumableEvent eventWrapper10 = (ConsumableEvent) arg;
                AtomicBoolean handled10 = eventWrapper10.handled;
                if (!handled10.get()) {
                    handled10.set(true);
                    ((Boolean) eventWrapper10.content).booleanValue();
                    Log.w("[Conversation Fragment] We were asked to close conversation, going back");
                    // goBack is called directly on the fragment after logging. No other work
                    // follows it in this branch.
                    this.fragment.goBack();
                }
                return result;
            case 27:
                ConsumableEvent eventWrapper11 = (ConsumableEvent) arg;
                AtomicBoolean handled11 = eventWrapper11.handled;
                if (!handled11.get()) {
                    handled11.set(true);
                    ((Boolean) eventWrapper11.content).booleanValue();
                    Log.i("[Conversation Fragment] Force refreshing conversation info");
                    ConversationViewModel conversationViewModel = this.fragment.getViewModel();
                    // ViewModelRefreshAction code 18 here and code 7 in the next mode select
                    // different refresh work. Both run on the core thread.
                    EventBus.get().postOnCoreThread(new ViewModelRefreshAction(conversationViewModel, (byte) 18));
                }
                return result;
            case 28:
                ConsumableEvent eventWrapper12 = (ConsumableEvent) arg;
                AtomicBoolean handled12 = eventWrapper12.handled;
                if (!handled12.get()) {
                    handled12.set(true);
                    ((Boolean) eventWrapper12.content).booleanValue();
                    Log.i("[Conversation Fragment] Force refreshing messages list");
                    ConversationViewModel conversationViewModel2 = this.fragment.getViewModel();
                    EventBus.get().postOnCoreThread(new ViewModelRefreshAction(conversationViewModel2, (byte) 7));
                }
                return result;
            default:
                ((ConsumableEvent) arg).consume(new FragmentAction(this.fragment, (byte) 16));
                return result;
        }
    }
}
