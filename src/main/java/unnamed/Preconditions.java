package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;

/**
 * Argument checks that throw, and the checks compiled coroutine code makes.
 */
public final class Preconditions {
    private Preconditions() {
    }

    /** Rethrows the exception a coroutine was resumed with. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** The job of a coroutine context. */
    public static Job contextOf(CoroutineContext context) {
        return (Job) context.get(Job.Key);
    }

    /** Calls handler when the job is cancelled (at once if it already is). */
    public static DisposableHandle attachJob(Job job, boolean onCancelling, Function1<Throwable, Unit> handler) {
        return job.invokeOnCompletion(onCancelling, true, handler);
    }

    public static void throwNullArgument(String message) {
        throw new NullPointerException(message);
    }

    /** Returns reference, or throws a NullPointerException with the message when it is null. */
    public static <T> T checkNotNull(T reference, Object errorMessage) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }

    /** Throws an IllegalArgumentException with the message unless expression holds. */
    public static void checkArgument(boolean expression, Object errorMessage) {
        if (!expression) {
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        }
    }
}
