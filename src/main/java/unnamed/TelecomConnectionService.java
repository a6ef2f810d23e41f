package unnamed;

import android.telecom.ConnectionService;

/**
 * The connection service the app's phone account names (its calls are self-managed: the service
 * adds nothing to the platform's defaults).
 */
public final class TelecomConnectionService extends ConnectionService {
}
