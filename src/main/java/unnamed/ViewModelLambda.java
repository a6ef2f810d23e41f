package unnamed;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * What a lazily made view model is built from, read from its owner: kind 6 the owner's view-model
 * store, kind 7 its creation extras, kind 8 its view-model factory.
 */
public final class ViewModelLambda implements Function0<Object> {
    public final Lazy owner;
    public final byte kind;

    public ViewModelLambda(Lazy owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        Object value = owner.getValue();
        switch (kind) {
            case 6:
                return ((ViewModelStoreOwner) value).getViewModelStore();
            case 7:
                return value instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) value).getDefaultViewModelCreationExtras()
                        : CreationExtras.Empty.INSTANCE;
            default:
                return ((HasDefaultViewModelProviderFactory) value).getDefaultViewModelProviderFactory();
        }
    }
}
