package unnamed;

import android.widget.Spinner;
import android.widget.Toast;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.linphone.ui.main.settings.fragment.SettingsFragment;

/**
 * What the settings screen does on its view model's changes: kind 0 (reload) recreates the
 * activity, kind 1 (refresh) re-reads the settings from the core, kinds 2, 3, 5, 7, 8 and 9 show
 * their message once, kinds 4 and 10 to 13 put a dropdown on its index (audio codec, echo
 * canceller, transport, media encryption, video codec), kind 14 (close) leaves the screen.
 */
public final class LiveDataObserver implements Function1<Object, Object> {
    public final SettingsFragment fragment;
    public final byte kind;

    public LiveDataObserver(SettingsFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 0:
                ((ConsumableEvent<?>) value).consume(reload -> {
                    fragment.requireActivity().recreate();
                    return Unit.INSTANCE;
                });
                break;
            case 1:
                ((ConsumableEvent<?>) value).consume(refresh -> {
                    EventBus.get().post(new SettingsReadAction(fragment.getViewModel(), (byte) 3));
                    return Unit.INSTANCE;
                });
                break;
            case 4:
                select(fragment.binding.callsSettings.audioCodecSpinner, value);
                break;
            case 10:
                select(fragment.binding.callsSettings.echoCancellerSpinner, value);
                break;
            case 11:
                select(fragment.binding.networkSettings.transportSpinner, value);
                break;
            case 12:
                select(fragment.binding.networkSettings.mediaEncryptionSpinner, value);
                break;
            case 13:
                select(fragment.binding.callsSettings.videoCodecSpinner, value);
                break;
            case 14:
                ((ConsumableEvent<?>) value).consume(close -> {
                    NavHostFragment.findNavController(fragment).popBackStack();
                    return Unit.INSTANCE;
                });
                break;
            default:
                ((ConsumableEvent<?>) value).consume(message -> {
                    Toast.makeText(fragment.requireContext(), String.valueOf(message), Toast.LENGTH_LONG).show();
                    return Unit.INSTANCE;
                });
                break;
        }
        return Unit.INSTANCE;
    }

    private static void select(Spinner spinner, Object index) {
        if (index != null) {
            spinner.setSelection((Integer) index);
        }
    }
}
