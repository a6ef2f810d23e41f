package unnamed

import android.content.Context
import android.net.Uri
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Coroutine bodies on a context and a content URI. Kind 17 copies the URI's content into the app's
 * storage (a shared file, through FilePathLookup) and gives the copy's path, or null when it can't
 * be read. Kind 8 does the same for a rich content URI given to a conversation, whose fragment then gets the path
 * (ConversationCoroutine kind 1); it gives null. No caller runs another kind.
 */
class ActionCoroutine(
    private val owner: Any?,
    private val argument: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Byte
) : suspend (Any?) -> String? {

    override suspend fun invoke(scope: Any?): String? {
        return when (kind) {
            17.toByte() -> withContext(Dispatchers.IO, FilePathLookup(argument as Uri, owner as Context, false, false, null))
            8.toByte() -> {
                ConversationCoroutine(owner, argument, null, 1).invoke(scope)
                null
            }
            else -> throw UnsupportedOperationException("ActionCoroutine kind $kind has no caller")
        }
    }
}
