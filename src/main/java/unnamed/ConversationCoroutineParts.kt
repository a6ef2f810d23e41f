package unnamed

import android.content.Context
import android.net.Uri
import androidx.emoji2.emojipicker.EmojiPickerView
import androidx.lifecycle.LiveData
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * ActionContinuation's blocks as ConversationCoroutine runs them on the main dispatcher: kind 1
 * adds a file to a conversation's message, kind 15 removes a view from its parent.
 */
@Suppress("UNCHECKED_CAST", "FunctionName")
fun MainThreadCoroutine(owner: Any?, argument: Any?, completion: Continuation<*>?, kind: Int): suspend CoroutineScope.() -> Any? =
    ActionContinuation(owner, argument, completion, kind.toByte()) as suspend CoroutineScope.() -> Any?

/**
 * Copies a content URI into the app's storage and gives the copy's path, or null: FilePathLookup,
 * a temporary copy going to the cache.
 */
@Suppress("FunctionName")
fun CopyFileAction(uri: Uri, context: Context, overwrite: Boolean, temporary: Boolean, completion: Continuation<*>?): suspend CoroutineScope.() -> Any? =
    FilePathLookup(uri, context, temporary, overwrite, completion)

/**
 * Updates an emoji picker once its categories are loaded (ConversationCoroutine kind 3): its items
 * are rebuilt and its body redrawn.
 */
class EmojiUpdateCoroutine(
    private val picker: EmojiPickerView,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Byte
) : suspend (CoroutineScope) -> Any? {

    constructor(picker: EmojiPickerView, completion: Continuation<*>?, kind: Int) : this(picker, completion, kind.toByte())

    override suspend fun invoke(scope: CoroutineScope): Any? {
        EmojiPickerAccess.reloadItems(picker)
        return Unit
    }
}

/** Something that loads, and whether it is loading now (ConversationCoroutine kind 4 ticks meanwhile). */
class LoadingStateHolder(val isLoading: LiveData<Boolean>)

/**
 * A data store's actor (ConversationCoroutine kind 5): the messages waiting in its channel, the
 * action each goes to, the scope it runs in and the count of messages left (PendingCount).
 */
class ActorState(val scope: Any, val action: Any, val channel: Any, val pending: Any)

/** The count of an actor's messages left to handle: an AtomicInteger in value. */
class PendingCount(val value: Any)
