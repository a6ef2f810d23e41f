/*
 * Holds five suspendable bodies, with kind choosing which one runs. Kind 0 disconnects a call
 * session and reports the outcome to a consumer. Kind 1 reads a stored state, emits its value,
 * then keeps collecting a flow built on the in-memory cache. Kind 2 reloads an emoji picker's
 * recent row alongside a launched job. Kind 3 runs an action on a locked file and then closes it.
 * Kind 4 runs a block on the IO dispatcher with a file's path and then reloads a storage
 * controller. Each body is a state machine on label: it saves what it needs later into subject or
 * spill, sets label, then makes a suspending call, and on resume reads those fields back. invoke
 * always goes through create, so every run starts on a fresh instance with label 0.
 */
package unnamed

import android.content.Context
import android.telecom.DisconnectCause
import androidx.emoji2.emojipicker.EmojiPickerView
import java.io.File
import java.util.function.Consumer
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable

/**
 * Several coroutine bodies sharing one class; [kind] selects the body that runs.
 */
class DisconnectFlowCoroutine : SuspendingLambda, TwoArgFunction {
    /**
     * Resume point: 0 before the first step, then 1 and 2 for the suspensions each body waits on,
     * and 3 as well for kinds 1 and 2; any other value reaches the illegal-state error.
     */
    var label: Byte = 0
    val kind: Byte
    /**
     * Kind-dependent input: the disconnect cause, the collector, the emoji view, the action or the
     * file. Kind 1 also uses it to keep the collector across suspensions and clears it before the
     * final collect.
     */
    var subject: Any? = null
    /**
     * Fixed per kind: the consumer, store, context, file source or storage controller, read by
     * invokeSuspend and copied unchanged by create.
     */
    val target: Any?
    var spill: Any? = null

    /**
     * Kind 0 keeps the session in spill because subject and target already hold the cause and the
     * consumer.
     */
    constructor(session: CallSessionHandle?, cause: DisconnectCause?, consumer: Consumer<Boolean>?, completion: CoroutineContinuation?) : super(2, completion) {
        this.kind = (0).toByte()
        this.spill = session
        this.subject = cause
        this.target = consumer
    }

    /**
     * Kind 1 starts without a collector; create sets subject to the collector passed in as value.
     */
    constructor(store: DataStoreCore?, completion: CoroutineContinuation?) : super(2, completion) {
        this.kind = (1).toByte()
        this.target = store
    }

    constructor(subject: Any?, target: Any?, completion: CoroutineContinuation?, kind: Byte) : super(2, completion) {
        this.kind = kind
        this.subject = subject
        this.target = target
    }

