/*
 * Queues a modifier-key release for the given byte onto the controller's key event channel,
 * suspending until the send completes.
 */
package app.ble

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Mirrors ModifierPressSender; only the action changes to RELEASED.
 */
class ModifierReleaseSender(private val controller: BluetoothCommandThread, private val data: Byte, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    controller.keyEventChannel.send(InputEvent(ControllerEntryPoint.KEYBOARD_MODIFIED,InputAction.RELEASED, data,true))
    }
}
