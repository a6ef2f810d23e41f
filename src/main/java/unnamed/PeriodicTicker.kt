package unnamed

import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.delay

/** A ticker's producer: sends Unit at a fixed period after an initial delay, until cancelled. */
object PeriodicTicker {
    suspend fun runFixedPeriod(periodMillis: Long, initialDelayMillis: Long, channel: SendChannel<Unit>) {
        var deadline = System.nanoTime() + initialDelayMillis * 1_000_000L
        delay(initialDelayMillis)
        val period = periodMillis * 1_000_000L
        while (true) {
            deadline += period
            channel.send(Unit)
            val now = System.nanoTime()
            // A late tick is not caught up: the next one comes a whole period after now.
            if (deadline < now) {
                deadline = now + period
            }
            delay((deadline - now) / 1_000_000L)
        }
    }
}
