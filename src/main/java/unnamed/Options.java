package unnamed;

import java.util.concurrent.Executor;

/**
 * An executor selected by kind; kind 0 runs each task at once on the calling thread.
 */
public final class Options implements Executor {
    public final byte kind;

    public Options(byte kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Runnable task) {
        task.run();
    }
}
