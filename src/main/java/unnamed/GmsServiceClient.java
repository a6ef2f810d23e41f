package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.internal.GmsClient;

/**
 * Base of the clients of a bound Play services service, on Play services' GmsClient. A subclass
 * names the service (its descriptor and start action), turns the bound IBinder into the service
 * interface, and gives the features and minimum Play services version it needs.
 */
public abstract class GmsServiceClient extends GmsClient<IInterface> {
    public final Context context;
    public final Looper looper;
    public final int serviceId;
    public final ClientConfig clientConfig;
    public final ConnectionListener connectionListener;
    public final ConnectionFailureListener failureListener;

    protected GmsServiceClient(Context context, Looper looper, int serviceId, ClientConfig clientConfig, ConnectionListener connectionListener, ConnectionFailureListener failureListener) {
        super(context, looper, serviceId, clientConfig.settings, connectionListener, failureListener);
        this.context = context;
        this.looper = looper;
        this.serviceId = serviceId;
        this.clientConfig = clientConfig;
        this.connectionListener = connectionListener;
        this.failureListener = failureListener;
    }

    public abstract IInterface asInterface(IBinder binder);

    @Override
    protected IInterface createServiceInterface(IBinder binder) {
        return asInterface(binder);
    }

    public abstract String getServiceDescriptor();

    public abstract String getStartServiceAction();

    public abstract ApiFeature[] getApiFeatures();

    public abstract int getMinApkVersion();
}
