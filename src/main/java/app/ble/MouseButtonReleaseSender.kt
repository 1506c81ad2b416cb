/*
 * Queues a mouse-button release for a byte button code onto the controller's key event channel,
 * through the same MOUSE_BUTTON entry point as presses.
 */
package app.ble

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class MouseButtonReleaseSender(private val controller: BluetoothCommandThread, private val data: Byte, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    controller.keyEventChannel.send(InputEvent(ControllerEntryPoint.MOUSE_BUTTON,InputAction.RELEASED, data,true))
    }
}
