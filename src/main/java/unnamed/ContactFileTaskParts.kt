package unnamed

import android.app.Activity
import android.net.Uri
import androidx.core.util.Consumer
import androidx.fragment.app.FragmentResultListener
import androidx.window.layout.WindowLayoutInfo
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

// The library types ContactFileTask's library kinds work on (fragment results, a produced channel,
// a data store's update queue and preferences, a window layout callback).

/** Hands a fragment result to its listener. */
class ResultForwarder(val callback: FragmentResultListener)

/** A flow's producer: the channel its values are sent into, produced in scope. */
fun interface ChannelSource {
    fun produce(scope: CoroutineScope): ReceiveChannel<Any?>
}

/** A data store's update side: its current state and the actor applying queued updates in turn. */
class QueuedStore(val downstream: StateFlow<Any?>, val actor: UpdateActor)

/** Consumes the queued messages one at a time in scope; remaining counts those not yet consumed. */
class UpdateActor(val scope: CoroutineScope, val consume: suspend (UpdateMessage) -> Unit) {
    val queue = Channel<UpdateMessage>(Channel.UNLIMITED)
    val remaining = AtomicInteger(0)
}

/** An update to apply to state; ack completes with the updated value. */
class UpdateMessage(
    val transform: suspend (Any?) -> Any?,
    val ack: CompletableDeferred<Any?>,
    val state: Any?,
    val callerContext: CoroutineContext
)

/** The actor's loop: consumes messages until none remain queued. */
class ActorLoop(
    private val actor: UpdateActor,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        do {
            actor.consume(actor.queue.receive())
        } while (actor.remaining.decrementAndGet() != 0)
    }
}

/** Moves the content of source to target. */
fun interface UriTransferHandler {
    fun transfer(source: Uri, target: Uri): Any?
}

/**
 * Kind 2 runs handler's transfer of source to target; the preferences form sets key to value (null
 * removes it) in the mutable preference map it is given.
 */
class BackgroundBlock private constructor(
    private val first: Any?,
    private val second: Any?,
    private val handler: UriTransferHandler?,
    private val kind: Int
) : suspend (Any?) -> Any? {
    constructor(source: Uri, target: Uri, handler: UriTransferHandler, completion: Continuation<*>?, kind: Int) :
        this(source, target, handler, kind)

    constructor(key: CacheKey, value: Long?, completion: Continuation<*>?) : this(key, value, null, 0)

    override suspend fun invoke(argument: Any?): Any? {
        if (kind == 2) {
            return handler!!.transfer(first as Uri, second as Uri)
        }
        @Suppress("UNCHECKED_CAST")
        val values = argument as MutableMap<CacheKey, Any?>
        if (second == null) values.remove(first as CacheKey) else values[first as CacheKey] = second
        return Unit
    }
}

/** Applies transform to a mutable copy of a preference snapshot and gives the new snapshot. */
class TransformBlock(
    private val transform: suspend (Any?) -> Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int
) : suspend (Any?) -> Any? {
    override suspend fun invoke(snapshot: Any?): Any? {
        val values = LinkedHashMap((snapshot as PreferenceSnapshot).values)
        transform(values)
        return PreferenceSnapshot(values)
    }
}

/** A data store of preferences: its store and the data source under it. */
class PreferencesStore(val store: UpdatableStore)

interface UpdatableStore {
    val delegate: Any?

    suspend fun update(transform: suspend (Any?) -> Any?): Any?
}

interface DataSource {
    fun data(): Flow<Any?>
}

/** Preference values by key. */
class PreferenceSnapshot(val values: Map<CacheKey, Any?>)

class ResultHolder {
    var value: Any? = null
}

fun interface ValueSupplier {
    suspend fun get(): Any?
}

/** A list of media items, each cleaned up then cleared when the list is let go. */
class MediaEntriesViewModel : BaseViewModel() {
    val mediaList = ObservableValue<List<MediaListEntry>>()
}

interface MediaListEntry {
    fun cleanUp()

    fun clear()
}

/** A window layout tracker over its backend (delegate, a LayoutBackend). */
class WindowLayoutTracker(val delegate: Any)

/** Where window layout listeners of an activity register. */
interface LayoutBackend {
    fun register(activity: Activity, executor: Executor, listener: Consumer<WindowLayoutInfo>)

    fun unregister(listener: Consumer<WindowLayoutInfo>)
}

/** Sends each window layout to the flow's scope. */
class WindowLayoutSender(private val scope: ProducerScope<Any?>, @Suppress("UNUSED_PARAMETER") kind: Int) : Consumer<WindowLayoutInfo> {
    override fun accept(value: WindowLayoutInfo) {
        scope.trySend(value)
    }
}
