package app.ble

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

/**
 * Usage analytics. Each event is written as "code:value," into channel (ChannelWriter); OutputReader, launched when
 * a main screen pauses, drains it into one FirestoreUtils.logEvent entry.
 */
class FirestoreSender(val fireStoreUtils: FirestoreUtils) : Thread() {
    /** One coroutine at a time, in launch order: events are written, and drained, in the order they were sent. */
    @JvmField
    @OptIn(ExperimentalCoroutinesApi::class)
    val scope = CoroutineScope(Dispatchers.IO.limitedParallelism(1))
    var channel = Channel<String>(Channel.UNLIMITED)

    fun send(code: Int, message: Any?) {
        scope.launch { writeChannel(this@FirestoreSender, code, message) }
    }

    fun log(code: Int, time: Long = System.currentTimeMillis()) = send(code, time)

    fun logEvent(code: Int, time: Long) = send(code, time)

    fun logEventAt(code: Int, time: Long) = send(code, time)
}
