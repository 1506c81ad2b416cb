package app.ble

/**
 * Same entry point as sendKeyPress; only the action differs.
 */
suspend fun sendKeyRelease(controller: BluetoothCommandThread, data: String) {
    controller.keyEventChannel.send(InputEvent(ControllerEntryPoint.KEYBOARD_KEY, InputAction.RELEASED,data,true))
}
