package unnamed;

import androidx.activity.result.ActivityResultCallback;

import org.linphone.core.tools.Log;

/**
 * The start-chat dialog's RECORD_AUDIO answer (kind 19): granted or not, the conversation it was
 * asked for is started, without asking again.
 */
public final class PermissionResultCallback implements ActivityResultCallback<Object> {
    public final StartChatDialogFragment fragment;
    public final byte kind;

    public PermissionResultCallback(StartChatDialogFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Object granted) {
        Log.i("[Start Chat Dialog] RECORD_AUDIO permission granted: [", granted, "]");
        if (fragment.binding != null) {
            fragment.startChat(true);
        }
    }
}
