package unnamed

import android.net.Uri
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import org.linphone.core.tools.Log
import org.linphone.ui.main.chat.fragment.ConversationFragment

/**
 * Attaches picked files to a conversation's message (ConversationCaptureHandler kinds 0 and 1):
 * each URI's content is copied into the app's storage off the main thread, then the copies' paths
 * go to the composer together. A URI that can't be read is left out.
 */
class ConversationLoadCoroutine(
    private val uris: List<*>,
    private val fragment: ConversationFragment,
    private val paths: MutableList<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val context = fragment.requireContext().applicationContext
        for (uri in uris) {
            val path = CopyFileAction(uri as Uri, context, false, false, null).invoke(scope)
            if (path == null) {
                Log.e("[Conversation Fragment] Failed to copy [$uri] into the app's storage")
                continue
            }
            paths.add(path)
        }
        if (paths.isNotEmpty()) {
            Log.i("[Conversation Fragment] Attaching [${paths.size}] picked file(s)")
            @Suppress("UNCHECKED_CAST")
            fragment.viewModel.addFiles(paths as List<String>)
        }
    }
}
