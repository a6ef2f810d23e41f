package unnamed

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.core.content.FileProvider

import java.io.File
import java.util.Arrays

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import one.mytel.softphone.R

import org.linphone.core.tools.Log
import org.linphone.ui.fileviewer.MediaViewerActivity
import org.linphone.ui.main.chat.fragment.ConversationFragment
import org.linphone.ui.main.contacts.fragment.EditContactFragment
import org.linphone.ui.main.contacts.fragment.NewContactFragment

/**
 * Groups the suspend helpers that the fragments, view models and stores call, each of which runs
 * one step and then hands its result to a callback, a LiveData-style holder, a list or a queue.
 */
class ContactFileTask {
    suspend fun forwardResult(
        forwarder: ResultForwarder,
        key: String,
        bundle: Bundle,
    ) {
        forwarder.callback.onFragmentResult(key, bundle)
    }

    suspend fun forwardOptionalResult(
        forwarder: ResultForwarder,
        key: String,
        bundle: Bundle?,
    ) {
        // A null bundle is replaced with Bundle.EMPTY, so the callback always receives a non-null
        // bundle, unlike forwardResult, which passes its bundle straight through.
        forwarder.callback.onFragmentResult(key, bundle ?: Bundle.EMPTY)
    }

    suspend fun emitFromSource(
        scope: CoroutineScope,
        collector: ChatItemsSource,
        source: ChannelSource,
    ) {
        // The channel is produced in the caller's scope, so it lives as long as that scope, and
        // emitAll suspends until the channel is closed and drained into the collector.
        val channel = source.produce(scope)
        collector.emitAll(channel)
    }

    suspend fun saveVCardString(
        vCardString: String,
        file: File,
        viewModel: ContactViewModel
    ) {
        val fileRepository = FileRepository.INSTANCE
        val saved = fileRepository.saveString(vCardString, file)
        if (saved) {
            Log.i("[Contact ViewModel] vCard string saved as file in cache folder")
            // When the friend has no name, an empty string is used, so the event always carries a
            // non-null name next to the saved file.
            viewModel.contactState.postValue(
                ConsumableEvent(Pair(viewModel.friend.name ?: "", file))
            )
        } else {
            Log.e("[Contact ViewModel] Failed to save vCard string as file in cache folder")
        }
    }

    suspend fun copyPickedFile(
        conversation: ConversationFragment,
        uri: Uri,
        result: ArrayList<String>,
    ) {
        val context = conversation.requireContext()
        // The lookup runs on the IO dispatcher; a null result means no path was found, and then
        // the result list is left unchanged, so it only ever gains resolved paths.
        val path = withContext(Dispatchers.IO, FilePathLookup(uri, context, false, false, null))
        Log.i("[Conversation Fragment] Picked file [$uri] matching path is [$path]")
        if (path != null) {
            result.add(path)
        }
    }

    suspend fun offerUpdate(
        scope: CoroutineScope,
        store: QueuedStore,
        transform: suspend (Any?) -> Any?,
    ): Any? {
        // The caller suspends on this deferred until the actor loop completes it, and the value it
        // is completed with becomes the return value.
        val ack = CompletableDeferred<Any?>()
        // The current downstream value is captured at send time and travels with the message
        // alongside the transform and the caller's coroutine context.
        val state = store.downstream.value
        val message = UpdateMessage(transform, ack, state, scope.coroutineContext)
        val actor = store.actor
        val result = actor.queue.trySend(message)
        if (result.isClosed) {
            // A closed queue rethrows the cause the channel was closed with, or a
            // ClosedSendChannelException when it was closed without one.
            throw result.exceptionOrNull() ?: ClosedSendChannelException("Channel was closed normally")
        }
        // Any failure other than closing, such as a full queue, fails this check with an
        // IllegalStateException.
        check(!result.isFailure)
        // The first queued message starts the consuming loop
        if (actor.remaining.getAndIncrement() == 0) {
            actor.scope.launch(block = ActorLoop(actor, null, 5))
        }
        return ack.await()
    }

    suspend fun copyToFile(
        uri: Uri,
        file: File,
        fragment: EditContactFragment,
    ) {
        val fileRepository = FileRepository.INSTANCE
        val copied = fileRepository.copy(uri, file)
        if (copied) {
            var path = file.absolutePath
            // Turns a bare path into a URI string, so "/data/a.png" becomes "file:/data/a.png" and
            // "a.png" becomes "file:/a.png"; values that already start with file: or content: stay
            // as they are.
            if (!path.startsWith("file:") && !path.startsWith("content:")) {
                path = if (path.startsWith("/")) {
                    "file:$path"
                } else {
                    "file:/$path"
                }
            }
            Log.i("[Edit Contact Fragment] Copied file [$uri] to [$path]")
            // The selected path changes only after a successful copy; on failure the previous
            // value is kept and only an error is logged.
            fragment.viewModel.selectedFilePath.setValue(path)
        } else {
            val path = file.absolutePath
            Log.e("[Edit Contact Fragment] Failed to copy file from [$uri] to [$path]")
        }
    }

    suspend fun transferUri(
        source: Uri,
        target: Uri,
        handler: UriTransferHandler,
    ) {
        // The whole transfer runs on the IO dispatcher, and this call suspends until that block
        // finishes.
        withContext(Dispatchers.IO, BackgroundBlock(source, target, handler, null, 2))
    }

