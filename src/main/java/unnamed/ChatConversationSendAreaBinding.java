/*
 * Keeps a chat conversation's message send area in step with a ConversationViewModel. It reads
 * fifteen observable values and turns them into visibilities, drawables, text and enabled states
 * for the input, emoji, attach, record and send controls, and it forwards the model and three
 * click listeners to six included area bindings. Setters and the change handlers that n dispatches
 * mark bits in dirtyFlags under the lock on this; e() later takes and clears those bits and
 * updates only the views whose masks they hit. Several outputs depend on more than one value, so
 * during a pass e() sets branch bits in flags and flagsExtra that decide whether another value
 * still has to be read. Clicks come back through handleCallback by id and emoji picks through
 * onEmojiPicked, and both do nothing while the model is null.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.emoji2.emojipicker.EmojiPickerView;
import androidx.emoji2.emojipicker.EmojiViewItem;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;

import one.mytel.softphone.R;
import org.linphone.core.tools.Log;
import org.linphone.ui.main.chat.view.RichEditText;

/**
 * Binds the chat conversation screen to a ConversationViewModel. In dirtyFlags, bits 0 to 20 match
 * the local field ids 0 to 20 that n dispatches, one bit per id (bit = 1 << id, so id 13 is 8192).
 * Bit 21 is attachListener, 22 is replyListener, 23 is cancelListener, 24 is the view model, and
 * 25 is the full rebind that only invalidateAll sets. e() adds higher bits, plus bits in flagsExtra, to record
 * which branch each derived value took during one pass.
 */
public final class ChatConversationSendAreaBinding extends ViewDataBinding implements ViewCallbacks2, BindingHost {
    /**
     * Filled in the static block with the six included area layouts at slots 9 to 14 of the root;
     * the constructor passes it to mapBindings and casts those slots to the area binding types.
     */
    public static final IncludedLayouts INCLUDES;
    /**
     * Maps three view ids that have no binding expressions to slots 15 to 17 of the mapped array,
     * which the constructor reads as two Barriers and the background ImageView.
     */
    public static final SparseIntArray VIEW_IDS;
    public final ImageView attachButton;
    /**
     * Included area binding: e() gives it the view model on bit 24 or 25, sets its root visibility
     * from isAttachmentsAreaVisible, and calls its f() at the end of every pass.
     */
    public final ChatConversationAttachmentsAreaBinding attachmentsArea;
    /**
     * Receives cancelListener from e() whenever bit 23 or the rebind bit is set, and its root is
     * VISIBLE only while isEditing is true.
     */
    public final ChatConversationEditAreaBinding editArea;
    public final EmojiPickerView emojiPicker;
    public final ImageView emojiButton;
    /**
     * Receives attachListener whenever bit 21 or the rebind bit is set; its root and titleText
     * share one visibility derived from areFilePickersOpen.
     */
    public final ChatConversationFilePickersBinding filePickersArea;
    /**
     * Shows selectionTitle, and is shown only while the file pickers are open because it takes the
     * same visibility value as filePickersArea's root.
     */
    public final AppCompatTextView titleText;
    /**
     * Enabled only while isVoiceRecording is false; its text comes from textToSend, its IME
     * options from imeOptions, and messageTextWatcher is attached to it on each full rebind.
     */
    public final RichEditText messageInput;
    public final ChatConversationParticipantsAreaBinding participantsArea;
    /**
     * Its click handler carries id 5, which handleCallback treats as a request to start a voice
     * recording. It is GONE whenever there is text, an attachment or a recorded voice message, a
     * recording is in progress, file sharing is unavailable, or an edit is in progress.
     */
    public final ImageView sendButton;
    /**
     * Receives replyListener when bit 22 or the rebind bit is set; its root is VISIBLE only while
     * isReplying is true.
     */
    public final ChatConversationReplyAreaBinding replyArea;
    /**
     * Its click handler carries id 4, which calls sendMessage. It shows a pencil while editing and
     * a paper plane otherwise, is visible when there is content or an edit, and is enabled only
     * when there is text, attachments or a recorded voice message.
     */
    public final ImageView primaryActionButton;
    /**
     * Made INVISIBLE (4), not GONE, while recording, so it keeps its place in the layout; VISIBLE
     * otherwise.
     */
    public final Group sendGroup;
    /**
     * Its root is VISIBLE only while isVoiceRecording is true and GONE otherwise.
     */
    public final ChatConversationRecordVoiceMessageAreaBinding recordVoiceArea;
    /**
     * Built with byte 6 and, on each full rebind, wrapped in a new EmojiPickedListener that is set
     * on emojiPicker.
     */
    public final EmojiPickedHandler emojiPickedHandler;
    /**
     * Each click handler carries the id that handleCallback switches on: 2 for the emoji button, 5
     * for sendButton, 3 for the attach button and 4 for the primary action.
     */
    public final ClickHandler emojiClickHandler;
    public final ClickHandler sendClickHandler;
    public final ClickHandler attachClickHandler;
    public final ClickHandler primaryActionClickHandler;
    /**
     * Passed to BindingAdapters.setTextWatcher for messageInput only during a full rebind.
     */
    public final HashAddress messageTextWatcher;
    /**
     * Read once at the start of e() and forwarded to filePickersArea. Because bit 21 is outside
     * every view-model mask, a listener change alone reads no observable.
     */
    public View.OnClickListener attachListener;
    public View.OnClickListener replyListener;
    public View.OnClickListener cancelListener;
    /**
     * Read by e() and by every click and emoji callback; while it is null the callbacks return at
     * once and e() takes the null branch for every observable.
     */
    public ConversationViewModel viewModel;
    /**
     * Pending change bits. Setters, the n handlers and invalidateAll set them under the lock on
     * this, and e() takes and clears them in one locked step.
     */
    public long dirtyFlags;
    /**
     * Second pending word. Outside e() only the constructor and invalidateAll write it, and e()
     * starts its own branch bits in flagsExtra from the value it takes here.
     */
    public long dirtyFlagsExtra;

    /**
     * Maps the inflated view into an 18-slot array, one slot per bound, included or id-tagged
     * view, and hands that array to the private constructor.
     */
    public ChatConversationSendAreaBinding(View view) {
        this(view, ViewDataBinding.mapBindings(view, 18, INCLUDES, VIEW_IDS));
    }

