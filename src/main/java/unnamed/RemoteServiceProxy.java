package unnamed;

import android.os.IBinder;

/**
 * The client side of a remote service reached by one-way calls.
 */
public class RemoteServiceProxy extends DescriptorBinderProxy {
    public RemoteServiceProxy(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
