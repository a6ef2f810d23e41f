package unnamed;

import android.telecom.Connection;
import android.telecom.ConnectionRequest;
import android.telecom.ConnectionService;
import android.telecom.DisconnectCause;
import android.telecom.PhoneAccountHandle;

/**
 * The connection service the app's phone account names: the platform asks it for the connection of
 * a call the app handed over (TelecomCallsKt.followCall), which waits in the helper's pendingCalls
 * under the call id of the request's extras.
 */
public final class TelecomConnectionService extends ConnectionService {
    @Override
    public Connection onCreateOutgoingConnection(PhoneAccountHandle account, ConnectionRequest request) {
        return pendingConnection(request);
    }

    @Override
    public Connection onCreateIncomingConnection(PhoneAccountHandle account, ConnectionRequest request) {
        return pendingConnection(request);
    }

    private static Connection pendingConnection(ConnectionRequest request) {
        TelecomManagerHelper helper = EventBus.get().telecomManagerHelper;
        Connection connection;
        synchronized (helper.pendingCalls) {
            connection = (Connection) helper.pendingCalls.get(request.getExtras().getString(TelecomCallsKt.EXTRA_CALL_ID));
        }
        return connection != null ? connection : Connection.createFailedConnection(new DisconnectCause(DisconnectCause.ERROR));
    }
}
