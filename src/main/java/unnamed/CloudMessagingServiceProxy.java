package unnamed;

import android.os.IBinder;

/**
 * The client side of the remote cloud messaging service.
 */
public final class CloudMessagingServiceProxy extends DescriptorBinderProxy {
    public CloudMessagingServiceProxy(IBinder remote) {
        super(remote, "com.google.android.gms.cloudmessaging.internal.ICloudMessagingService");
    }
}
