package app.ble

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Keys travel as strings; KeyReleaseSender uses the same entry point.
 */
class KeyPressSender(private val controller: BluetoothCommandThread, private val data: String, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    controller.keyEventChannel.send(InputEvent(ControllerEntryPoint.KEYBOARD_KEY,InputAction.PRESSED,data,true))
    }
}
