package unnamed

import android.content.Context
import androidx.emoji2.emojipicker.EmojiPickerView
import java.io.Closeable
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

// What DisconnectFlowCoroutine's bodies work on. Kind 2 (the emoji picker's start) runs on the
// served EmojiPickerView. Nothing constructs kinds 0, 1, 3 and 4: their types carry just what those
// bodies read, and the blocks only they use have no body.

/** Where a value goes, emitted from a hand-written state machine (COROUTINE_SUSPENDED when it suspends). */
interface ValueCollector {
    fun emit(value: Any?, continuation: Continuation<Any?>): Any?
}

/** A collector that fails with [error] instead of taking values. */
class SubscribedCollector(val error: Throwable) : ValueCollector {
    override fun emit(value: Any?, continuation: Continuation<Any?>): Any? = throw error
}

/** A call's disconnect: the app's handler of the cause, the call's state updates, the signal it is over. */
class CallSessionHandle(
    val disconnectHandler: TwoArgFunction,
    val stateUpdates: ValueCollector,
    val disconnectSignal: CompletableDeferred<Any?>,
)

enum class CallConnectionState { DISCONNECTED }

/** A data store: the scope it reads in and its cached state. */
class DataStoreCore(val scope: StoreScope, val inMemoryCache: StoreStateCache)

class StoreScope(private val context: CoroutineContext) {
    fun getCoroutineContext(): CoroutineContext = context
}

class StoreStateCache(var currentState: Any?)

/** A data store's state under the names the disconnect flow uses (DataStoreStates.kt). */
typealias DataState = Data

typealias DataValue = ValueState

typealias UninitializedState = PendingState

typealias ReadExceptionState = FailedState

typealias FinalState = TerminalState

/** A failed read's cause. */
val ReadExceptionState.error: Throwable get() = cause

typealias SharedStateFlow = StateFlow<Any?>

typealias ValueRef = Ref.ObjectRef<Any?>

/** Where a locked file comes from. */
interface FileSource

/** A file held under a lock until closed. */
class LockedFile(val file: File, private val lock: Closeable) {
    fun close() = lock.close()
}

/** Keeps loaded data and tells when it changed; load is a suspend call given its continuation. */
abstract class StorageController {
    var storage: StorageData? = null

    abstract fun notifyChanged()

    abstract fun load(continuation: Continuation<Any?>): Any?
}

interface StorageData

/** The data store flow's operators (kind 1 chains them); nothing constructs that kind. */
class FlowOperator(val upstream: Any?, val operation: Any?, val kind: Byte)

class FlowWrapper(val flow: Any?, val kind: Byte)

class TransformedFlow(val flow: Any?, val transform: Any?) {
    fun collect(collector: ValueCollector, continuation: Continuation<Any?>): Any? =
        throw UnsupportedOperationException("no caller builds a data store flow")
}

/** Blocks of DisconnectFlowCoroutine kinds 1 and 3, which no caller constructs. */
class DataStoreReadLambda(val store: DataStoreCore, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, val kind: Byte) :
    suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = throw UnsupportedOperationException("no caller reads a data store")
}

class StateLambda(val state: DataState, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, val kind: Byte)

class DataStoreCollectLambda(val store: DataStoreCore, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?)

class MergedCoroutine(val ref: ValueRef, val source: FileSource?, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, val kind: Byte) :
    suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = throw UnsupportedOperationException("no caller locks a file")
}

/**
 * Launched blocks, by kind: 3 loads the emoji categories (the picker's start, DisconnectFlowCoroutine
 * kind 2, launches it beside the recent row's reload); 1 is the data store's (kind 1), which no
 * caller constructs.
 */
class SharedSuspendLambda(private val target: Any?, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, private val kind: Byte) :
    suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        if (kind.toInt() != 3) {
            throw UnsupportedOperationException("no caller reads a data store")
        }
        PlatformHelper.variantThree.loadEmojiCategories(target as Context)
        return Unit
    }
}

/** The emoji picker's blocks on the main thread: kind 1 shows it once its emojis are loaded. */
class ViewLambda(private val view: EmojiPickerView, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, private val kind: Byte) :
    suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        EmojiPickerAccess.show(view)
        return Unit
    }
}
