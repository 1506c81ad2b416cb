package app.ble

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Closes the analytics channel and logs what it held as one entry.
 */
class OutputReader(private val self: FirestoreSender, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    try{
        val channel = self.channel
        // Closing first lets the loop end once buffered entries are drained.
        channel.close()
        var s = ""
        for (status in channel)
        {
            s += status
        }
        self.fireStoreUtils.logEvent(s)
    } catch (e: Exception){
        self.interrupt()
    }
    }
}
