/*
 * A single Core callback that runs one of two contact actions, chosen by the constructor used. In
 * mode 0 it turns an edited destination into an address and starts an audio or video call to it,
 * or logs a failure. In mode 1 it interprets a dialed destination, picks the toast message for the
 * first check that fails, and always posts a DialerCallTask on the event bus. Both branches return
 * Unit.
 */
package unnamed;

import android.content.Context;

import kotlin.Unit;

import one.mytel.softphone.R;

import org.linphone.core.Address;
import org.linphone.core.Core;
import org.linphone.core.tools.Log;

public final class ContactActionFunction implements Consumer3 {
    /**
     * An Address in mode 0, or a DialerDialogFragment in mode 1.
     */
    public final Object primary;
    public final String destination;
    public final boolean flag;
    /**
     * The label string in mode 0, or a Context in mode 1.
     */
    public final Object secondary;
    /**
     * Set to 0 by the Address constructor and to 1 by the dialer constructor. invoke treats any
     * value other than 0 as the dialer branch.
     */
    public final byte mode;

    public ContactActionFunction(Address address, String destination, String label, boolean video) {
        this.mode = (byte) 0;
        this.primary = address;
        this.destination = destination;
        this.secondary = label;
        this.flag = video;
    }

    @Override // unnamed.Consumer3
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        Integer messageId = null;
        Object second = this.secondary;
        Object first = this.primary;
        String text = this.destination;
        switch (this.mode) {
            case 0:
                Address address = (Address) first;
                String label = (String) second;
                Core core = (Core) obj;
                Address target = null;
                // Plain text that is not a URI becomes the username on a clone of the stored
                // address, so the stored address itself is left unchanged. URI text is parsed by
                // the core instead.
                if (!DestinationChecks.isUri(text)) {
                    Address clone = address.clone();
                    // A nonzero return from setUsername leaves target null, which leads to the
                    // error log below.
                    if (clone.setUsername(text) == 0) {
                        target = clone;
                    }
                } else {
                    target = core.interpretUrl(text, false);
                }
                if (target == null) {
                    Log.e(MessageFormatter.concat("[Contact ViewModel] Failed to create address for edited destination [", label, "]"));
                } else {
                    boolean video = this.flag;
                    Log.i(StringConcat.join("[Contact ViewModel] Starting ", video ? "video" : "audio", " call to edited destination [", target.asStringUriOnly(), "]"));
                    if (video) {
                        // The video flag selects the starter method; both calls pass
                        // EventBus.get() and the same constant 14.
                        org.linphone.core.CallStarter.startVideoCall(EventBus.get(), target, 14);
                    } else {
                        org.linphone.core.CallStarter.startAudioCall(EventBus.get(), target, 14);
                    }
                }
                return unit;
            default:
                DialerDialogFragment dialerDialogFragment = (DialerDialogFragment) first;
                Context context = (Context) second;
                Core core2 = (Core) obj;
                Address interpretUrl = core2.interpretUrl(text, false);
                // The checks run in order and only the first failure sets messageId. For example,
                // with no default account and an unparseable number, only the no-account message
                // is sent. When all checks pass, messageId stays null.
                if (core2.getDefaultAccount() == null) {
                    messageId = Integer.valueOf(R.string.start_chat_no_account_toast);
                } else if (interpretUrl == null) {
                    messageId = Integer.valueOf(R.string.start_chat_invalid_number_toast);
                } else if (!core2.isNetworkReachable()) {
                    messageId = Integer.valueOf(R.string.mytel_connection_disconnected);
                }
                // The task is posted even when a check failed, carrying messageId so DialerCallTask
                // can react to it.
                EventBus.get().post(new DialerCallTask(dialerDialogFragment, messageId, context, interpretUrl, this.flag));
                return unit;
        }
    }

    /**
     * Dialer variant: the destination is interpreted later, in invoke, against the Core it
     * receives.
     */
    public ContactActionFunction(String destination, DialerDialogFragment dialerDialogFragment, Context context, boolean flag) {
        this.mode = (byte) 1;
        this.destination = destination;
        this.primary = dialerDialogFragment;
        this.secondary = context;
        this.flag = flag;
    }
}
