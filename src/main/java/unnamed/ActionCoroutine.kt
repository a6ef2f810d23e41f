package unnamed

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.linphone.core.tools.Log

/**
 * Coroutine bodies on a context and a content URI. Kind 17 copies the URI's content into the app's
 * storage (a shared file) and gives the copy's path, or null when it can't be read. Kind 8 does the
 * same for a rich content URI given to a conversation, whose fragment then gets the path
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
            17.toByte() -> withContext(Dispatchers.IO) { copyToLocalStorage(owner as Context, argument as Uri) }
            8.toByte() -> {
                ConversationCoroutine(owner, argument, null, 1).invoke(scope)
                null
            }
            else -> throw UnsupportedOperationException("ActionCoroutine kind $kind has no caller")
        }
    }

    private fun copyToLocalStorage(context: Context, uri: Uri): String? {
        val name = (displayName(context, uri) ?: uri.lastPathSegment ?: "file").replace('/', '_')
        val folder = File(context.filesDir, "shared")
        folder.mkdirs()
        // A file of the same name from an earlier share is kept: the copy gets a numbered name.
        var file = File(folder, name)
        var index = 1
        while (file.exists()) {
            file = File(folder, "${index}_$name")
            index++
        }
        return try {
            val input = context.contentResolver.openInputStream(uri) ?: return null
            input.use { source -> file.outputStream().use { source.copyTo(it) } }
            Log.i("[File Copy] Copied [$uri] to [${file.absolutePath}]")
            file.absolutePath
        } catch (e: IOException) {
            Log.e("[File Copy] Failed to copy [$uri]: $e")
            file.delete()
            null
        }
    }

    private fun displayName(context: Context, uri: Uri): String? {
        if (uri.scheme != "content") {
            return null
        }
        context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) {
                return cursor.getString(0)
            }
        }
        return null
    }
}
