/*
 * Supplies the descriptor, start action, feature list and minimum version that a GmsServiceClient
 * subclass overrides for a cloud messaging service. asInterface turns a bound binder into a
 * CloudMessagingServiceProxy.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class CloudMessagingClient extends GmsServiceClient {
    public CloudMessagingClient(Context context, Looper looper, int i, ClientConfig clientConfig, ConnectionListener connectionListener, ConnectionFailureListener failureListener) {
        super(context, looper, i, clientConfig, connectionListener, failureListener);
    }

    @Override // unnamed.GmsServiceClient
    public final IInterface asInterface(IBinder iBinder) {
        // A null binder is answered with null instead of a proxy.
        if (iBinder == null) {
            return null;
        }
        // An in-process object of the proxy type is reused directly. A local object of any other
        // type, or no local object, falls through to a new proxy that wraps the binder.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.cloudmessaging.internal.ICloudMessagingService");
        if (queryLocalInterface instanceof CloudMessagingServiceProxy) {
            return (CloudMessagingServiceProxy) queryLocalInterface;
        }
        return new CloudMessagingServiceProxy(iBinder);
    }

    @Override
    public final ApiFeature[] getApiFeatures() {
        return ByteOrderUtils.CLOUD_MESSAGING_FEATURES;
    }

    @Override
    public final int getMinApkVersion() {
        // Fixed minimum version that this client hands to its base class.
        return 261200000;
    }

    @Override // unnamed.GmsServiceClient
    public final String getServiceDescriptor() {
        return "com.google.android.gms.cloudmessaging.internal.ICloudMessagingService";
    }

    @Override // unnamed.GmsServiceClient
    public final String getStartServiceAction() {
        return "com.google.android.gms.cloudmessaging.service.START";
    }
}
