/*
 * Supplies the fixed values that a GmsServiceClient subclass overrides for a notification
 * telemetry service: its descriptor, its start action, its feature list, its minimum version and a
 * client telemetry flag set to true. asInterface wraps the bound binder.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class ClientNotificationTelemetryClient extends GmsServiceClient {
    public ClientNotificationTelemetryClient(Context context, Looper looper, int i, ClientConfig clientConfig, ConnectionListener connectionListener, ConnectionFailureListener failureListener) {
        super(context, looper, i, clientConfig, connectionListener, failureListener);
    }

    @Override // unnamed.GmsServiceClient
    public final IInterface asInterface(IBinder iBinder) {
        if (iBinder == null) {
            // A null binder gives a null interface, not an exception.
            return null;
        }
        // A local object of the proxy type means the service runs in the same process, so it is
        // returned as it is rather than wrapped.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientNotificationTelemetryService");
        if (queryLocalInterface instanceof DescriptorBinderProxy) {
            return (DescriptorBinderProxy) queryLocalInterface;
        }
        // Any other case creates a proxy around the binder with the same descriptor string that
        // getServiceDescriptor returns.
        return new DescriptorBinderProxy(iBinder, "com.google.android.gms.common.internal.service.IClientNotificationTelemetryService");
    }

    @Override
    public final ApiFeature[] getApiFeatures() {
        return LifecycleScopes.NOTIFICATION_TELEMETRY_FEATURES;
    }

    @Override
    public final int getMinApkVersion() {
        return 253600000;
    }

    @Override // unnamed.GmsServiceClient
    public final String getServiceDescriptor() {
        return "com.google.android.gms.common.internal.service.IClientNotificationTelemetryService";
    }

    @Override // unnamed.GmsServiceClient
    public final String getStartServiceAction() {
        return "com.google.android.gms.common.telemetry.notification.service.START";
    }

    @Override
    public final boolean usesClientTelemetry() {
        return true;
    }
}
