/*
 * Holds the five values a messaging component is set up with, fixed at construction; nothing here
 * reads the suppliers or the executor.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.function.Supplier;

/**
 * The messaging component of an app entry: its context, persistence key, providers and executor.
 */
public final class MessagingService {
    public final Context context;
    public final String persistenceKey;
    public final Supplier actionProvider;
    public final Supplier optionalComponent;
    public final Executor executor;

    /**
     * Stores each argument as given, without copying it or checking it for null.
     */
    public MessagingService(Context context, String persistenceKey, Supplier actionProvider, Supplier optionalComponent, Executor executor) {
        this.context = context;
        this.persistenceKey = persistenceKey;
        this.actionProvider = actionProvider;
        this.optionalComponent = optionalComponent;
        this.executor = executor;
    }
}
