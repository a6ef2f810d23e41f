package unnamed

import android.telecom.CallAudioState
import android.telecom.Connection
import android.telecom.DisconnectCause
import org.linphone.core.Call
import org.linphone.core.tools.Log

/**
 * A call as a platform Connection (the app's self-managed calls, TelecomConnectionService): what
 * the platform asks of it (answer, reject, disconnect) goes to the core's call through the
 * helper's callbacks; its audio routes are its session's endpoints. Answering sets its video
 * state and makes it active; the audio route follows the endpoint the user or the policy picks.
 */
class TelecomConnection @JvmOverloads constructor(
    @JvmField val call: Call? = null,
    private val callbacks: TelecomCallbacks? = null
) : Connection(), CallControlScope {
    /** The type (1 audio, 2 video) the call was last answered with; 0 before. */
    var activeCallId = 0
    val callIdState = StateHolder(SessionValue())
    /** The audio route last asked for (a CallAudioState route). */
    var requestedRoute = 0
    /** The call's session with the platform: its endpoints and the speaker policy. */
    var session: TelecomCallSession? = null

    /** Tells the platform the call is active. */
    fun refresh() {
        setActive()
    }

    /** Routes the call's audio to the endpoint: earpiece, Bluetooth, wired headset, speaker or streaming. */
    fun selectAudioDevice(endpoint: AudioDevice) {
        val route = when (endpoint.type) {
            2 -> CallAudioState.ROUTE_BLUETOOTH
            5 -> CallAudioState.ROUTE_STREAMING
            3 -> CallAudioState.ROUTE_WIRED_HEADSET
            4 -> CallAudioState.ROUTE_SPEAKER
            else -> CallAudioState.ROUTE_EARPIECE
        }
        Log.i("[Telecom Connection] Changing audio route to [$route]")
        requestedRoute = route
        @Suppress("DEPRECATION")
        setAudioRoute(route)
    }

    /** Tells the platform the call ended, with its cause, once. */
    fun end(cause: DisconnectCause): CallResult {
        if (state == STATE_DISCONNECTED) return CallFailure(1)
        setDisconnected(cause)
        destroy()
        return CallSuccess()
    }

    override fun onAnswer(videoState: Int) {
        callbacks?.onAnswer(this, videoState) { answered -> if (!answered) end(DisconnectCause(DisconnectCause.ERROR)) }
    }

    override fun onReject() {
        callbacks?.onDisconnect(this, DisconnectCause(DisconnectCause.REJECTED)) { }
    }

    override fun onDisconnect() {
        callbacks?.onDisconnect(this, DisconnectCause(DisconnectCause.LOCAL)) { }
    }

    /** The platform's audio route and the routes it offers: the session's endpoints. */
    @Deprecated("Deprecated in Java")
    override fun onCallAudioStateChanged(state: CallAudioState) {
        val types = mapOf(CallAudioState.ROUTE_EARPIECE to 1, CallAudioState.ROUTE_BLUETOOTH to 2,
            CallAudioState.ROUTE_WIRED_HEADSET to 3, CallAudioState.ROUTE_SPEAKER to 4, CallAudioState.ROUTE_STREAMING to 5)
        session?.onCurrentEndpointChanged(AudioDevice(types[state.route] ?: 1))
        session?.onAvailableEndpointsChanged(types.filterKeys { state.supportedRouteMask and it != 0 }.values.map { AudioDevice(it) })
    }

    override suspend fun answer(callType: Int): CallResult {
        videoState = CallStates.toVideoState(callType)
        refresh()
        return CallSuccess()
    }

    override suspend fun disconnect(cause: DisconnectCause): CallResult = end(cause)

    override suspend fun requestEndpointChange(endpoint: AudioDevice): CallResult {
        selectAudioDevice(endpoint)
        return CallSuccess()
    }
}
