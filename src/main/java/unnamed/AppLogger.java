package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

/**
 * The type several files give LinphoneApplication's companion (LinphoneApplication.Companion,
 * appLogger, logger, c): ApplicationCompanion is one. Also hands a messaging intent to the app's
 * service by binding to it (dispatch).
 */
public class AppLogger {

    /**
     * Hands the intent to this app's service for its action by binding to it, for when starting
     * that service was refused. The service gets a Message whose obj is the intent. The result is
     * -1 (the service answers nothing): for a foreground broadcast at once, otherwise once the
     * intent is handed over. It fails when no service of the app can be bound.
     */
    public static AsyncResult dispatch(Context context, Intent intent, boolean foreground) {
        AsyncResult sent = new AsyncResult();
        Intent service = new Intent(intent.getAction()).setPackage(context.getPackageName());
        ServiceConnection connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder binder) {
                try {
                    new Messenger(binder).send(Message.obtain(null, 0, intent));
                    if (!foreground) {
                        sent.setResult(-1);
                    }
                } catch (RemoteException e) {
                    if (!foreground) {
                        sent.setFailure(new IllegalStateException(e));
                    }
                }
                context.unbindService(this);
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        };
        if (!context.bindService(service, connection, Context.BIND_AUTO_CREATE)) {
            sent.setFailure(new IllegalStateException("No service of this app takes " + intent.getAction()));
        } else if (foreground) {
            sent.setResult(-1);
        }
        return sent;
    }
}
