package unnamed;

import android.content.Intent;

import java.util.concurrent.CompletableFuture;

/**
 * An intent a service is processing, and the task completed when it is done.
 */
public final class IntentTask {
    public final Intent intent;
    public final CompletableFuture<Void> completionSource = new CompletableFuture<>();

    public IntentTask(Intent intent) {
        this.intent = intent;
    }
}
