package app.ble

/**
 * Keys travel as strings; sendKeyRelease uses the same entry point.
 */
suspend fun sendKeyPress(controller: BluetoothCommandThread, data: String) {
    controller.keyEventChannel.send(InputEvent(ControllerEntryPoint.KEYBOARD_KEY,InputAction.PRESSED,data,true))
}
