package unnamed;

import android.widget.Toast;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.linphone.ui.assistant.fragment.ThirdPartySipAccountLoginFragment;

/**
 * What the third-party SIP login screen does on its view model's changes: kind 1 (close event)
 * goes back, kind 2 (login event) ends the assistant, kinds 4 to 6 (error, warning and info
 * events) show their message once. Kinds 0 (status text), 7 (account events) and 8 (progress)
 * have no body in the first commit; the assistant's issue supplies them.
 */
public final class ObserverAction implements Function1<Object, Object> {
    public final ThirdPartySipAccountLoginFragment fragment;
    public final byte kind;

    public ObserverAction(ThirdPartySipAccountLoginFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 1:
                fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                break;
            case 2:
                fragment.requireActivity().finish();
                break;
            case 4:
            case 5:
            case 6:
                ((ConsumableEvent<Object>) value).consume(message -> {
                    Toast.makeText(fragment.requireContext(), String.valueOf(message), Toast.LENGTH_LONG).show();
                    return Unit.INSTANCE;
                });
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
