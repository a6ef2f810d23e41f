package unnamed;

import android.widget.Toast;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.linphone.ui.assistant.fragment.ThirdPartySipAccountLoginFragment;

/**
 * What the third-party SIP login screen does on its view model's changes: kind 0 (status text)
 * brings a still blank username into view, kind 1 (close event) goes back, kind 2 (login event)
 * ends the assistant, kind 3 (a request's addresses checked) goes on with its permission step,
 * kinds 4 to 6 (error, warning and info events) show their message once, kind 7 (an account
 * configured) ends the assistant and kind 8 (progress) lets back cancel the login in progress.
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
            case 0: {
                String username = (String) fragment.getViewModel().username.getValue();
                if (value != null && !((String) value).isEmpty() && (username == null || StringOps.isBlank(username))) {
                    fragment.binding.getRoot().post(new MultiTaskRunnable(fragment, (byte) 25));
                }
                break;
            }
            case 1:
                fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                break;
            case 2:
                fragment.requireActivity().finish();
                break;
            case 3:
                fragment.checkLocalNetworkPermission();
                break;
            case 4:
            case 5:
            case 6:
                ((ConsumableEvent<Object>) value).consume(message -> {
                    Toast.makeText(fragment.requireContext(), String.valueOf(message), Toast.LENGTH_LONG).show();
                    return Unit.INSTANCE;
                });
                break;
            case 7:
                // Not consumed: the main screen, beneath, acts on it too.
                if (value instanceof ConsumableEvent && !((ConsumableEvent<?>) value).handled.get()) {
                    fragment.requireActivity().finish();
                }
                break;
            default:
                fragment.backPressedCallback.setEnabled(Boolean.TRUE.equals(value));
                break;
        }
        return Unit.INSTANCE;
    }
}
