package unnamed

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import org.linphone.core.tools.Log

/**
 * Copies the content at uri into the app's storage and gives the copy's path, or null when it
 * can't be read. toCache puts the copy in the cache folder (the files shared through the
 * FileProvider) instead of the files folder; overwrite replaces a file of the same name instead of
 * numbering the copy's name. Its callers run it on the IO dispatcher.
 */
class FilePathLookup(
    private val uri: Uri,
    private val context: Context,
    private val toCache: Boolean,
    private val overwrite: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> String? {

    override suspend fun invoke(scope: CoroutineScope): String? {
        val name = (displayName() ?: uri.lastPathSegment ?: "file").replace('/', '_')
        val folder = if (toCache) context.cacheDir else File(context.filesDir, "shared")
        folder.mkdirs()
        var file = File(folder, name)
        var index = 1
        while (!overwrite && file.exists()) {
            file = File(folder, "${index}_$name")
            index++
        }
        if (uri.scheme == "file" && uri.path == file.absolutePath) {
            // Already there: copying a file onto itself would empty it.
            return file.absolutePath
        }
        val copied = FileRepository.INSTANCE.copy(uri, file)
        Log.i("[File Path Lookup] Copy of [$uri] to [${file.absolutePath}]: $copied")
        return if (copied) file.absolutePath else null
    }

    private fun displayName(): String? {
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
