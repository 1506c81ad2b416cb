/*
 * Queues a modifier-key press, identified by a byte, onto the controller's key event channel
 * through the KEYBOARD_MODIFIED entry point.
 */
package app.ble

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ModifierPressSender(private val controller: BluetoothCommandThread, private val data: Byte, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    controller.keyEventChannel.send(InputEvent(ControllerEntryPoint.KEYBOARD_MODIFIED, InputAction.PRESSED,data,true))
    }
}
