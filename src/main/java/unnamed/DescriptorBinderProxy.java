package unnamed;

import android.os.IBinder;
import android.os.IInterface;

/**
 * The client side of a remote service: the remote binder and the interface descriptor its calls
 * carry.
 */
public class DescriptorBinderProxy implements IInterface {
    public final IBinder remote;
    public final String descriptor;

    public DescriptorBinderProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
