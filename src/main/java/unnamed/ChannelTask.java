package unnamed;

/**
 * Runs a channel's pending jobs in order (kind 28).
 */
public final class ChannelTask implements Runnable {
    private final ChannelState channel;

    /** kind names the job among merged ones; draining is the only one. */
    public ChannelTask(ChannelState channel, byte kind) {
        this.channel = channel;
    }

    @Override
    public void run() {
        while (true) {
            Runnable job;
            synchronized (channel.pending) {
                job = channel.pending.poll();
            }
            if (job == null) {
                return;
            }
            job.run();
        }
    }
}
