package app.ble

/**
 * Modifiers travel as a single byte, unlike plain keys sent as strings.
 */
suspend fun sendModifierPress(controller: BluetoothCommandThread, data: Byte) {
    controller.keyEventChannel.send(InputEvent(ControllerEntryPoint.KEYBOARD_MODIFIED, InputAction.PRESSED,data,true))
}
