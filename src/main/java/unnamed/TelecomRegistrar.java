package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.telecom.PhoneAccount;
import android.telecom.PhoneAccountHandle;
import android.telecom.TelecomManager;

import org.linphone.core.tools.Log;

/**
 * The app's phone account with the platform's telecom service: self-managed (the app keeps its own
 * call UI and media), its calls made through TelecomConnectionService.
 */
public final class TelecomRegistrar {
    public final Context context;
    public final TelecomManager telecomManager;
    public final PhoneAccountHandle handle;

    public TelecomRegistrar(Context context) {
        this.context = context;
        this.telecomManager = context.getSystemService(TelecomManager.class);
        this.handle = new PhoneAccountHandle(new ComponentName(context, TelecomConnectionService.class), context.getPackageName());
    }

    /** Registers the app's phone account; throws when the platform refuses it. */
    public static void register(TelecomRegistrar registrar) {
        int capabilities = PhoneAccount.CAPABILITY_SELF_MANAGED;
        PhoneAccount account = PhoneAccount.builder(registrar.handle, registrar.context.getApplicationInfo().loadLabel(registrar.context.getPackageManager()))
                .setCapabilities(capabilities)
                .addSupportedUriScheme(PhoneAccount.SCHEME_SIP)
                .build();
        registrar.telecomManager.registerPhoneAccount(account);
        Log.i("[Telecom Manager] Phone account [", registrar.handle.getId(), "] registered");
    }
}
