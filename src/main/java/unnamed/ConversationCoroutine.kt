/*
 * Runs one of seven coroutine jobs, picked by a byte tag, with two untyped values cast as each tag
 * needs. The jobs are a starting endpoint switch, a rich-content copy, two polling emitters, emoji
 * category loading, a counted channel consumer and a delayed view update. View work goes to
 * Dispatchers.Main through other coroutine classes, and only after any background or delayed step
 * has finished.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.emoji2.emojipicker.EmojiPickerView
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import org.linphone.ui.main.chat.fragment.ConversationFragment

class ConversationCoroutine(
    private val primary: Any?,
    private val secondary: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val variantTag: Byte,
) : suspend (Any?) -> Any? {

    /**
     * Leaves primary null, so this form suits only the tags that read just secondary and the
     * receiver: 2, 4 and 5.
     */
    constructor(secondary: Any?, completion: Continuation<*>?, variantTag: Byte) :
        this(null, secondary, completion, variantTag)

    override suspend fun invoke(receiver: Any?): Any? {
        return when (variantTag) {
            0.toByte() -> {
                val session = primary as TelecomCallSession
                val endpoint = secondary as AudioDevice
                Log.i("q00", "switchStartingCallEndpointOnCallStart: before awaitAll")
                // Waits for the readiness signal, so the Bluetooth check reads the endpoint list
                // only after that signal completes.
                awaitAll(session.availableEndpointsReady)
                Log.i("q00", "switchStartingCallEndpointOnCallStart: after awaitAll")
                // Endpoint type 2 is Bluetooth: give it time before switching.
                if (session.availableEndpoints.any { it.type == 2 }) {
                    Log.i("q00", "switchStartingCallEndpointOnCallStart: BT delay START")
                    delay(2000L)
                    Log.i("q00", "switchStartingCallEndpointOnCallStart: BT delay END")
                }
                // Checked after any wait, so a switch requested elsewhere during the 2 s delay is
                // not overridden by this starting endpoint.
                if (session.switchRequested) {
                    Log.i("q00", "switchStartingCallEndpointOnCallStart: skipping switch as it was already requested")
                } else {
                    val result = session.requestEndpointChange(endpoint)
                    Log.i("q00", "switchStartingCallEndpointOnCallStart: result=$result")
                }
            }
            1.toByte() -> {
                // Copies the rich content URI to a local path, then hands it to the fragment on the main thread.
                val uri = secondary as Uri
                val fragment = primary as ConversationFragment
                val context = fragment.requireContext()
                val path = withContext(Dispatchers.IO, CopyFileAction(uri, context, false, false, null)) as String?
                org.linphone.core.tools.Log.i("[Conversation Fragment] Rich content URI [$uri] matching path is [$path]")
                // A null path ends the job here, so the main-thread step only ever receives a
                // non-null path.
                if (path == null) return Unit
                withContext(Dispatchers.Main, MainThreadCoroutine(fragment, path, null, 1))
                Unit
            }
            2.toByte() -> {
                // Emits every 50 ms as long as the view model holds an active call.
                val collector = receiver as ChatItemsSource
                val viewModel = secondary as CallViewModel
                // Tested before each emit, so nothing is emitted when no call is active at the
                // start.
                while (viewModel.activeCall != null) {
                    collector.emit(Unit)
                    delay(50L)
                }
                Unit
            }
            3.toByte() -> {
                val context = primary as Context
                PlatformHelper.variantThree.loadEmojiCategories(context)
                withContext(Dispatchers.Main, EmojiUpdateCoroutine(secondary as EmojiPickerView, null, 0))
                Unit
            }
            4.toByte() -> {
                // Emits every 10 ms while loading is in progress.
                val collector = receiver as ChatItemsSource
                val holder = secondary as LoadingStateHolder
                // A null or false value stops the loop; only an explicit true keeps it emitting.
                while (holder.isLoading.value == true) {
                    collector.emit(Unit)
                    delay(10L)
                }
                Unit
            }
            5.toByte() -> {
                // Forwards received values to the action until the pending counter drops to zero.
                val state = secondary as ActorState
                val pending = state.pending as PendingCount
                // Throws IllegalStateException unless at least one value is pending when the job
                // starts.
                check((pending.value as AtomicInteger).get() > 0)
                while (true) {
                    (state.scope as CoroutineScope).coroutineContext.ensureActive()
                    val action = state.action as ActionCoroutine
                    val channel = state.channel as ReceiveChannel<*>
                    val value = channel.receive()
                    action(value)
                    // Example: pending 2 drops to 1 after the first value, so the loop continues;
                    // the second value brings it to 0 and ends the job. Between values, receive
                    // suspends until one arrives.
                    if ((pending.value as AtomicInteger).decrementAndGet() == 0) break
                }
                Unit
            }
            else -> {
                delay(4000L)
                // The casts to ViewGroup and View happen only after the 4-second delay, so a wrong
                // type throws at that point rather than at the start.
                withContext(Dispatchers.Main, MainThreadCoroutine(primary as ViewGroup, secondary as View, null, 15))
                Unit
            }
        }
    }
}
