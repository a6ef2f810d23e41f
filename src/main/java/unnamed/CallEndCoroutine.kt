/*
 * Runs one of five call-related suspend jobs, picked by the byte tag fixed at construction. The
 * target is cast to whatever type that tag expects. Most tags chain delays, background work and a
 * main-thread step handled by FragmentUiCoroutine, then return Unit. Tag 1 instead returns a
 * Boolean telling whether a speaker switch was requested.
 */
package unnamed

import android.util.Log
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import org.linphone.ui.call.fragment.EndedCallFragment
import org.linphone.ui.main.fragment.DrawerMenuFragment

class CallEndCoroutine(
    private val target: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val variantTag: Byte
) : suspend (Any?) -> Any? {

    /**
     * Builds the tag-4 form with no target, which reaches the else branch, where only the receiver
     * passed to invoke is used.
     */
    constructor(@Suppress("UNUSED_PARAMETER") arity: Int, completion: Continuation<*>?) :
        this(null, completion, 4)

    override suspend fun invoke(receiver: Any?): Any? {
        return when (variantTag) {
            0.toByte() -> {
                // The main-thread step that follows starts only after this IO block returns,
                // because withContext suspends until its block completes.
                withContext(Dispatchers.IO, IoTaskCoroutine(2, null, 0))
                withContext(Dispatchers.Main, FragmentUiCoroutine(target as UiTarget, null, 0))
                Unit
            }
            1.toByte() -> {
                val session = target as TelecomCallSession
                // Both readiness signals must complete before the policy reads currentEndpoint and
                // availableEndpoints.
                awaitAll(session.currentEndpointReady, session.availableEndpointsReady)
                // Call type 2 is a video call.
                if (!session.endpointPolicy.shouldSwitchToSpeaker(
                        session.attributes.callType == 2,
                        session.currentEndpoint,
                        session.availableEndpoints
                    )
                ) {
                    return false
                }
                // Also returns false when the policy allows a switch but no speaker endpoint is
                // among the available ones.
                val speaker = EndpointUtils.getSpeakerEndpoint(session.availableEndpoints) ?: return false
                Log.i("q00", "Requesting switch to speaker for video call.")
                session.requestEndpointChange(speaker)
                true
            }
            2.toByte() -> {
                delay(500L)
                withContext(Dispatchers.Main, FragmentUiCoroutine(target as DrawerMenuFragment, null, 3))
                Unit
            }
            3.toByte() -> {
                val fragment = target as EndedCallFragment
                val viewModel = fragment.callViewModel
                // The pause follows the terminatedByUser flag, 1000 ms when true and 2000 ms
                // otherwise, before the kind-4 main-thread step runs.
                if (viewModel.terminatedByUser) {
                    org.linphone.core.tools.Log.i("[Ended Call Fragment] Call terminated by user, waiting 1 second before finishing activity")
                    delay(1000L)
                } else {
                    org.linphone.core.tools.Log.i("[Ended Call Fragment] Call terminated by remote end, waiting 2 seconds before finishing activity")
                    delay(2000L)
                }
                withContext(Dispatchers.Main, FragmentUiCoroutine(fragment, null, 4))
                Unit
            }
            else -> {
                // Any receiver other than a SendChannel throws ClassCastException.
                PeriodicTicker.runFixedPeriod(1000L, 1000L, receiver as SendChannel<Unit>)
                Unit
            }
        }
    }
}
