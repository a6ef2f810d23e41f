package unnamed;

import android.view.View;

/** Binding of layout/chat_ephemeral_lifetime_fragment: the root only. */
public final class ChatEphemeralLifetimeFragmentBinding extends ViewDataBinding {
    public ChatEphemeralLifetimeFragmentBinding(View root) {
        super(0, root, null);
    }
}
