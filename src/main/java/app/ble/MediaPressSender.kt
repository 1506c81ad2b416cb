/*
 * Queues a media-key press, identified by a byte code, onto the controller's key event channel
 * through the MEDIA entry point.
 */
package app.ble

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class MediaPressSender(private val controller: BluetoothCommandThread, private val data: Byte, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    controller.keyEventChannel.send(InputEvent(ControllerEntryPoint.MEDIA, InputAction.PRESSED, data,true))
    }
}
