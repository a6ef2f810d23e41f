/*
 * Two-mode callback for the outgoing call screen. Mode 0 receives a Boolean and, when it is true,
 * posts a mode-1 callback to the core thread. Any other mode receives the Core there and sets the
 * core's native preview to the fragment's preview surface when an outgoing early-media call
 * carries video.
 */
package unnamed;

import kotlin.Unit;

import org.linphone.core.Call;
import org.linphone.core.Core;
import org.linphone.core.tools.Log;
import org.linphone.ui.call.fragment.OutgoingCallFragment;

public final class OutgoingCallCallback implements Consumer3 {
    public final OutgoingCallFragment fragment;
    public final byte mode;

    public OutgoingCallCallback(OutgoingCallFragment fragment, byte mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Call outgoingEarlyMediaCall;
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        OutgoingCallFragment outgoingCallFragment = this.fragment;
        switch (mode) {
            case 0:
                // A false value does nothing, so no preview is set.
                if (((Boolean) obj).booleanValue()) {
                    EventBus.getCoreContext().postOnCoreThread(new OutgoingCallCallback(outgoingCallFragment, (byte) 1));
                }
                return unit;
            default:
                Core core = (Core) obj;
                Call[] calls = core.getCalls();
                int length = calls.length;
                int i = 0;
                // Picks the first call in the OutgoingEarlyMedia state; when none is found the
                // preview is left unchanged.
                while (true) {
                    if (i >= length) {
                        outgoingEarlyMediaCall = null;
                        break;
                    }
                    Call call = calls[i];
                    if (call.getState() == Call.State.OutgoingEarlyMedia) {
                        outgoingEarlyMediaCall = call;
                        break;
                    }
                    i++;
                }
                if (outgoingEarlyMediaCall != null && CallHelpers.hasVideo(outgoingEarlyMediaCall)) {
                    Log.i("[Outgoing Call Fragment] Outgoing early-media call with video, setting preview surface");
                    CallOutgoingFragmentBinding binding = outgoingCallFragment.binding;
                    // A missing binding is reported through Checks2.throwUninitialized, and throw
                    // null ends the callback there.
                    if (binding != null) {
                        core.setNativePreviewWindowId(binding.previewSurface);
                    } else {
                        Checks2.throwUninitialized("binding");
                        throw null;
                    }
                }
                return unit;
        }
    }
}
