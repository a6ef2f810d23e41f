package unnamed;

import org.linphone.core.Call;

/**
 * Facts about a call the call screens read.
 */
public final class CallHelpers {
    private CallHelpers() {
    }

    /** Whether the call runs with video. */
    public static boolean hasVideo(Call call) {
        return call.getCurrentParams().isVideoEnabled();
    }
}