    /**
     * Casts each slot to its type: slot 0 is the root ConstraintLayout, 1 to 8 the bound views, 9
     * to 14 the included areas and 15 to 17 the id-only views. Each included binding that is
     * present gets this binding stored in its field i, the root is tagged with this binding, the
     * handlers are built, and invalidateAll() runs last.
     */
    private ChatConversationSendAreaBinding(View view, Object[] os) {
        // 21 equals the number of local field ids, 0 to 20, that n dispatches.
        super(21, view, null);
        ImageView attachView = (ImageView) os[5];
        ChatConversationAttachmentsAreaBinding attachmentsAreaBinding = (ChatConversationAttachmentsAreaBinding) os[11];
        ChatConversationEditAreaBinding chatConversationEditAreaBinding = (ChatConversationEditAreaBinding) os[10];
        EmojiPickerView emojiPickerView = (EmojiPickerView) os[2];
        ImageView emojiView = (ImageView) os[4];
        ChatConversationFilePickersBinding chatConversationFilePickersBinding = (ChatConversationFilePickersBinding) os[12];
        AppCompatTextView appCompatTextView = (AppCompatTextView) os[3];
        ImageView backgroundView = (ImageView) os[16];
        RichEditText richEditText = (RichEditText) os[6];
        ChatConversationParticipantsAreaBinding chatConversationParticipantsAreaBinding = (ChatConversationParticipantsAreaBinding) os[13];
        ImageView sendView = (ImageView) os[8];
        ChatConversationReplyAreaBinding chatConversationReplyAreaBinding = (ChatConversationReplyAreaBinding) os[9];
        Barrier sendBarrier = (Barrier) os[17];
        ImageView primaryActionView = (ImageView) os[7];
        Group group = (Group) os[1];
        Barrier topBarrier = (Barrier) os[15];
        ChatConversationRecordVoiceMessageAreaBinding chatConversationRecordVoiceMessageAreaBinding = (ChatConversationRecordVoiceMessageAreaBinding) os[14];
        // Created here but attached to messageInput only in e()'s full-rebind section.
        this.messageTextWatcher = new HashAddress(this, (byte) 22);
        // The constructor ends by calling invalidateAll(), which replaces these all-ones values with only the
        // rebind bit, 33554432 (bit 25).
        this.dirtyFlags = -1L;
        this.dirtyFlagsExtra = -1L;
        this.attachButton = attachView;
        this.attachButton.setTag(null);
        this.attachmentsArea = attachmentsAreaBinding;
        if (this.attachmentsArea != null) {
            this.attachmentsArea.i = this;
        }
        this.editArea = chatConversationEditAreaBinding;
        if (this.editArea != null) {
            this.editArea.i = this;
        }
        this.emojiPicker = emojiPickerView;
        this.emojiPicker.setTag(null);
        this.emojiButton = emojiView;
        this.emojiButton.setTag(null);
        this.filePickersArea = chatConversationFilePickersBinding;
        if (this.filePickersArea != null) {
            this.filePickersArea.i = this;
        }
        this.titleText = appCompatTextView;
        this.titleText.setTag(null);
        ((ConstraintLayout) os[0]).setTag(null);
        this.messageInput = richEditText;
        this.messageInput.setTag(null);
        this.participantsArea = chatConversationParticipantsAreaBinding;
        if (this.participantsArea != null) {
            this.participantsArea.i = this;
        }
        this.sendButton = sendView;
        this.sendButton.setTag(null);
        this.replyArea = chatConversationReplyAreaBinding;
        if (this.replyArea != null) {
            this.replyArea.i = this;
        }
        this.primaryActionButton = primaryActionView;
        this.primaryActionButton.setTag(null);
        this.sendGroup = group;
        this.sendGroup.setTag(null);
        this.recordVoiceArea = chatConversationRecordVoiceMessageAreaBinding;
        if (this.recordVoiceArea != null) {
            this.recordVoiceArea.i = this;
        }
        view.setTag(R.id.dataBinding, this);
        this.emojiPickedHandler = new EmojiPickedHandler(this, (byte) 6);
        this.emojiClickHandler = new ClickHandler(this, 2);
        this.sendClickHandler = new ClickHandler(this, 5);
        this.attachClickHandler = new ClickHandler(this, 3);
        this.primaryActionClickHandler = new ClickHandler(this, 4);
        // Runs after every field, handler and included binding is set. The rebind bit it leaves is
        // part of every view-update mask in e(), so the first pass writes every view.
        invalidateAll();
    }

    /**
     * Assigns the model before setting bit 24, so any e() that takes that bit reads the new model.
     * The 194 passed to m is the same id that u routes back to this setter.
     */
    public final void setViewModel(ConversationViewModel conversationViewModel) {
        this.viewModel = conversationViewModel;
        synchronized (this) {
            this.dirtyFlags |= 16777216L;
        }
        m(194);
        p();
    }

    /**
     * Marks bit 0 only for field id 0 and then returns true; any other field id is reported as
     * unhandled and nothing is marked. Each handler below follows the same pattern with its own
     * bit.
     */
    private boolean onChangeIsReplying(ObservableValue isReplying, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    /**
     * Bit 1 is in the edit mask 0x3000002, the primary visibility mask 0x3000096 and the send mask
     * 0x3100896, so an edit change can update the edit area, the primary action and sendButton.
     */
    private boolean onChangeIsEditing(ObservableValue isEditing, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        return true;
    }

    /**
     * Bit 2 is in the send, primary-enabled and primary-visibility masks, because a recorded voice
     * message counts as content to send.
     */
    private boolean onChangeHasVoiceRecord(ObservableValue hasVoiceRecord, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        return true;
    }

    /**
     * Bit 3 is only in 0x3100808, the mask for the emoji button's visibility and the
     * isVoiceRecording read it depends on.
     */
    private boolean onChangeCanHideEmojiButton(ObservableValue canHideEmojiButton, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        return true;
    }

    /**
     * Bit 4 does not read attachments directly. It re-runs the text read and the send and primary
     * action masks, and the list itself is read only when the text is empty or sending is not
     * otherwise possible.
     */
    private boolean onChangeAttachments(ObservableValue attachments, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16L;
        }
        return true;
    }

