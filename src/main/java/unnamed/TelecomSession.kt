package unnamed

import android.telecom.DisconnectCause
import android.telecom.VideoProfile
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.MutableStateFlow
import org.linphone.core.tools.Log

/** The outcome of a request made to the platform's telecom stack about a call. */
sealed class CallResult

class CallSuccess : CallResult()

class CallFailure(val errorCode: Int) : CallResult()

typealias ControlResult = CallResult

/** What the platform's telecom stack lets the app do to a call it knows. */
interface CallControlScope {
    suspend fun answer(callType: Int): CallResult

    suspend fun disconnect(cause: DisconnectCause): CallResult

    suspend fun requestEndpointChange(endpoint: AudioDevice): CallResult
}

/** The type of a call as telecom knows it: 1 audio, 2 video. */
class CallAttributes(@JvmField val callType: Int)

/** What the app's side of a call reports to the telecom service. */
enum class ServiceEvent { ACTIVE, INACTIVE }

/** The events reported for a call, the last one first to read. */
class ServiceEvents {
    val last = MutableStateFlow<ServiceEvent?>(null)

    fun report(event: ServiceEvent) {
        last.value = event
    }
}

/** Fired once when a call's session stops. */
class StopSignal {
    val stopped = CompletableDeferred<Unit>()

    fun fire(value: Unit) {
        stopped.complete(value)
    }
}

/** A value a call's session publishes, read by whoever waits on it. */
class SessionValue {
    val state = MutableStateFlow<Any?>(null)

    fun publish(value: Any?) {
        state.value = value
    }
}

/** Holds a [SessionValue] for a session. */
class StateHolder(@JvmField val value: Any)

/** Conversions between the app's call values and the platform's. */
object CallStates {
    /** The channel a call is carried on: its platform call id. */
    fun toChannel(callId: Int): Int = callId

    /** The platform video state of a call type: video (2) is bidirectional, anything else audio only. */
    fun toVideoState(callType: Int): Int =
        if (callType == 2) VideoProfile.STATE_BIDIRECTIONAL else VideoProfile.STATE_AUDIO_ONLY
}

/** Picks endpoints from a list. */
object EndpointUtils {
    /** The first speaker (type 4), or null. */
    fun getSpeakerEndpoint(endpoints: List<AudioDevice>): AudioDevice? = endpoints.firstOrNull { it.type == 4 }
}

/**
 * A call's session with the platform's telecom stack (API 34 and up): its audio endpoints as the
 * platform reports them, the speaker policy for video calls, and the requests the app makes
 * through the call's control.
 */
class TelecomCallSession(
    @JvmField val attributes: CallAttributes,
    @JvmField val endpointPolicy: CompatHolder,
    private val control: CallControlScope
) {
    val currentEndpointReady = CompletableDeferred<Unit>()
    val availableEndpointsReady = CompletableDeferred<Unit>()
    var currentEndpoint: AudioDevice? = null
    var availableEndpoints: List<AudioDevice> = emptyList()
    /** Whether an endpoint change was asked for already. */
    var switchRequested = false
    var channel: Int = 0
    val channelState = StateHolder(SessionValue())
    val serviceEvents = ServiceEvents()
    val stopSignal = StopSignal()

    fun onChannel(channel: Int) {
        Log.i("[Telecom Call Session] Call is carried on channel [$channel]")
    }

    /** The platform's current endpoint changed. */
    fun onCurrentEndpointChanged(endpoint: AudioDevice) {
        currentEndpoint = endpoint
        currentEndpointReady.complete(Unit)
    }

    /** The platform's list of endpoints changed. */
    fun onAvailableEndpointsChanged(endpoints: List<AudioDevice>) {
        availableEndpoints = endpoints
        availableEndpointsReady.complete(Unit)
    }

    suspend fun requestEndpointChange(endpoint: AudioDevice): CallResult {
        switchRequested = true
        return control.requestEndpointChange(endpoint)
    }

    suspend fun answer(callType: Int): CallResult = control.answer(callType)
}

/** What the telecom stack asks about a call: answer it, or any other action (decline). */
enum class CallAction { Answer, Decline }

/** The side that acts on a call: kind 0 is a session ([TelecomCallSession]), any other a legacy connection ([TelecomConnection]). */
class CallController(@JvmField val kind: Int, @JvmField val delegate: Any, private val onDecline: () -> CallResult) {
    fun decline(): CallResult = onDecline()
}

/** The state kept in step between the app's call and the platform's. */
class CallSession(@JvmField val controller: CallController) {
    val closed = AtomicBoolean(false)
    val connected = AtomicBoolean(false)

    companion object {
        fun report(result: CallResult, action: String) {
            if (result is CallFailure) {
                Log.e("[Telecom Call Session] Failed to $action: error ${result.errorCode}")
            } else {
                Log.i("[Telecom Call Session] Managed to $action")
            }
        }
    }
}

/** The control of a call added to the platform's telecom stack (PageRenderTask disconnects through it). */
class TelecomCallControlCallback(@JvmField val callControl: CallControlScope) {
    companion object {
        fun handleResult(result: ControlResult, action: String) {
            if (result is CallFailure) {
                Log.e("[Telecom Call Control Callback] Failed to $action call: error ${result.errorCode}")
            } else {
                Log.i("[Telecom Call Control Callback] Call $action done")
            }
        }
    }
}
