/*
 * Routes one activity result back into a ConversationFragment, reaching its view model for file
 * and camera results and its hosting activity for the permission notice. The constructor fixes the
 * fragment and kind, and each callback branches on kind once. The file and camera branches first
 * close the view model's file pickers. They then either hand the URIs to a
 * ConversationLoadCoroutine on the fragment's lifecycle scope, or act on the path kept in the view
 * model's pendingImagePath.
 */
package unnamed;

import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import one.mytel.softphone.R;

import org.linphone.core.tools.Log;
import org.linphone.ui.main.chat.fragment.ConversationFragment;

/**
 * Activity result callback for ConversationFragment; kind selects which result is handled: 0 and 1
 * picked files (a list of URIs), 2 the camera capture, any other the RECORD_AUDIO answer.
 */
public final class ConversationCaptureHandler implements ActivityResultCallback {
    public final byte kind;
    public final ConversationFragment fragment;

    public ConversationCaptureHandler(ConversationFragment fragment, byte kind) {
        super();
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object result) {
        ProfileRepository profile = null;
        ConversationFragment f = fragment;
        switch (kind) {
            // Kinds 0 and 1 run identical steps, each giving the coroutine the picked URIs plus a
            // fresh empty list.
            case 0:
                List uris = (List) result;
                f.getViewModel().closeFilePickers();
                List list = new ArrayList();
                ScopesKt.launch(LifecycleScopes.getLifecycleScope(f), null, new ConversationLoadCoroutine(uris, f, list, null), 3);
                break;
            case 1:
                List uris2 = (List) result;
                f.getViewModel().closeFilePickers();
                List list2 = new ArrayList();
                ScopesKt.launch(LifecycleScopes.getLifecycleScope(f), null, new ConversationLoadCoroutine(uris2, f, list2, null), 3);
                break;
            case 2:
                boolean success = (Boolean) result;
                f.getViewModel().closeFilePickers();
                String temporary = f.getViewModel().pendingImagePath;
                // An empty pending path means no capture file was prepared, so nothing is attached
                // or cleaned up and only an error is logged.
                if (temporary.length() > 0) {
                    if (success) {
                        Log.i(MessageFormatter.concat("[Conversation Fragment] Image was captured and saved in [", temporary, "]"));
                        f.getViewModel().addFiles(ByteOrderUtils.listOf(new String[] {temporary}));
                    } else {
                        Log.w("[Conversation Fragment] Image capture was aborted");
                        // On an aborted capture the prepared file is handed to a coroutine on the
                        // lifecycle scope instead of being attached.
                        ScopesKt.launch(LifecycleScopes.getLifecycleScope(f), null, new DeleteOrExportFileCoroutine(temporary, null, (byte) 0), 3);
                    }
                    // Clearing the path after either outcome stops a later result from reusing the
                    // same file; a result arriving without a new path then takes the error branch.
                    f.getViewModel().pendingImagePath = "";
                } else {
                    Log.e("[Conversation Fragment] No pending captured image file!");
                }
                break;
            default:
                boolean granted = (Boolean) result;
                if (granted) {
                    Log.i("[Conversation Fragment] RECORD_AUDIO permission granted; waiting for a new recording gesture");
                    // The notice needs the view and resources, so it is skipped once the fragment
                    // is detached or its binding released, and also when the activity is not a
                    // ProfileRepository.
                    if (f.isAdded() && f.binding != null) {
                        FragmentActivity activity = f.requireActivity();
                        if (activity instanceof ProfileRepository) {
                            profile = (ProfileRepository) activity;
                        }
                        if (profile != null) {
                            ProfileRepository.showNotice(profile, f.getString(R.string.mytel_ux_voice_message_ready), R.drawable.info, 12);
                        }
                    }
                } else {
                    Log.e("[Conversation Fragment] RECORD_AUDIO permission has been denied");
                }
        }
    }
}