    /**
     * Only kind 1 casts p1 to a ValueCollector. Every other kind treats it as a coroutine scope,
     * which create keeps only for kind 2.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = Unit
        return when (kind.toInt()) {
            0 -> {
                val scope = p1 as CoroutineScopeHandle?
                (create(p2 as CoroutineContinuation?, scope) as DisconnectFlowCoroutine).invokeSuspend(unit)
            }
            1 -> {
                val collector = p1 as ValueCollector?
                (create(p2 as CoroutineContinuation?, collector) as DisconnectFlowCoroutine).invokeSuspend(unit)
            }
            2 -> {
                val scope = p1 as CoroutineScopeHandle?
                (create(p2 as CoroutineContinuation?, scope) as DisconnectFlowCoroutine).invokeSuspend(unit)
            }
            3 -> {
                val scope = p1 as CoroutineScopeHandle?
                (create(p2 as CoroutineContinuation?, scope) as DisconnectFlowCoroutine).invokeSuspend(unit)
            }
            else -> {
                val scope = p1 as CoroutineScopeHandle?
                (create(p2 as CoroutineContinuation?, scope) as DisconnectFlowCoroutine).invokeSuspend(unit)
            }
        }
    }

    /**
     * Copies the fixed fields into a new instance with label 0. The value argument becomes the
     * collector for kind 1 and the launch scope for kind 2, and it is dropped otherwise.
     */
    @Suppress("UNCHECKED_CAST")
    override fun create(completion: CoroutineContinuation?, value: Any?): CoroutineContinuation {
        val target = this.target
        return when (kind.toInt()) {
            0 -> DisconnectFlowCoroutine(spill as CallSessionHandle?, subject as DisconnectCause?, target as Consumer<Boolean>?, completion)
            1 -> DisconnectFlowCoroutine(target as DataStoreCore?, completion).also { it.subject = value }
            2 -> DisconnectFlowCoroutine(subject as EmojiPickerView?, target as Context?, completion, (2).toByte()).also { it.spill = value }
            3 -> DisconnectFlowCoroutine(subject as TwoArgFunction?, target as FileSource?, completion, (3).toByte())
            else -> DisconnectFlowCoroutine(subject as File?, target as StorageController?, completion, (4).toByte())
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: Any?): Any? {
        val unit = Unit
        val suspended = COROUTINE_SUSPENDED
        val target = this.target
        when (kind.toInt()) {
            0 -> {
                val consumer = target as Consumer<Boolean>
                val session = spill as CallSessionHandle
                val state = label.toInt()
                // A first run checks the incoming result here. States 1 and 2 check it later
                // inside the try, so a failed step still passes through both catch blocks.
                if (state == 0) {
                    CoroutineUtils.throwOnFailure(result)
                } else if (state != 1 && state != 2) {
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                try {
                    try {
                        if (state == 0) {
                            val handler = session.disconnectHandler
                            val cause = subject as DisconnectCause?
                            label = 1
                            // If the disconnect handler suspends, the next resume arrives in state
                            // 1 and continues after this call.
                            if (handler.invoke(cause, this) === suspended) {
                                return suspended
                            }
                        } else {
                            CoroutineUtils.throwOnFailure(result)
                        }
                        // In state 2 the emit has already finished, so both the consumer report
                        // and the emit are skipped.
                        if (state != 2) {
                            // An Exception thrown by the emit below still reaches the inner catch,
                            // which then calls accept(false) after this true.
                            consumer.accept(true)
                            val updates = session.stateUpdates
                            label = 2
                            if (updates.emit(CallConnectionState.DISCONNECTED, this) === suspended) {
                                return suspended
                            }
                        }
                    } catch (e: Exception) {
                        // Report the failed disconnect before the error propagates
                        consumer.accept(false)
                        throw e
                    }
                } catch (e: Throwable) {
                    // disconnectSignal is completed both on the normal end and on any thrown
                    // failure, but not when the body suspends.
                    session.disconnectSignal.complete(unit)
                    throw e
                }
                session.disconnectSignal.complete(unit)
                return unit
            }
            1 -> {
                val store = target as DataStoreCore
                val state = label.toInt()
                val collector: ValueCollector
                val current: DataState
                // State 2 means the first value was emitted; the saved state and collector come
                // back from spill and subject.
                if (state == 2) {
                    current = spill as DataValue
                    collector = subject as ValueCollector
                    CoroutineUtils.throwOnFailure(result)
                } else {
                    var outcome = result
                    if (state == 0) {
                        CoroutineUtils.throwOnFailure(result)
                        collector = subject as ValueCollector
                        subject = collector
                        label = 1
                        // Reads the current state inside the store's own coroutine context. The
                        // state arrives here directly, or after suspension as result in state 1.
                        val read = CoroutineUtils.withContext(store.scope.getCoroutineContext(), DataStoreReadLambda(store, null, (1).toByte()), this)
                        if (read === suspended) {
                            return suspended
                        }
                        outcome = read
                    } else if (state == 1) {
                        collector = subject as ValueCollector
                        CoroutineUtils.throwOnFailure(result)
                    } else {
                        if (state == 3) {
                            CoroutineUtils.throwOnFailure(result)
                            return unit
                        }
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    current = outcome as DataState
                    // Only a DataValue is emitted before the cache flow. An uninitialized state
                    // raises an error, a read failure is rethrown, and a final state ends the
                    // body. Any other state goes straight on to the cache flow without a first
                    // emission.
                    if (current is DataValue) {
                        val value = current.value
                        subject = collector
                        spill = current
                        label = 2
                        if (collector.emit(value, this) === suspended) {
                            return suspended
                        }
                    } else {
                        if (current is UninitializedState) {
                            Errors.illegalState("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                            return null
                        }
                        if (current is ReadExceptionState) {
                            throw current.error
                        }
                        if (current is FinalState) {
                            return unit
                        }
                    }
                }
                // Keep emitting the cached state after the first value
                val cacheState = store.inMemoryCache.currentState as SharedStateFlow
                val readBlock = SharedSuspendLambda(store, null, (1).toByte())
                val first = FlowOperator(readBlock, cacheState, (27).toByte())
                val merged = MergedLambda(2, null)
                val second = FlowOperator(first, merged, (29).toByte())
                val stateBlock = StateLambda(current, null, (2).toByte())
                val third = FlowOperator(second, stateBlock, (28).toByte())
                val wrapped = FlowWrapper(third, (0).toByte())
                val collectBlock = DataStoreCollectLambda(store, null)
                val flow = TransformedFlow(wrapped, collectBlock)
                // The fields are cleared before the long-running collect so earlier steps keep
                // nothing alive. A resume in state 3 only checks the result and returns Unit.
                subject = null
                spill = null
                label = 3
                // A SubscribedCollector carries an error, which is thrown instead of collecting.
                if (collector is SubscribedCollector) {
                    throw collector.error
                }
                val collected = flow.collect(collector, this)
                // Any result other than the suspension marker ends the body with Unit.
                if ((if (collected !== suspended) unit else collected) !== suspended) {
                    return unit
                }
                return suspended
            }
            2 -> {
                val view = subject as EmojiPickerView
                val state = label.toInt()
                // State 2 means the join has already finished, so the body goes straight to the
                // main-dispatcher block.
                if (state != 2) {
                    val job: JobHandle
                    if (state == 0) {
                        CoroutineUtils.throwOnFailure(result)
                        // The job runs in the scope given to create, alongside the recent row's
                        // reload. spill holds it across that suspension.
                        job = CoroutineUtils.launch(spill as CoroutineScopeHandle?, null, SharedSuspendLambda(target as Context?, null, (3).toByte()), 3)
                        spill = job
                        label = 1
                        // refreshRecent runs through CoroutineUtils.call with this continuation,
                        // so it may suspend and later resume the body in state 1.
                        if (CoroutineUtils.call({ EmojiPickerAccess.refreshRecent(view) }, this) === suspended) {
                            return suspended
                        }
                    } else if (state == 1) {
                        job = spill as JobHandle
                        CoroutineUtils.throwOnFailure(result)
                    } else {
                        if (state == 3) {
                            CoroutineUtils.throwOnFailure(result)
                            return unit
                        }
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // The job is joined only after the reload returns, so the block below starts
                    // once both are done.
                    spill = null
                    label = 2
                    if (job.join(this) === suspended) {
                        return suspended
                    }
                } else {
                    CoroutineUtils.throwOnFailure(result)
                }
                val defaultDispatcher = Dispatchers.Default
                val mainDispatcher = Dispatchers.Main
                val block = ViewLambda(view, null, (1).toByte())
                label = 3
                // The view update runs on the main dispatcher. Its result is not used, only
                // whether it suspended.
                if (CoroutineUtils.withContext(mainDispatcher, block, this) !== suspended) {
                    return unit
                }
                return suspended
            }
            3 -> {
                val state = label.toInt()
                val ref: ValueRef
                when (state) {
                    0 -> {
                        CoroutineUtils.throwOnFailure(result)
                        // A fresh ValueRef is filled with the locked file by the block below, and
                        // spill keeps it so later states reach the same reference.
                        ref = ValueRef()
                    }
                    1, 2 -> ref = spill as ValueRef
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                var outcome = result
                try {
                    if (state == 0) {
                        // NonCancellable lets the lock be taken even if the job is being
                        // cancelled. Cancellation is then checked by ensureActive before the
                        // action runs.
                        val context = NonCancellable
                        val block = MergedCoroutine(ref, target as FileSource?, null, (12).toByte())
                        spill = ref
                        label = 1
                        if (CoroutineUtils.withContext(context, block, this) === suspended) {
                            return suspended
                        }
                    } else {
                        CoroutineUtils.throwOnFailure(result)
                    }
                    if (state != 2) {
                        CoroutineUtils.ensureActive(this.context)
                        val action = subject as TwoArgFunction
                        // A block that left the reference empty ends in IllegalArgumentException,
                        // which the catch below rethrows after its null-safe close.
                        val element = ref.element ?: throw IllegalArgumentException("Required value was null.")
                        val file = (element as LockedFile).file
                        spill = ref
                        label = 2
                        // The action receives the File while the lock is held, and its result
                        // becomes the body's result.
                        val produced = action.invoke(file, this)
                        if (produced === suspended) {
                            return suspended
                        }
                        outcome = produced
                    }
                } catch (e: Throwable) {
                    // Release the lock, keeping the original failure
                    try {
                        (ref.element as LockedFile?)?.close()
                    } catch (closeError: Exception) {
                        ExceptionUtils.addSuppressed(e, closeError)
                    }
                    throw e
                }
                (ref.element as LockedFile?)?.close()
                return outcome
            }
            else -> {
                val controller = target as StorageController
                val state = label.toInt()
                // State 2 resumes after load. The result is stored on the controller saved in
                // spill and the controller is notified, the same ending as the non-suspending path
                // below.
                if (state == 2) {
                    val holder = spill as StorageController
                    CoroutineUtils.throwOnFailure(result)
                    holder.storage = result as StorageData?
                    controller.notifyChanged()
                    return unit
                }
                if (state == 0) {
                    CoroutineUtils.throwOnFailure(result)
                    val absolutePath = (subject as File).absolutePath
                    label = 1
                    val defaultDispatcher = Dispatchers.Default
                    // The IO block receives only the absolute path string, not the File, and its
                    // return value is dropped.
                    val moved = CoroutineUtils.withContext(Dispatchers.IO, MergedLambda(absolutePath, null, (5).toByte()), this)
                    if ((if (moved !== suspended) unit else moved) === suspended) {
                        return suspended
                    }
                } else if (state == 1) {
                    CoroutineUtils.throwOnFailure(result)
                } else {
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // spill keeps the controller so that state 2 can write the loaded data to it.
                spill = controller
                label = 2
                val loaded = controller.load(this)
                if (loaded === suspended) {
                    return suspended
                }
                controller.storage = loaded as StorageData?
                controller.notifyChanged()
                return unit
            }
        }
    }
}
