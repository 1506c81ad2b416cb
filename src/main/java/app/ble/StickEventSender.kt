package app.ble

import input.GamepadButtonMaps

/**
 * Only the left and right stick entries are forwarded; any other byte sends nothing.
 */
suspend fun sendStickEvent(stickName: Byte, controller: BluetoothCommandThread, x: Int, y: Int){
    when(stickName) {
        GamepadButtonMaps.stickButtons["Left Stick"] -> {controller.keyEventChannel.send(InputEvent(ControllerEntryPoint.ANALOG_MOVEMENT,InputAction.MOVE,intArrayOf(x,y),false))}
        GamepadButtonMaps.stickButtons["Right Stick"] -> {controller.keyEventChannel.send(InputEvent(ControllerEntryPoint.ANALOG_CAMERA,InputAction.MOVE,intArrayOf(x,y),false))}
    }
}
