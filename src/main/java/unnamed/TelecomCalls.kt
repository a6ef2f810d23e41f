package unnamed

import android.net.Uri
import android.os.Bundle
import android.telecom.Connection
import android.telecom.DisconnectCause
import android.telecom.PhoneAccount
import android.telecom.TelecomManager
import java.util.function.Consumer
import kotlinx.coroutines.launch
import org.linphone.core.Call
import org.linphone.core.tools.Log

/** The extra naming the core call a platform call is for (its call id). */
const val EXTRA_CALL_ID = "one.mytel.softphone.CALL_ID"

/**
 * On the core thread, as the core's calls change: a call the core starts or receives is handed to
 * the platform's telecom service through the app's phone account, its connection kept in
 * pendingCalls until the call is released; once the call is answered the platform's call is made
 * active (endCall) and a video call goes to the speaker (CallEndCoroutine kind 1); when it ends
 * the platform's call is disconnected (PageRenderTask's disconnect kind), or declined if it was
 * never answered.
 */
fun followCall(helper: TelecomManagerHelper, call: Call, state: Call.State) {
    val registrar = helper.telecomManager ?: return
    val callId = call.callLog.callId
    val connection = synchronized(helper.pendingCalls) { helper.pendingCalls[callId] } as TelecomConnection?
    when (state) {
        Call.State.OutgoingInit, Call.State.IncomingReceived -> handOver(helper, registrar, call, state == Call.State.IncomingReceived)
        Call.State.Connected -> if (connection != null) helper.scope.launch {
            endCall(CallSession(CallController(1, connection) { CallSuccess() }), CallAction.Answer, connection.session!!.attributes.callType)
            CallEndCoroutine(connection.session, null, 1).invoke(null)
        }
        Call.State.End -> if (connection != null) helper.scope.launch {
            if (connection.state == Connection.STATE_RINGING) {
                val cause = if (call.callLog.status == Call.Status.Declined) DisconnectCause.REJECTED else DisconnectCause.MISSED
                endCall(CallSession(CallController(1, connection) { connection.end(DisconnectCause(cause)) }), CallAction.Decline, 0)
            } else {
                PageRenderTask(null, DisconnectCause.LOCAL, TelecomCallControlCallback(connection), 2).run()
            }
        }
        Call.State.Released -> synchronized(helper.pendingCalls) { helper.pendingCalls.remove(callId) }
        else -> {}
    }
}

/** The call's connection, dialing or ringing, kept for the platform, which is asked to add the call. */
private fun handOver(helper: TelecomManagerHelper, registrar: TelecomRegistrar, call: Call, incoming: Boolean) {
    val callType = if (call.params.isVideoEnabled) 2 else 1
    val address = Uri.fromParts(PhoneAccount.SCHEME_SIP, call.remoteAddress.asStringUriOnly().substringAfter(':'), null)
    val connection = TelecomConnection(call, helper.callbacks)
    connection.session = TelecomCallSession(CallAttributes(callType), CompatHolder(BluetoothDeviceChecker(registrar.context) as Any), connection)
    connection.connectionProperties = Connection.PROPERTY_SELF_MANAGED
    connection.setAddress(address, TelecomManager.PRESENTATION_ALLOWED)
    connection.videoState = CallStates.toVideoState(callType)
    if (incoming) connection.setRinging() else connection.setDialing()
    synchronized(helper.pendingCalls) { helper.pendingCalls[call.callLog.callId] = connection }

    val callExtras = Bundle().apply { putString(EXTRA_CALL_ID, call.callLog.callId) }
    Log.i("[Telecom Manager] Adding ", if (incoming) "incoming" else "outgoing", " call [", address, "] to the platform")
    if (incoming) {
        // The platform hands the connection request the inner extras; the id stands beside them too.
        registrar.telecomManager.addNewIncomingCall(registrar.handle, Bundle(callExtras).apply {
            putParcelable(TelecomManager.EXTRA_INCOMING_CALL_ADDRESS, address)
            putBundle(TelecomManager.EXTRA_INCOMING_CALL_EXTRAS, callExtras)
        })
    } else {
        registrar.telecomManager.placeCall(address, Bundle().apply {
            putParcelable(TelecomManager.EXTRA_PHONE_ACCOUNT_HANDLE, registrar.handle)
            putInt(TelecomManager.EXTRA_START_CALL_WITH_VIDEO_STATE, connection.videoState)
            putBundle(TelecomManager.EXTRA_OUTGOING_CALL_EXTRAS, callExtras)
        })
    }
}

/** The platform's answer, done by the core: the call's session is connected (connectCall). */
fun connect(helper: TelecomManagerHelper, connection: TelecomConnection, videoState: Int, wasCompleted: Consumer<Boolean>) {
    helper.scope.launch { connectCall(videoState, connection.session!!, wasCompleted) }
}
