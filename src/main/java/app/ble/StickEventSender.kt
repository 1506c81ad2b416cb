/*
 * Routes a stick movement to the controller's key event channel, choosing the entry point by
 * matching the stick byte against GamepadButtonMaps.
 */
package app.ble

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import input.GamepadButtonMaps

class StickEventSender(private val stickName: Byte, private val controller: BluetoothCommandThread, private val x: Int, private val y: Int, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    // The left stick's byte sends ANALOG_MOVEMENT and the right stick's sends ANALOG_CAMERA. Any
    // other byte sends nothing, and a missing map entry gives null, which never matches.
    when(stickName) {
        GamepadButtonMaps.stickButtons["Left Stick"] -> {controller.keyEventChannel.send(InputEvent(ControllerEntryPoint.ANALOG_MOVEMENT,InputAction.MOVE,intArrayOf(x,y),false))}
        GamepadButtonMaps.stickButtons["Right Stick"] -> {controller.keyEventChannel.send(InputEvent(ControllerEntryPoint.ANALOG_CAMERA,InputAction.MOVE,intArrayOf(x,y),false))}
    }
    }
}
