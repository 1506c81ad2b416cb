/*
 * Queues a mouse movement onto the controller's key event channel, packing the offsets into an
 * IntArray.
 */
package app.ble

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class MouseMoveSender(private val controller: BluetoothCommandThread, private val x: Int, private val y: Int, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    // Unlike the key and button events, movement passes false as the last flag.
    controller.keyEventChannel.send(InputEvent(ControllerEntryPoint.MOUSE_MOVE,InputAction.MOVE, intArrayOf(x,y),false))
    }
}
