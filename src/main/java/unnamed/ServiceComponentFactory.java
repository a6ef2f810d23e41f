/*
 * Builds one of two components from a ComponentLookup, chosen by the kind byte given at
 * construction. Kind 0 creates a MessagingService from the container's Context, the AppEntry
 * persistence key, a ChatAction provider, a deferred OptionalComponent and the Executor qualified
 * by dependency. Every other kind is handed to FirebaseMessagingRegistrar.createComponent with the
 * same key.
 */
package unnamed;

import android.content.Context;

import com.google.firebase.messaging.FirebaseMessagingRegistrar;

import java.util.concurrent.Executor;

public final class ServiceComponentFactory implements ComponentCreator {
    public final byte kind;
    public final QualifiedKey dependency;

    public ServiceComponentFactory(QualifiedKey dependency, byte kind) {
        this.kind = kind;
        this.dependency = dependency;
    }

    @Override
    public final Object create(ComponentLookup componentContainer) {
        byte kind = this.kind;
        QualifiedKey dependency = this.dependency;
        switch (kind) {
            case 0:
                Context context = (Context) componentContainer.get(Context.class);
                AppEntry app = (AppEntry) componentContainer.get(AppEntry.class);
                return new MessagingService(context, app.getPersistenceKey(), componentContainer.getProvider(QualifiedKey.of(ChatAction.class)), componentContainer.getDeferred(OptionalComponent.class), (Executor) componentContainer.getQualified(dependency));
            default:
                return FirebaseMessagingRegistrar.createComponent(dependency, componentContainer);
        }
    }
}
