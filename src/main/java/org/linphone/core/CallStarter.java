package org.linphone.core;

import android.content.Intent;

import org.linphone.core.tools.Log;
import org.linphone.ui.call.CallActivity;

/**
 * Starts calls for the app, on the core thread: a video call or an audio call to an
 * address. The int is the mask of the optional arguments left to their defaults (every caller
 * leaves them so). Once the call is made, the call screen opens, unless one is open (it follows the
 * new call).
 */
public final class CallStarter {
    private CallStarter() {
    }

    public static void startVideoCall(CoreContext coreContext, Address address, int defaults) {
        start(coreContext, address, true);
    }

    public static void startAudioCall(CoreContext coreContext, Address address, int defaults) {
        start(coreContext, address, false);
    }

    private static void start(CoreContext coreContext, Address address, boolean video) {
        Core core = coreContext.getCore();
        CallParams params = core.createCallParams(null);
        params.setVideoEnabled(video);
        Log.i("[Core Context] Starting ", video ? "video" : "audio", " call to [", address.asStringUriOnly(), "]");
        core.inviteAddressWithParams(address, params);
        coreContext.postOnMainThread(() -> {
            if (coreContext.callScreens > 0) {
                return;
            }
            Intent intent = new Intent(coreContext.context, CallActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            coreContext.context.startActivity(intent);
        });
    }
}
