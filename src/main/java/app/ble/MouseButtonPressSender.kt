package app.ble

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The button is a byte; MouseButtonReleaseSender uses the same entry point.
 */
class MouseButtonPressSender(private val controller: BluetoothCommandThread, private val data: Byte, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    controller.keyEventChannel.send(InputEvent(ControllerEntryPoint.MOUSE_BUTTON, InputAction.PRESSED, data,true))
    }
}
