/*
 * Queues a keyboard key release for the given string key onto the controller's key event channel,
 * suspending until the send completes.
 */
package app.ble

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Same entry point as KeyPressSender; only the action differs.
 */
class KeyReleaseSender(private val controller: BluetoothCommandThread, private val data: String, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    controller.keyEventChannel.send(InputEvent(ControllerEntryPoint.KEYBOARD_KEY, InputAction.RELEASED,data,true))
    }
}
