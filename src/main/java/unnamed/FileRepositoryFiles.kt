package unnamed

import android.net.Uri
import java.io.File
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.linphone.core.tools.Log

/**
 * Writes text into file (UTF-8, ActionContinuation kind 6), on the IO dispatcher; false when it can't
 * be written.
 */
@Suppress("UNCHECKED_CAST")
suspend fun FileRepository.saveString(text: String, file: File): Boolean = withContext(Dispatchers.IO) {
    try {
        (ActionContinuation(file, text, null, 6.toByte()) as suspend CoroutineScope.() -> Any?)(this)
        true
    } catch (e: IOException) {
        Log.e("[File Repository] Failed to write [${file.absolutePath}]: $e")
        false
    }
}

/**
 * Copies the content at uri into file (FileRepository.copyFile), on the IO dispatcher; false when
 * either can't be opened.
 */
suspend fun FileRepository.copy(uri: Uri, file: File): Boolean = withContext(Dispatchers.IO) {
    FileRepository.copyFile(uri, Uri.fromFile(file))
}