    private boolean onChangeParticipantsArea(ChatConversationParticipantsAreaBinding chatConversationParticipantsAreaBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32L;
        }
        return true;
    }

    private boolean onChangeSelectionTitle(ObservableValue selectionTitle, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 64L;
        }
        return true;
    }

    /**
     * Bit 7 is in the text read mask and in the send, primary-enabled and primary-visibility
     * masks, so one text change can update messageInput, sendButton and primaryActionButton.
     */
    private boolean onChangeTextToSend(ObservableValue textToSend, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 128L;
        }
        return true;
    }

    private boolean onChangeReplyArea(ChatConversationReplyAreaBinding chatConversationReplyAreaBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 256L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 9 is only in 0x3000200 and only changes the attach button's enabled state.
     */
    private boolean onChangeIsAttachDisabled(ObservableValue isAttachDisabled, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 512L;
        }
        return true;
    }

    private boolean onChangeEditArea(ChatConversationEditAreaBinding chatConversationEditAreaBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1024L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 11 feeds messageInput's enabled state, sendGroup, recordVoiceArea and the attach, emoji
     * and send button visibilities.
     */
    private boolean onChangeIsVoiceRecording(ObservableValue isVoiceRecording, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2048L;
        }
        return true;
    }

    private boolean onChangeRecordVoiceArea(ChatConversationRecordVoiceMessageAreaBinding chatConversationRecordVoiceMessageAreaBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4096L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 13 only changes the emoji picker's visibility and the emoji button's drawable.
     */
    private boolean onChangeIsEmojiPickerOpen(ObservableValue isEmojiPickerOpen, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8192L;
        }
        return true;
    }

    /**
     * Bit 14 changes the attach drawable and the shared visibility of filePickersArea and
     * titleText.
     */
    private boolean onChangeAreFilePickersOpen(ObservableValue areFilePickersOpen, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16384L;
        }
        return true;
    }

    private boolean onChangeFilePickersArea(ChatConversationFilePickersBinding chatConversationFilePickersBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 32768L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIsAttachmentsAreaVisible(ObservableValue isAttachmentsAreaVisible, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 65536L;
        }
        return true;
    }

    /**
     * Bit 17 only reaches messageInput's IME options.
     */
    private boolean onChangeImeOptions(ObservableValue imeOptions, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 131072L;
        }
        return true;
    }

    private boolean onChangeAttachmentsArea(ChatConversationAttachmentsAreaBinding attachmentsAreaBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 262144L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIsParticipantsListOpen(ObservableValue isParticipantsListOpen, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 524288L;
        }
        return true;
    }

    /**
     * Bit 20 is in the attach, emoji and send button masks, because file sharing availability
     * feeds all three visibilities.
     */
    private boolean onChangeIsFileSharingAvailable(ObservableValue isFileSharingAvailable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1048576L;
        }
        return true;
    }

    /**
     * Routes a change for local field id 0 to 20 to the handler that marks bit 1 << id. In e()
     * each observable is passed to v with the same id; for example, v(13, isEmojiPickerOpen)
     * matches case 13. Ids outside 0 to 20 return false.
     */
    @Override
    public final boolean n(int localFieldId, int fieldId, Object obj) {
        switch (localFieldId) {
            case 0:
                return onChangeIsReplying((ObservableValue) obj, fieldId);
            case 1:
                return onChangeIsEditing((ObservableValue) obj, fieldId);
            case 2:
                return onChangeHasVoiceRecord((ObservableValue) obj, fieldId);
            case 3:
                return onChangeCanHideEmojiButton((ObservableValue) obj, fieldId);
            case 4:
                return onChangeAttachments((ObservableValue) obj, fieldId);
            case 5:
                return onChangeParticipantsArea((ChatConversationParticipantsAreaBinding) obj, fieldId);
            case 6:
                return onChangeSelectionTitle((ObservableValue) obj, fieldId);
            case 7:
                return onChangeTextToSend((ObservableValue) obj, fieldId);
            case 8:
                return onChangeReplyArea((ChatConversationReplyAreaBinding) obj, fieldId);
            case 9:
                return onChangeIsAttachDisabled((ObservableValue) obj, fieldId);
            case 10:
                return onChangeEditArea((ChatConversationEditAreaBinding) obj, fieldId);
            case 11:
                return onChangeIsVoiceRecording((ObservableValue) obj, fieldId);
            case 12:
                return onChangeRecordVoiceArea((ChatConversationRecordVoiceMessageAreaBinding) obj, fieldId);
            case 13:
                return onChangeIsEmojiPickerOpen((ObservableValue) obj, fieldId);
            case 14:
                return onChangeAreFilePickersOpen((ObservableValue) obj, fieldId);
            case 15:
                return onChangeFilePickersArea((ChatConversationFilePickersBinding) obj, fieldId);
            case 16:
                return onChangeIsAttachmentsAreaVisible((ObservableValue) obj, fieldId);
            case 17:
                return onChangeImeOptions((ObservableValue) obj, fieldId);
            case 18:
                return onChangeAttachmentsArea((ChatConversationAttachmentsAreaBinding) obj, fieldId);
            case 19:
                return onChangeIsParticipantsListOpen((ObservableValue) obj, fieldId);
            case 20:
                return onChangeIsFileSharingAvailable((ObservableValue) obj, fieldId);
            default:
                return false;
        }
    }


    // Reads the dirty view model values and applies them to the views.
    @Override
    public final void e() {
        // Both words are taken and zeroed inside one lock, the same lock the setters and handlers
        // use, so a bit set while the pass runs stays pending for the next pass instead of being
        // lost.
        long flags;
        long flagsExtra;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
            flagsExtra = this.dirtyFlagsExtra;
            this.dirtyFlagsExtra = 0L;
        }
        // The listeners and the model are read once here, and the rest of the pass uses these
        // locals even if a setter replaces a field meanwhile.
        View.OnClickListener attachClick = this.attachListener;
        View.OnClickListener replyClick = this.replyListener;
        View.OnClickListener cancelClick = this.cancelListener;
        ConversationViewModel conversationViewModel = this.viewModel;
        Boolean fileSharingValue = null;
        ObservableValue fileSharingData = null;
        // Visibilities use the View values 0 (VISIBLE), 4 (INVISIBLE) and 8 (GONE). Each view
        // update at the end runs under a mask that also made its value's section run, so the
        // placeholder given to a skipped section never reaches a view.
        int emojiPickerVisibility;
        int attachmentsAreaVisibility;
        boolean isVoiceRecording;
        int editAreaVisibility;
        int filePickersVisibility;
        int participantsVisibility;
        Drawable primaryActionDrawable;
        Drawable emojiButtonDrawable;
        int replyAreaVisibility;
        boolean hasVoiceRecord;
        boolean attachEnabled;
        Boolean isEditingValue;
        Boolean isVoiceRecordingValue;
        Drawable attachDrawable;
        int textLength;
        boolean isEditing;
        int recordVoiceAreaVisibility;
        int sendGroupVisibility;
        boolean messageInputEnabled;
        ObservableValue textToSendData;
        int imeOptions;
        int hasText;
        String textToSend;
        ObservableValue isVoiceRecordingData;
        ObservableValue isEditingData;
        String selectionTitle;
        // 0x31b6adf holds every observable bit (0 to 4, 6, 7, 9, 11, 13, 14, 16, 17, 19, 20) plus
        // the model and rebind bits. It leaves out the included-binding bits and listener bits, so
        // a listener-only change skips all view-model reads.
        if ((0x31b6adfL & flags) != 0L) {
            // Each section reads its observable when its own bit, model bit 24 or rebind bit 25 is
            // set; 0x3000001 is bit 0 with those two.
            long dirtyReply = flags & 0x3000001L;
            if (dirtyReply != 0L) {
                ObservableValue isReplyingData;
                if (conversationViewModel != null) {
                    isReplyingData = conversationViewModel.isReplying;
                } else {
                    isReplyingData = null;
                }
                v(0, isReplyingData);
                boolean isReplying = ViewDataBinding.s(isReplyingData != null ? (Boolean) isReplyingData.d() : null);
                if (dirtyReply != 0L) {
                    // Records branch bit 35 for true or 34 for false. For example, isReplying TRUE
                    // gives the reply area visibility 0 and FALSE gives 8.
                    flags |= isReplying ? 34359738368L : 17179869184L;
                }
                if (!isReplying) {
                    replyAreaVisibility = 8;
                } else {
                    replyAreaVisibility = 0;
                }
            } else {
                replyAreaVisibility = 0;
            }
            long dirtyEditing = flags & 0x3000002L;
            if (dirtyEditing != 0L) {
                if (conversationViewModel != null) {
                    isEditingData = conversationViewModel.isEditing;
                } else {
                    isEditingData = null;
                }
                v(1, isEditingData);
                if (isEditingData != null) {
                    isEditingValue = (Boolean) isEditingData.d();
                } else {
                    isEditingValue = null;
                }
                isEditing = ViewDataBinding.s(isEditingValue);
                if (dirtyEditing != 0L) {
                    if (isEditing) {
                        // Records the branch in both words: bit 41 or 40 in flags and 0x200 or
                        // 0x100 in flagsExtra.
                        flags |= 0x20000000000L;
                        flagsExtra |= 0x200L;
                    } else {
                        flags |= 0x10000000000L;
                        flagsExtra |= 0x100L;
                    }
                }
                View primaryView = this.primaryActionButton;
                // While editing, the primary action takes the pencil drawable and the edit area is
                // VISIBLE; otherwise it takes the paper plane and the edit area is GONE.
                if (isEditing) {
                    primaryActionDrawable = DrawableResolver.getDrawable(primaryView.getContext(), R.drawable.pencil_simple);
                } else {
                    primaryActionDrawable = DrawableResolver.getDrawable(primaryView.getContext(), R.drawable.paper_plane_right);
                }
                if (isEditing) {
                    editAreaVisibility = 0;
                } else {
                    editAreaVisibility = 8;
                }
            } else {
                primaryActionDrawable = null;
                isEditingData = null;
                isEditingValue = null;
                editAreaVisibility = 0;
                isEditing = false;
            }
            // Uses the send mask, so hasVoiceRecord is read whenever sendButton's visibility may
            // change: any of bits 1, 2, 4, 7, 11 or 20 with 24 and 25.
            long dirtyVoiceRecord = flags & 0x3100896L;
            if (dirtyVoiceRecord != 0L) {
                ObservableValue hasVoiceRecordData;
                if (conversationViewModel != null) {
                    hasVoiceRecordData = conversationViewModel.hasVoiceRecord;
                } else {
                    hasVoiceRecordData = null;
                }
                v(2, hasVoiceRecordData);
                hasVoiceRecord = ViewDataBinding.s(hasVoiceRecordData != null ? (Boolean) hasVoiceRecordData.d() : null);
                // flagsExtra bit 1 (no recording) makes the block after this section read
                // textToSend, because canSend then depends on the text.
                if (dirtyVoiceRecord != 0L) {
                    if (hasVoiceRecord) {
                        flagsExtra |= 2L;
                    } else {
                        flagsExtra |= 1L;
                    }
                }
            } else {
                hasVoiceRecord = false;
            }
            if ((flags & 0x3000040L) != 0L) {
                ObservableValue selectionTitleData;
                if (conversationViewModel != null) {
                    selectionTitleData = conversationViewModel.selectionTitle;
                } else {
                    selectionTitleData = null;
                }
                v(6, selectionTitleData);
                if (selectionTitleData != null) {
                    selectionTitle = (String) selectionTitleData.d();
                } else {
                    selectionTitle = null;
                }
            } else {
                selectionTitle = null;
            }
            // The text is also read on an attachments change (bit 4), because hasText decides
            // whether the attachments list must be read.
            long dirtyText = flags & 0x3000090L;
            if (dirtyText != 0L) {
                if (conversationViewModel != null) {
                    textToSendData = conversationViewModel.textToSend;
                } else {
                    textToSendData = null;
                }
                v(7, textToSendData);
                if (textToSendData != null) {
                    textToSend = (String) textToSendData.d();
                } else {
                    textToSend = null;
                }
                // A null text counts as length 0. For example, "hi" gives length 2, hasText 1 and
                // branch bit 31, while empty text sets bit 30, which later causes the attachments
                // list to be read.
                if (textToSend != null) {
                    textLength = textToSend.length();
                } else {
                    textLength = 0;
                }
                if (textLength > 0) {
                    hasText = 1;
                } else {
                    hasText = 0;
                }
                if (dirtyText != 0L) {
                    if (hasText != 0) {
                        flags |= 0x80000000L;
                    } else {
                        flags |= 0x40000000L;
                    }
                }
            } else {
                textToSendData = null;
                textLength = 0;
                hasText = 0;
                textToSend = null;
            }
            if ((flags & 0x3000200L) != 0L) {
                ObservableValue attachDisabledData;
                if (conversationViewModel != null) {
                    attachDisabledData = conversationViewModel.isAttachDisabled;
                } else {
                    attachDisabledData = null;
                }
                v(9, attachDisabledData);
                // attachEnabled is the negation of isAttachDisabled, and a skipped section leaves
                // false, which is never applied.
                attachEnabled = !ViewDataBinding.s(attachDisabledData != null ? (Boolean) attachDisabledData.d() : null);
            } else {
                attachEnabled = false;
            }
            long dirtyVoiceRecording = flags & 0x3100808L;
            // The mask leaves out the sign bit, so the result is never negative and only zero
            // versus nonzero matters.
            int voiceRecordingDirty = dirtyVoiceRecording < 0L ? -1 : dirtyVoiceRecording == 0L ? 0 : 1;
            if (voiceRecordingDirty != 0) {
                if (conversationViewModel != null) {
                    isVoiceRecordingData = conversationViewModel.isVoiceRecording;
                } else {
                    isVoiceRecordingData = null;
                }
                v(11, isVoiceRecordingData);
                if (isVoiceRecordingData != null) {
                    isVoiceRecordingValue = (Boolean) isVoiceRecordingData.d();
                } else {
                    isVoiceRecordingValue = null;
                }
                isVoiceRecording = ViewDataBinding.s(isVoiceRecordingValue);
                if (voiceRecordingDirty != 0) {
                    // Bit 28 (not recording) later causes canHideEmojiButton to be read for the
                    // emoji button; bit 29 marks recording.
                    if (isVoiceRecording) {
                        flags |= 0x20000000L;
                    } else {
                        flags |= 0x10000000L;
                    }
                }
                if ((flags & 0x3000800L) != 0L) {
                    if (isVoiceRecording) {
                        flags |= 0xa000000000000000L;
                    } else {
                        flags |= 0x5000000000000000L;
                    }
                }
                if ((flags & 0x3100800L) != 0L) {
                    if (isVoiceRecording) {
                        // flagsExtra 0x40 (not recording) later causes isFileSharingAvailable to
                        // be read for the attach and send buttons.
                        flagsExtra |= 0x80L;
                    } else {
                        flagsExtra |= 0x40L;
                    }
                }
                if ((flags & 0x3000800L) != 0L) {
                    // Recording shows the record area, makes sendGroup INVISIBLE and disables the
                    // input; not recording gives GONE, VISIBLE and enabled.
                    recordVoiceAreaVisibility = isVoiceRecording ? 0 : 8;
                    sendGroupVisibility = isVoiceRecording ? 4 : 0;
                    messageInputEnabled = !isVoiceRecording;
                } else {
                    recordVoiceAreaVisibility = 0;
                    sendGroupVisibility = 0;
                    messageInputEnabled = false;
                }
            } else {
                recordVoiceAreaVisibility = 0;
                isVoiceRecording = false;
                sendGroupVisibility = 0;
                messageInputEnabled = false;
                isVoiceRecordingData = null;
                isVoiceRecordingValue = null;
            }
            long dirtyEmojiPicker = flags & 0x3002000L;
            if (dirtyEmojiPicker != 0L) {
                ObservableValue emojiPickerData;
                if (conversationViewModel != null) {
                    emojiPickerData = conversationViewModel.isEmojiPickerOpen;
                } else {
                    emojiPickerData = null;
                }
                v(13, emojiPickerData);
                boolean isEmojiPickerOpen = ViewDataBinding.s(emojiPickerData != null ? (Boolean) emojiPickerData.d() : null);
                flags = dirtyEmojiPicker != 0L ? flags | (isEmojiPickerOpen ? 9147936743096320L : 4573968371548160L) : flags;
                View emojiView = this.emojiButton;
                // An open picker turns the emoji button into the x drawable and shows the picker;
                // a closed one gives the smiley drawable and GONE.
                if (isEmojiPickerOpen) {
                    emojiButtonDrawable = DrawableResolver.getDrawable(emojiView.getContext(), R.drawable.x);
                } else {
                    emojiButtonDrawable = DrawableResolver.getDrawable(emojiView.getContext(), R.drawable.smiley);
                }
                emojiPickerVisibility = isEmojiPickerOpen ? 0 : 8;
            } else {
                emojiPickerVisibility = 0;
                emojiButtonDrawable = null;
            }
            long dirtyFilePickers = flags & 0x3004000L;
            if (dirtyFilePickers != 0L) {
                ObservableValue filePickersData;
                if (conversationViewModel != null) {
                    filePickersData = conversationViewModel.areFilePickersOpen;
                } else {
                    filePickersData = null;
                }
                v(14, filePickersData);
                boolean areFilePickersOpen = ViewDataBinding.s(filePickersData != null ? (Boolean) filePickersData.d() : null);
                if (dirtyFilePickers != 0L) {
                    // Branch bits 45 or 44 in flags plus 8 or 4 in flagsExtra; no later step in
                    // this pass tests them.
                    long extraBit;
                    if (areFilePickersOpen) {
                        flags |= 0x200000000000L;
                        extraBit = 8L;
                    } else {
                        flags |= 0x100000000000L;
                        extraBit = 4L;
                    }
                    flagsExtra |= extraBit;
                }
                // Open pickers show the pickers area and swap the paperclip for the x drawable.
                // The same visibility is applied to titleText later.
                if (areFilePickersOpen) {
                    filePickersVisibility = 0;
                } else {
                    filePickersVisibility = 8;
                }
                View attachView = this.attachButton;
                Context context;
                int drawableId;
                if (areFilePickersOpen) {
                    context = attachView.getContext();
                    drawableId = R.drawable.x;
                } else {
                    context = attachView.getContext();
                    drawableId = R.drawable.paperclip;
                }
                attachDrawable = DrawableResolver.getDrawable(context, drawableId);
            } else {
                filePickersVisibility = 0;
                attachDrawable = null;
            }
            long dirtyAttachmentsArea = flags & 0x3010000L;
            if (dirtyAttachmentsArea != 0L) {
                ObservableValue attachmentsAreaData;
                if (conversationViewModel != null) {
                    attachmentsAreaData = conversationViewModel.isAttachmentsAreaVisible;
                } else {
                    attachmentsAreaData = null;
                }
                v(16, attachmentsAreaData);
                boolean isAttachmentsAreaVisible = ViewDataBinding.s(attachmentsAreaData != null ? (Boolean) attachmentsAreaData.d() : null);
                attachmentsAreaVisibility = isAttachmentsAreaVisible ? 0 : 8;
                flags = dirtyAttachmentsArea != 0L ? flags | (isAttachmentsAreaVisible ? 36028797018963968L : 18014398509481984L) : flags;
            } else {
                attachmentsAreaVisibility = 0;
            }
            if ((flags & 0x3020000L) != 0L) {
                ObservableValue imeOptionsData;
                if (conversationViewModel != null) {
                    imeOptionsData = conversationViewModel.imeOptions;
                } else {
                    imeOptionsData = null;
                }
                v(17, imeOptionsData);
                // The value goes through ViewDataBinding.r and is stored as an int; a skipped
                // section leaves 0, which is never applied.
                imeOptions = ViewDataBinding.r(imeOptionsData != null ? (Integer) imeOptionsData.d() : null);
            } else {
                imeOptions = 0;
            }
            long dirtyParticipants = flags & 0x3080000L;
            // Same sign-free mask test as the voice recording section, here for the participants
            // list.
            int participantsDirty = dirtyParticipants < 0L ? -1 : dirtyParticipants == 0L ? 0 : 1;
            if (participantsDirty != 0) {
                ObservableValue participantsData;
                if (conversationViewModel != null) {
                    participantsData = conversationViewModel.isParticipantsListOpen;
                } else {
                    participantsData = null;
                }
                v(19, participantsData);
                boolean isParticipantsListOpen = ViewDataBinding.s(participantsData != null ? (Boolean) participantsData.d() : null);
                if (participantsDirty != 0) {
                    flags |= isParticipantsListOpen ? 562949953421312L : 281474976710656L;
                }
                participantsVisibility = isParticipantsListOpen ? 0 : 8;
            } else {
                participantsVisibility = 0;
            }
        } else {
            primaryActionDrawable = null;
            attachDrawable = null;
            selectionTitle = null;
            emojiButtonDrawable = null;
            isEditingData = null;
            isEditingValue = null;
            textToSend = null;
            isVoiceRecordingData = null;
            isVoiceRecordingValue = null;
            textToSendData = null;
            editAreaVisibility = 0;
            attachEnabled = false;
            imeOptions = 0;
            emojiPickerVisibility = 0;
            attachmentsAreaVisibility = 0;
            messageInputEnabled = false;
            filePickersVisibility = 0;
            isEditing = false;
            textLength = 0;
            hasText = 0;
            hasVoiceRecord = false;
            isVoiceRecording = false;
            replyAreaVisibility = 0;
            participantsVisibility = 0;
            recordVoiceAreaVisibility = 0;
            sendGroupVisibility = 0;
        }
        // Runs when hasVoiceRecord was read as false and fetches textToSend even if the text
        // section was skipped, so canSend reflects the current text. For example, if only bit 2
        // changed, the text section leaves hasText 0, and this block reads "ok" to set it to 1.
        if ((flagsExtra & 1L) != 0L) {
            if (conversationViewModel != null) {
                textToSendData = conversationViewModel.textToSend;
            }
            v(7, textToSendData);
            if (textToSendData != null) {
                textToSend = (String) textToSendData.d();
            }
            // Falls back to textLength, 0 unless the text section ran, only when textToSend is
            // still null.
            if ((textToSend != null ? textToSend.length() : textLength) > 0) {
                hasText = 1;
            } else {
                hasText = 0;
            }
            if ((flags & 0x3000090L) != 0L) {
                if (hasText != 0) {
                    flags |= 0x80000000L;
                } else {
                    flags |= 0x40000000L;
                }
            }
        }
        // canSend is hasVoiceRecord or hasText. For example, no recording and empty text give 0
        // and set flagsExtra 0x10.
        long dirtySend = flags & 0x3100896L;
        int canSend;
        if (dirtySend != 0L) {
            if (hasVoiceRecord) {
                canSend = 1;
            } else {
                canSend = hasText;
            }
            if (dirtySend != 0L) {
                if (canSend != 0) {
                    flagsExtra |= 0x20L;
                } else {
                    flagsExtra |= 0x10L;
                }
            }
        } else {
            canSend = 0;
        }
        boolean hasContent;
        // The attachments list is read only when the text was empty (bit 30) or canSend is false
        // (flagsExtra 0x10); a null list counts as size 0. For example, empty text, no recording
        // and two attachments give hasContent true.
        if ((flags & 0x40000000L) == 0L && (flagsExtra & 0x10L) == 0L) {
            hasContent = false;
        } else {
            ObservableValue attachmentsData;
            if (conversationViewModel != null) {
                attachmentsData = conversationViewModel.attachments;
            } else {
                attachmentsData = null;
            }
            v(4, attachmentsData);
            ArrayList list;
            if (attachmentsData != null) {
                list = (ArrayList) attachmentsData.d();
            } else {
                list = null;
            }
            if ((list != null ? list.size() : 0) > 0) {
                hasContent = true;
            } else {
                hasContent = false;
            }
        }
        boolean primaryActionEnabled;
        if ((flags & 0x3000094L) != 0L) {
            // The primary action is enabled when text is non-empty, at least one attachment
            // exists, or a voice message is recorded.
            primaryActionEnabled = hasText != 0 || hasVoiceRecord ? true : hasContent;
        } else {
            primaryActionEnabled = false;
        }
        // From here on, hasContent is canSend or a non-empty attachments list, that is text, a
        // recorded voice message or attachments. It is false when the send mask is clean.
        if (dirtySend != 0L) {
            if (canSend != 0) {
                hasContent = true;
            }
            if ((flags & 0x3000096L) != 0L) {
                if (hasContent) {
                    // Bit 56 (no content) later forces an isEditing read for the primary action's
                    // visibility; bit 58 (no content, wider mask) forces an isVoiceRecording read
                    // for sendButton.
                    flags |= 0x200000000000000L;
                } else {
                    flags |= 0x100000000000000L;
                }
            }
            if ((flags & 0x3100896L) != 0L) {
                if (hasContent) {
                    flags |= 0x800000000000000L;
                } else {
                    flags |= 0x400000000000000L;
                }
            }
        } else {
            hasContent = false;
        }
        // Reads values this pass may have skipped: without content, the primary action's
        // visibility needs isEditing and sendButton needs isVoiceRecording. For example, if only
        // bit 4 changed and the last attachment went away, isEditing is read here so the primary
        // action stays visible during an edit.
        if ((flags & 0x500000000000000L) != 0L) {
            if ((flags & 0x100000000000000L) != 0L) {
                if (conversationViewModel != null) {
                    isEditingData = conversationViewModel.isEditing;
                }
                v(1, isEditingData);
                if (isEditingData != null) {
                    isEditingValue = (Boolean) isEditingData.d();
                }
                isEditing = ViewDataBinding.s(isEditingValue);
                if ((flags & 0x3000002L) != 0L) {
                    if (isEditing) {
                        flags |= 0x20000000000L;
                        flagsExtra |= 0x200L;
                    } else {
                        flags |= 0x10000000000L;
                        flagsExtra |= 0x100L;
                    }
                }
            }
            if ((flags & 0x400000000000000L) != 0L) {
                if (conversationViewModel != null) {
                    isVoiceRecordingData = conversationViewModel.isVoiceRecording;
                }
                v(11, isVoiceRecordingData);
                // Falls back to isVoiceRecordingValue from earlier in the pass when the observable
                // field is null.
                isVoiceRecording = ViewDataBinding.s(isVoiceRecordingData != null ? (Boolean) isVoiceRecordingData.d() : isVoiceRecordingValue);
                if ((flags & 0x3100808L) != 0L) {
                    if (isVoiceRecording) {
                        flags |= 0x20000000L;
                    } else {
                        flags |= 0x10000000L;
                    }
                }
                if ((flags & 0x3000800L) != 0L) {
                    flags = isVoiceRecording ? flags | 0xa000000000000000L : flags | 0x5000000000000000L;
                }
                if ((flags & 0x3100800L) != 0L) {
                    if (isVoiceRecording) {
                        flagsExtra |= 0x80L;
                    } else {
                        flagsExtra |= 0x40L;
                    }
                }
            }
        }
        // showPrimaryAction is hasContent or isEditing. For example, an edit with empty text keeps
        // the primary action VISIBLE, and no content and no edit give GONE.
        long dirtyPrimaryVisibility = flags & 0x3000096L;
        int primaryActionVisibility;
        if (dirtyPrimaryVisibility != 0L) {
            boolean showPrimaryAction;
            if (hasContent) {
                showPrimaryAction = true;
            } else {
                showPrimaryAction = isEditing;
            }
            if (dirtyPrimaryVisibility != 0L) {
                flags |= showPrimaryAction ? 137438953472L : 68719476736L;
            }
            if (!showPrimaryAction) {
                primaryActionVisibility = 8;
            } else {
                primaryActionVisibility = 0;
            }
        } else {
            primaryActionVisibility = 0;
        }
        // contentOrRecording is hasContent or isVoiceRecording. False sets flagsExtra 0x400,
        // which, like 0x40, leads to the file sharing read below.
        long dirtyContent = flags & 0x3100896L;
        boolean contentOrRecording;
        if (dirtyContent != 0L) {
            if (hasContent) {
                contentOrRecording = true;
            } else {
                contentOrRecording = isVoiceRecording;
            }
            if (dirtyContent != 0L) {
                flagsExtra |= contentOrRecording ? 2048L : 1024L;
            }
        } else {
            contentOrRecording = false;
        }
        long dirtyEmojiHide = flags & 0x10000000L;
        boolean canHideEmoji;
        int attachVisibilityWhenIdle;
        boolean hideSendButton;
        boolean isFileSharingAvailable;
        // With neither bit 28 nor flagsExtra 0x40 or 0x400 set, no emoji or file sharing value is
        // needed and all four locals take placeholders.
        if (dirtyEmojiHide == 0L && (flagsExtra & 0x440L) == 0L) {
            fileSharingValue = null;
            isFileSharingAvailable = false;
            hideSendButton = false;
            canHideEmoji = false;
            attachVisibilityWhenIdle = 0;
        } else {
            // canHideEmojiButton is read only when not recording (bit 28), because a recording
            // makes the emoji button INVISIBLE whatever that value is.
            if (dirtyEmojiHide != 0L) {
                ObservableValue canHideEmojiData;
                if (conversationViewModel != null) {
                    canHideEmojiData = conversationViewModel.canHideEmojiButton;
                } else {
                    canHideEmojiData = null;
                }
                v(3, canHideEmojiData);
                canHideEmoji = ViewDataBinding.s(canHideEmojiData != null ? (Boolean) canHideEmojiData.d() : null);
                if (dirtyEmojiHide != 0L) {
                    if (canHideEmoji) {
                        // Bit 51 (may hide) later forces a file sharing read for the emoji
                        // decision.
                        flags |= 0x8000000000000L;
                    } else {
                        flags |= 0x4000000000000L;
                    }
                }
            } else {
                canHideEmoji = false;
            }
            if ((flagsExtra & 0x440L) != 0L) {
                if (conversationViewModel != null) {
                    fileSharingData = conversationViewModel.isFileSharingAvailable;
                } else {
                    fileSharingData = null;
                }
                v(20, fileSharingData);
                if (fileSharingData != null) {
                    fileSharingValue = (Boolean) fileSharingData.d();
                }
                // hideSendButton starts as the negation of file sharing availability. The idle
                // attach visibility, GONE without file sharing and VISIBLE with it, is computed
                // only when flagsExtra 0x40 says not recording.
                isFileSharingAvailable = ViewDataBinding.s(fileSharingValue);
                hideSendButton = !isFileSharingAvailable;
                long extraAttachBit = flagsExtra & 0x40L;
                if (extraAttachBit != 0L) {
                    flags |= !isFileSharingAvailable ? 549755813888L : 274877906944L;
                }
                if (extraAttachBit != 0L) {
                    attachVisibilityWhenIdle = !isFileSharingAvailable ? 8 : 0;
                } else {
                    attachVisibilityWhenIdle = 0;
                }
            } else {
                fileSharingValue = null;
                isFileSharingAvailable = false;
                hideSendButton = false;
                attachVisibilityWhenIdle = 0;
            }
        }
        int attachVisibility;
        if ((flags & 0x3100800L) != 0L) {
            // Recording makes the attach button INVISIBLE; otherwise it follows file sharing
            // availability.
            attachVisibility = isVoiceRecording ? 4 : attachVisibilityWhenIdle;
        } else {
            attachVisibility = 0;
        }
        // hideSendButton becomes contentOrRecording or no file sharing. False sets bit 32, which
        // causes isEditing to be read next.
        long dirtyHideSend = flags & 0x3100896L;
        if (dirtyHideSend != 0L) {
            if (contentOrRecording) {
                hideSendButton = true;
            }
            if (dirtyHideSend != 0L) {
                if (hideSendButton) {
                    flags |= 0x200000000L;
                } else {
                    flags |= 0x100000000L;
                }
            }
        } else {
            hideSendButton = false;
        }
        if ((flags & 0x100000000L) != 0L) {
            if (conversationViewModel != null) {
                isEditingData = conversationViewModel.isEditing;
            }
            v(1, isEditingData);
            // Falls back to isEditingValue from earlier in the pass when the observable field is
            // null.
            isEditing = ViewDataBinding.s(isEditingData != null ? (Boolean) isEditingData.d() : isEditingValue);
            if ((flags & 0x3000002L) != 0L) {
                if (isEditing) {
                    flags |= 0x20000000000L;
                } else {
                    flags |= 0x10000000000L;
                }
            }
        }
        // Bit 51 reads file sharing availability again, falling back to the value read above, for
        // the case where only the emoji decision needs it.
        if ((flags & 0x8000000000000L) != 0L) {
            if (conversationViewModel != null) {
                fileSharingData = conversationViewModel.isFileSharingAvailable;
            }
            v(20, fileSharingData);
            isFileSharingAvailable = ViewDataBinding.s(fileSharingData != null ? (Boolean) fileSharingData.d() : fileSharingValue);
        }
        long dirtySendVisibility = flags & 0x3100896L;
        int sendButtonVisibility;
        if (dirtySendVisibility != 0L) {
            // isEditing is reused as the hide decision: hideSendButton or an edit gives GONE. For
            // example, empty text, no attachments, no recording, file sharing on and no edit leave
            // sendButton VISIBLE (0).
            if (hideSendButton) {
                isEditing = true;
            }
            if (dirtySendVisibility != 0L) {
                flags |= isEditing ? 8796093022208L : 4398046511104L;
            }
            if (isEditing) {
                sendButtonVisibility = 8;
            } else {
                sendButtonVisibility = 0;
            }
        } else {
            sendButtonVisibility = 0;
        }
        long dirtyEmojiHidden = flags & 0x10000000L;
        int emojiVisibilityWhenIdle;
        if (dirtyEmojiHidden != 0L) {
            // isFileSharingAvailable is reused as "can hide and file sharing available"; when both
            // hold, the idle emoji button is GONE, otherwise VISIBLE.
            if (!canHideEmoji) {
                isFileSharingAvailable = false;
            }
            if (dirtyEmojiHidden != 0L) {
                flags |= isFileSharingAvailable ? 134217728L : 67108864L;
            }
            if (isFileSharingAvailable) {
                emojiVisibilityWhenIdle = 8;
            } else {
                emojiVisibilityWhenIdle = 0;
            }
        } else {
            emojiVisibilityWhenIdle = 0;
        }
        long dirtyEmojiButton = flags & 0x3100808L;
        int emojiButtonDirty = dirtyEmojiButton < 0L ? -1 : dirtyEmojiButton == 0L ? 0 : 1;
        int emojiButtonVisibility;
        if (emojiButtonDirty != 0) {
            // Recording makes the emoji button INVISIBLE; otherwise the idle value applies.
            emojiButtonVisibility = isVoiceRecording ? 4 : emojiVisibilityWhenIdle;
        } else {
            emojiButtonVisibility = 0;
        }
        // Bit 25 alone is only set by invalidateAll(). Click handlers, the emoji picked callback and the text
        // watcher are attached once per full rebind, and a new view model does not re-attach them.
        if ((flags & 0x2000000L) != 0L) {
            this.attachButton.setOnClickListener(this.attachClickHandler);
            EmojiPickerView emojiPickerView = this.emojiPicker;
            EmojiPickedHandler emojiPickedHandler = this.emojiPickedHandler;
            emojiPickerView.setOnEmojiPickedListener(new EmojiPickedListener(emojiPickedHandler, (byte) 3));
            this.emojiButton.setOnClickListener(this.emojiClickHandler);
            BindingAdapters.setTextWatcher(this.messageInput, this.messageTextWatcher);
            this.sendButton.setOnClickListener(this.sendClickHandler);
            this.primaryActionButton.setOnClickListener(this.primaryActionClickHandler);
        }
        if ((flags & 0x3000200L) != 0L) {
            this.attachButton.setEnabled(attachEnabled);
        }
        if ((flags & 0x3004000L) != 0L) {
            this.attachButton.setImageDrawable(attachDrawable);
            this.filePickersArea.root.setVisibility(filePickersVisibility);
            this.titleText.setVisibility(filePickersVisibility);
        }
        if ((flags & 0x3100800L) != 0L) {
            this.attachButton.setVisibility(attachVisibility);
        }
        // The included areas get the model whenever bit 24 or 25 is set, so a new model reaches
        // them in the same pass that updates these views.
        if ((flags & 0x3000000L) != 0L) {
            this.attachmentsArea.setViewModel(conversationViewModel);
            this.editArea.setViewModel(conversationViewModel);
            this.participantsArea.setViewModel(conversationViewModel);
            this.replyArea.setViewModel(conversationViewModel);
            this.recordVoiceArea.setViewModel(conversationViewModel);
        }
        if ((flags & 0x3010000L) != 0L) {
            this.attachmentsArea.root.setVisibility(attachmentsAreaVisibility);
        }
        if ((flags & 0x3000002L) != 0L) {
            this.editArea.root.setVisibility(editAreaVisibility);
            this.primaryActionButton.setImageDrawable(primaryActionDrawable);
        }
        if ((flags & 0x3002000L) != 0L) {
            this.emojiPicker.setVisibility(emojiPickerVisibility);
            this.emojiButton.setImageDrawable(emojiButtonDrawable);
        }
        if (emojiButtonDirty != 0) {
            this.emojiButton.setVisibility(emojiButtonVisibility);
        }
        // 0x2200000 is attachListener (bit 21) plus the rebind bit. Listener changes reach their
        // areas (file pickers, reply, edit) without touching view-model values, and the view-model
        // bit 24 is not included.
        if ((flags & 0x2200000L) != 0L) {
            this.filePickersArea.setAttachListener(attachClick);
        }
        if ((flags & 0x2400000L) != 0L) {
            this.replyArea.setReplyListener(replyClick);
        }
        if ((flags & 0x2800000L) != 0L) {
            this.editArea.setCancelListener(cancelClick);
        }
        if ((flags & 0x3000040L) != 0L) {
            BindingAdapters.setText(this.titleText, selectionTitle);
        }
        // setImeOptions is skipped unless ViewDataBinding.SDK_INT is at least 3, even when imeOptions changed.
        if ((flags & 0x3020000L) != 0L && ViewDataBinding.SDK_INT >= 3) {
            this.messageInput.setImeOptions(imeOptions);
        }
        // The text is written back only on bit 7, 24 or 25; an attachments change alone reads the
        // text but does not set it on messageInput.
        if ((flags & 0x3000080L) != 0L) {
            BindingAdapters.setText(this.messageInput, textToSend);
        }
        if ((flags & 0x3000800L) != 0L) {
            this.messageInput.setEnabled(messageInputEnabled);
            this.sendGroup.setVisibility(sendGroupVisibility);
            this.recordVoiceArea.root.setVisibility(recordVoiceAreaVisibility);
        }
        if ((flags & 0x3080000L) != 0L) {
            this.participantsArea.root.setVisibility(participantsVisibility);
        }
        if ((flags & 0x3100896L) != 0L) {
            this.sendButton.setVisibility(sendButtonVisibility);
        }
        if ((flags & 0x3000001L) != 0L) {
            this.replyArea.root.setVisibility(replyAreaVisibility);
        }
        if ((flags & 0x3000094L) != 0L) {
            this.primaryActionButton.setEnabled(primaryActionEnabled);
        }
        if ((flags & 0x3000096L) != 0L) {
            this.primaryActionButton.setVisibility(primaryActionVisibility);
        }

        // Each included binding's f() runs at the end of every pass in this fixed order, whichever
        // sections were dirty.
        this.replyArea.f();
        this.editArea.f();
        this.attachmentsArea.f();
        this.filePickersArea.f();
        this.participantsArea.f();
        this.recordVoiceArea.f();
    }

    static {
        // 18 slots, matching the count passed to mapBindings. The six includes sit in slot 0, the
        // root, at indexes 9 to 14, as the constructor's casts expect.
        INCLUDES = new IncludedLayouts(18);
        INCLUDES.setIncludes(0, new String[]{"chat_conversation_reply_area", "chat_conversation_edit_area", "chat_conversation_attachments_area", "chat_conversation_file_pickers", "chat_conversation_participants_area", "chat_conversation_record_voice_message_area"}, new int[]{9, 10, 11, 12, 13, 14}, new int[]{R.layout.chat_conversation_reply_area, R.layout.chat_conversation_edit_area, R.layout.chat_conversation_attachments_area, R.layout.chat_conversation_file_pickers, R.layout.chat_conversation_participants_area, R.layout.chat_conversation_record_voice_message_area});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.top_barrier, 15);
        VIEW_IDS.put(R.id.message_area_background, 16);
        VIEW_IDS.put(R.id.send_barrier, 17);
    }

    /**
     * Marks bit 21 and passes 132, the id u routes back here, to m. e() then forwards the listener
     * to filePickersArea without reading the model.
     */
    public final void setAttachListener(View.OnClickListener onClickListener) {
        this.attachListener = onClickListener;
        synchronized (this) {
            this.dirtyFlags |= 2097152L;
        }
        m(132);
        p();
    }

    /**
     * Marks bit 23, which e() uses only to forward the listener to editArea; 131 is the id u
     * routes back here.
     */
    public final void setCancelListener(View.OnClickListener onClickListener) {
        this.cancelListener = onClickListener;
        synchronized (this) {
            this.dirtyFlags |= 8388608L;
        }
        m(131);
        p();
    }

    /**
     * Marks bit 22, which e() uses only to forward the listener to replyArea; 130 is the id u
     * routes back here.
     */
    public final void setReplyListener(View.OnClickListener onClickListener) {
        this.replyListener = onClickListener;
        synchronized (this) {
            this.dirtyFlags |= 4194304L;
        }
        m(130);
        p();
    }

    /**
     * Reports pending work. Its own words are checked first under the lock, then each included
     * binding in turn, stopping at the first that returns true; it returns false only when all six
     * are clean too.
     */
    @Override
    public final boolean i() {
        synchronized (this) {
            if (this.dirtyFlags != 0L || this.dirtyFlagsExtra != 0L) {
                return true;
            }
        }
        if (this.replyArea.i()) {
            return true;
        }
        if (this.editArea.i()) {
            return true;
        }
        if (this.attachmentsArea.i()) {
            return true;
        }
        if (this.filePickersArea.i()) {
            return true;
        }
        if (this.participantsArea.i()) {
            return true;
        }
        if (this.recordVoiceArea.i()) {
            return true;
        }
        return false;
    }

    /**
     * Replaces the pending words with just bit 25 and clears flagsExtra. Since bit 25 is in every
     * view-update mask of e(), any partial bits are covered by it. Each included area is
     * invalidated too before p() is called.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 33554432L;
            this.dirtyFlagsExtra = 0L;
        }
        this.replyArea.invalidateAll();
        this.editArea.invalidateAll();
        this.attachmentsArea.invalidateAll();
        this.filePickersArea.invalidateAll();
        this.participantsArea.invalidateAll();
        this.recordVoiceArea.invalidateAll();
        p();
    }

    /**
     * Passes the picked emoji string and the observable held by emojiToAdd to
     * MessageDraftStore.setEvent; without a model the pick is dropped.
     */
    @Override
    public final void onEmojiPicked(EmojiViewItem item) {
        ConversationViewModel conversationViewModel = this.viewModel;
        if (conversationViewModel != null) {
            String str = item.getEmoji();
            MessageDraftStore.setEvent(str, (ObservableValue) conversationViewModel.emojiToAdd.getValue());
        }
    }

    /**
     * Routes a variable id to its setter: 132 for attach, 130 for reply, 131 for cancel and 194
     * for the model. Any other id returns false and changes nothing, and an argument of the wrong
     * type fails the cast.
     */
    @Override
    public final boolean u(int i, Object obj) {
        if (132 == i) {
            setAttachListener((View.OnClickListener) obj);
        } else if (130 == i) {
            setReplyListener((View.OnClickListener) obj);
        } else if (131 == i) {
            setCancelListener((View.OnClickListener) obj);
        } else if (194 != i) {
            return false;
        } else {
            setViewModel((ConversationViewModel) obj);
        }
        return true;
    }

    /**
     * Dispatches a click by the id given to its handler: 2 toggles the emoji picker, 3 toggles the
     * file pickers, 4 sends the message, and 5 starts a voice recording after a permission check.
     * Other ids and a null model do nothing. The emoji and attach paths each close the other panel
     * and the participants list.
     */
    @Override
    public final void handleCallback(int i) {
        if (i != 2) {
            if (i != 3) {
                if (i != 4) {
                    if (i == 5) {
                        ConversationViewModel conversationViewModel = this.viewModel;
                        if (conversationViewModel != null) {
                            // 0 is PackageManager.PERMISSION_GRANTED; the check uses the context
                            // held by EventBus.get().
                            if (ContextCompat.checkSelfPermission(EventBus.get().context, "android.permission.RECORD_AUDIO") == 0) {
                                // Before recording starts, the emoji picker, file pickers and
                                // participants list are closed; the recording is handed off as a
                                // RecordPermissionTask posted on EventBus.
                                conversationViewModel.isEmojiPickerOpen.k(Boolean.FALSE);
                                conversationViewModel.closeFilePickers();
                                conversationViewModel.closeParticipantsList();
                                EventBus.get().post(new RecordPermissionTask(conversationViewModel, (byte) 3));
                                return;
                            }
                            // Without the permission, only a ConsumableEvent(TRUE) is placed on
                            // recordAudioPermissionEvent, and the open panels stay as they are.
                            Log.w("[Send Message In Conversation ViewModel] Can't start voice message recording, RECORD_AUDIO permission wasn't granted yet");
                            ((ObservableValue) conversationViewModel.recordAudioPermissionEvent.getValue()).i(new ConsumableEvent(Boolean.TRUE));
                            return;
                        }
                        return;
                    }
                    return;
                }
                ConversationViewModel conversationViewModel2 = this.viewModel;
                if (conversationViewModel2 != null) {
                    conversationViewModel2.sendMessage();
                    return;
                }
                return;
            }
            ConversationViewModel conversationViewModel3 = this.viewModel;
            if (conversationViewModel3 != null) {
                // ValueToggles.toggle receives the current value, FALSE and the observable;
                // afterwards the emoji picker is set to FALSE and the participants list is closed.
                ObservableValue filePickersOpen = conversationViewModel3.areFilePickersOpen;
                Object current = filePickersOpen.d();
                Boolean falseValue = Boolean.FALSE;
                ValueToggles.toggle(current, falseValue, filePickersOpen);
                conversationViewModel3.isEmojiPickerOpen.k(falseValue);
                conversationViewModel3.closeParticipantsList();
            }
        } else {
            ConversationViewModel conversationViewModel4 = this.viewModel;
            if (conversationViewModel4 != null) {
                ObservableValue emojiPickerOpen = conversationViewModel4.isEmojiPickerOpen;
                // The new value is Boolean.valueOf of areEqual(current, FALSE). If it then equals
                // TRUE, emojiPickerOpenedEvent gets a ConsumableEvent(TRUE) before the file
                // pickers and participants list are closed.
                emojiPickerOpen.k(Boolean.valueOf(ObjectEquality.areEqual(emojiPickerOpen.d(), Boolean.FALSE)));
                if (ObjectEquality.areEqual(emojiPickerOpen.d(), Boolean.TRUE)) {
                    ((ObservableValue) conversationViewModel4.emojiPickerOpenedEvent.getValue()).k(new ConsumableEvent(Boolean.TRUE));
                }
                conversationViewModel4.closeFilePickers();
                conversationViewModel4.closeParticipantsList();
            }
        }
    }

    /**
     * Calls super.t first, then passes the same lifecycle owner to each of the six included
     * bindings in the same order e() uses for f().
     */
    @Override
    public final void t(LifecycleOwner lifecycleOwner) {
        super.t(lifecycleOwner);
        this.replyArea.t(lifecycleOwner);
        this.editArea.t(lifecycleOwner);
        this.attachmentsArea.t(lifecycleOwner);
        this.filePickersArea.t(lifecycleOwner);
        this.participantsArea.t(lifecycleOwner);
        this.recordVoiceArea.t(lifecycleOwner);
    }
}
