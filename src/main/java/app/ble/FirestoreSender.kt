package app.ble

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

/**
 * Usage analytics. Each event is written as "code:value," into channel (ChannelWriter); OutputReader, launched when
 * a main screen pauses, drains it into one FirestoreUtils.logEvent entry.
 */
class FirestoreSender(val fireStoreUtils: FirestoreUtils) : Thread() {
    @JvmField
    val scope = CoroutineScope(Dispatchers.IO)
    var channel = Channel<String>(Channel.UNLIMITED)

    fun send(code: Int, message: Any?) {
        scope.launch { writeChannel(this@FirestoreSender, code, message) }
    }

    fun log(code: Int, time: Long = System.currentTimeMillis()) = send(code, time)

    fun logEvent(code: Int, time: Long) = send(code, time)

    fun logEventAt(code: Int, time: Long) = send(code, time)
}
