package unnamed

import android.telecom.CallAudioState
import android.telecom.Connection
import org.linphone.core.tools.Log

/**
 * A call as a platform Connection (the telecom path below API 34): answering sets its video state
 * and makes it active; the audio route follows the endpoint the user picks.
 */
class CallViewModel3 : Connection() {
    /** The type (1 audio, 2 video) the call was last answered with; 0 before. */
    var activeCallId = 0
    val callIdState = StateHolder(u40())
    /** The audio route last asked for (a CallAudioState route). */
    var requestedRoute = 0

    /** Tells the platform the call is active. */
    fun refresh() {
        setActive()
    }

    /** Routes the call's audio to the endpoint: earpiece, Bluetooth, wired headset, speaker or streaming. */
    fun selectAudioDevice(endpoint: AudioDevice2) {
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
}
