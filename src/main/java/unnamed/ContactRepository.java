package unnamed;

import java.util.ArrayList;

/**
 * Base for a flow configured by a context, a capacity and an overflow policy.
 */
public abstract class ContactRepository implements AsyncFlow {
    public final Evaluator context;
    public final int capacity;
    public final OverflowPolicy onBufferOverflow;

    public ContactRepository(Evaluator evaluator, int i, OverflowPolicy overflowPolicy) {
        this.context = evaluator;
        this.capacity = i;
        this.onBufferOverflow = overflowPolicy;
    }

    public String getName() {
        return null;
    }

    /**
     * A capacity of -3 is turned into -2 before the channel is created. toString treats -3 as the
     * default.
     */
    public CoroutineJob produceChannel(LaunchScope launchScope) {
        int i = this.capacity;
        if (i == -3) {
            i = -2;
        }
        ActionCoroutine actionCoroutine = new ActionCoroutine(this, null, (byte) 5);
        PlaybackSource playbackSource = EntropyMixer.createChannel(i, 4, this.onBufferOverflow);
        ProfileState profileState = new ProfileState(DrawableResolver.withContext(launchScope, this.context), playbackSource);
        profileState.start(BufferOverflowStart.ATOMIC, profileState, actionCoroutine);
        return profileState;
    }

    @Override
    public Object collect(ChatItemsSource collector, ResumeHandle continuation) {
        Object objExecute = JobFactory.execute(new ContactFileTask(collector, this, null, (byte) 2), continuation);
        // Returns the suspension marker unchanged so the caller suspends. Otherwise collection has
        // finished and Unit is returned.
        return objExecute == SuspendMarker.COROUTINE_SUSPENDED ? objExecute : UnitValue.INSTANCE;
    }

    public abstract Object collectTo(ProfileState profileState, ResumeHandle continuation);

    /**
     * Lists only settings that differ from the defaults: name if non-null, context unless empty,
     * capacity unless -3, policy unless SUSPEND. For example "Foo[capacity=2]".
     */
    @Override
    public String toString() {
        ArrayList arrayList = new ArrayList(4);
        String name = getName();
        if (name != null) {
            arrayList.add(name);
        }
        if (this.context != EmptyContext.INSTANCE) {
            arrayList.add("context=" + this.context);
        }
        int i = this.capacity;
        if (i != -3) {
            arrayList.add("capacity=" + i);
        }
        if (this.onBufferOverflow != OverflowPolicy.SUSPEND) {
            arrayList.add("onBufferOverflow=" + this.onBufferOverflow);
        }
        StringBuilder sb = new StringBuilder();
        sb.append(getClass().getSimpleName());
        sb.append('[');
        sb.append(CollectionUtils.joinToString(arrayList, ", ", null, null, null, 62));
        sb.append(']');
        return sb.toString();
    }
}
