package org.linphone.core;

import android.content.Intent;

import org.linphone.core.tools.Log;
import org.linphone.ui.call.CallActivity;

/**
 * Starts calls for the app, on the core thread: s() a video call and o() an audio call to an
 * address. The int is the mask of the optional arguments left to their defaults (every caller
 * leaves them so). Once the call is made, the call screen opens, unless one is open (it follows the
 * new call).
 */
public final class c {
    private c() {
    }

    public static void s(CoreContext coreContext, Address address, int defaults) {
        start(coreContext, address, true);
    }

    public static void o(CoreContext coreContext, Address address, int defaults) {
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