    suspend fun copyToFileNew(
        uri: Uri,
        file: File,
        fragment: NewContactFragment,
    ) {
        val fileRepository = FileRepository.INSTANCE
        val copied = fileRepository.copy(uri, file)
        if (copied) {
            var path = file.absolutePath
            if (!path.startsWith("file:") && !path.startsWith("content:")) {
                // Same normalization as in copyToFile, feeding the new-contact view model instead.
                path = if (path.startsWith("/")) {
                    "file:$path"
                } else {
                    "file:/$path"
                }
            }
            Log.i("[New Contact Fragment] Copied file [$uri] to [$path]")
            fragment.viewModel.selectedFilePath.setValue(path)
        } else {
            val path = file.absolutePath
            Log.e("[New Contact Fragment] Failed to copy file from [$uri] to [$path]")
        }
    }

    suspend fun saveLinphoneRc(
        content: String,
        file: File,
        viewModel: HelpViewModel,
    ) {
        val fileRepository = FileRepository.INSTANCE
        val saved = fileRepository.saveString(content, file)
        if (saved) {
            Log.i("[Help ViewModel] .linphonerc string saved as file in cache folder")
            // The event carries the plain absolute path, without the file: prefix that the contact
            // copy helpers add.
            viewModel.shareConfigEvent.postValue(ConsumableEvent(file.absolutePath))
        } else {
            Log.e("[Help ViewModel] Failed to save .linphonerc string as file in cache folder")
        }
    }

    suspend fun readPreference(
        preferences: PreferencesStore,
        key: CacheKey,
        defaultValue: Any?
    ): Any? {
        // Only the first value of the data flow is read; when the flow ends without a value, or
        // that value is null, the default is returned.
        val cache = (preferences.store.delegate as DataSource).data().firstOrNull() as PreferenceSnapshot?
        if (cache != null) {
            var value = cache.values[key]
            // Stored byte arrays are handed out as copies
            if (value is ByteArray) {
                // Callers get a fresh copy, so changing the returned array cannot change the
                // cached snapshot.
                value = Arrays.copyOf(value, value.size)
            }
            // A key that is missing, or stored as null, falls through to the default value.
            if (value != null) {
                return value
            }
        }
        return defaultValue
    }

    suspend fun writePreference(
        preferences: PreferencesStore,
        key: CacheKey,
        value: Long?
    ): Any? {
        val store = preferences.store
        val transform = BackgroundBlock(key, value, null)
        // The key and value are wrapped into a transform for store.update, and whatever update
        // returns is passed back to the caller.
        return store.update(TransformBlock(transform, null, 1))
    }

    suspend fun shareMedia(
        activity: MediaViewerActivity,
        item: MediaItem,
    ) {
        var localPath = item.path
        // For example, "/sdcard/a.jpg" becomes "file:/sdcard/a.jpg", so Uri.parse gets a proper
        // scheme.
        if (!localPath.startsWith("file:") && !localPath.startsWith("content:")) {
            localPath = if (localPath.startsWith("/")) {
                "file:$localPath"
            } else {
                "file:/$localPath"
            }
        }

        val context = activity.baseContext
        val uri = Uri.parse(localPath)
        // A null or empty result from the lookup is treated as a failed copy, and the else branch
        // logs it.
        val copy = withContext(Dispatchers.IO, FilePathLookup(uri, context, true, true, null))
        if (copy != null && copy.isNotEmpty()) {
            // Turns the copied file into a content URI under the authority held in the
            // file_provider string resource, so the receiving app can read it; FileProvider throws
            // IllegalArgumentException for a file outside its configured paths.
            val publicUri = FileProvider.getUriForFile(
                activity.baseContext,
                activity.getString(R.string.file_provider),
                File(copy)
            )
            Log.i("[Media Viewer Activity] Public URI for file is [$publicUri], starting intent chooser")

            val intent = Intent()
            intent.action = Intent.ACTION_SEND
            intent.putExtra(Intent.EXTRA_STREAM, publicUri)
            intent.putExtra(Intent.EXTRA_SUBJECT, item.displayName)
            intent.type = item.mimeType

            // The chooser has no title; when no activity can handle it, the exception is caught
            // and logged instead of crashing.
            val chooser = Intent.createChooser(intent, null)
            try {
                activity.startActivity(chooser)
            } catch (e: ActivityNotFoundException) {
                Log.e("[Media Viewer Activity] Failed to start intent chooser: $e")
            }
        } else {
            Log.e("[Media Viewer Activity] Failed to copy file [$localPath] to share!")
        }
    }

    suspend fun fetchInto(
        holder: ResultHolder,
        supplier: ValueSupplier,
    ) {
        holder.value = supplier.get()
    }

    suspend fun clearMediaList(
        viewModel: MediaEntriesViewModel,
    ) {

        val list = viewModel.mediaList.value
        // A null media list is treated as empty, and each item is cleaned up before it is cleared.
        for (item in list ?: emptyList()) {
            item.cleanUp()
            item.clear()
        }

    }

    suspend fun collectWindowLayouts(
        service: WindowLayoutTracker,
        activity: Activity,
        scope: ProducerScope<Any?>
    ) {
        val listener = WindowLayoutSender(scope, 4)
        (service.delegate as LayoutBackend).register(activity, Options(0), listener)

        val onClose = CompletionCallback(service, listener, 14)

        // Suspends until the producer scope is closed or cancelled, and then runs the completion
        // callback built from the service and the listener.
        scope.awaitClose(onClose::invoke)
    }
}
