/*
 * Queues a media-key release on the controller's key event channel.
 */
package app.ble

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class MediaReleaseSender(private val controller: BluetoothCommandThread, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    // No key code is taken here, so the release carries the string "null" as its data instead of a
    // byte.
    controller.keyEventChannel.send(InputEvent(ControllerEntryPoint.MEDIA, InputAction.RELEASED,"null",true))
    }
}
