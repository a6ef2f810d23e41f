/*
 * Bridges call setup and teardown to session owners: connectCall turns a call id into a channel,
 * publishes it and reports success, while endCall answers or declines a call on a session that is
 * still open.
 */
package unnamed

import java.util.function.Consumer

internal suspend fun connectCall(
  callId: Int,
  owner: TelecomCallSession,
  callback: Consumer<Boolean>
) {
  try {
    owner.apply {

      val currentChannel = CallStates.toChannel(callId)
      channel = currentChannel

      (channelState.value as SessionValue).publish(currentChannel)
      onChannel(currentChannel)

      callback.accept(true)

      serviceEvents.report(ServiceEvent.ACTIVE)
    }
  } catch (e: Exception) {
    // A failure anywhere in the block above reports false, fires stopSignal and then rethrows.
    callback.accept(false)
    owner.apply {
      stopSignal.fire(Unit)
    }

    throw e
  }
}

internal suspend fun endCall(callSession: CallSession, callAction: CallAction, callId: Int) {
  if (callSession.closed.get()) return

  val owner = callSession.controller
  val res: CallResult = when (callAction) {
    CallAction.Answer -> {
      // Kind 0 hands answering to the session; other kinds update the connection's video state and
      // active call id in place.
      when (owner.kind) {
        0 -> (owner.delegate as TelecomCallSession).answer(callId)
        else -> (owner.delegate as TelecomConnection).run {
          videoState = CallStates.toVideoState(callId)
          refresh()
          activeCallId = callId
          (callIdState.value as SessionValue).publish(callId)
          CallSuccess()
        }
      }
    }
    else -> owner.decline()
  }

  // Only a failure clears connected, and the result is reported either way.
  if (res is CallFailure) {
    callSession.connected.set(false)
  }
  CallSession.report(res, "synchronize connected call")
}
