package app.ble

/**
 * The button is a byte; sendMouseButtonRelease uses the same entry point.
 */
suspend fun sendMouseButtonPress(controller: BluetoothCommandThread, data: Byte) {
    controller.keyEventChannel.send(InputEvent(ControllerEntryPoint.MOUSE_BUTTON, InputAction.PRESSED, data,true))
}
