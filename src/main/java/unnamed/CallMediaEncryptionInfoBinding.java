package unnamed;

import android.view.View;

/** Binding of layout/call_media_encryption_info: the root only. */
public final class CallMediaEncryptionInfoBinding extends ViewDataBinding {
    public CallMediaEncryptionInfoBinding(View root) {
        super(0, root, null);
    }
}
