package unnamed;

import android.content.Context;
import android.widget.Toast;

import kotlin.Unit;

import org.linphone.core.Address;
import org.linphone.core.tools.Log;

/**
 * The dial pad's call, on the core thread, once ContactActionFunction checked the number: with no
 * failure message it starts the audio or video call and closes the dial pad; with one, it shows
 * that message and lets the user try again.
 */
public final class DialerCallTask implements Consumer3 {
    public final DialerDialogFragment fragment;
    public final Integer messageId;
    public final Context context;
    public final Address address;
    public final boolean video;

    public DialerCallTask(DialerDialogFragment fragment, Integer messageId, Context context, Address address, boolean video) {
        this.fragment = fragment;
        this.messageId = messageId;
        this.context = context;
        this.address = address;
        this.video = video;
    }

    @Override
    public Object invoke(Object core) {
        if (messageId == null) {
            Log.i("[Dialer] Starting ", video ? "video" : "audio", " call to [", address.asStringUriOnly(), "]");
            if (video) {
                org.linphone.core.CallStarter.startVideoCall(EventBus.get(), address, 14);
            } else {
                org.linphone.core.CallStarter.startAudioCall(EventBus.get(), address, 14);
            }
        }
        EventBus.get().postOnMainThread(() -> {
            fragment.callPending = false;
            if (messageId != null) {
                Toast.makeText(context, messageId.intValue(), Toast.LENGTH_SHORT).show();
            } else if (fragment.isAdded()) {
                fragment.dismissAllowingStateLoss();
            }
        });
        return Unit.INSTANCE;
    }
}
