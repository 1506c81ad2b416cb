package app.ble

/**
 * Same entry point as the press, with RELEASED instead of PRESSED.
 */
suspend fun sendMouseButtonRelease(controller: BluetoothCommandThread, data: Byte) {
    controller.keyEventChannel.send(InputEvent(ControllerEntryPoint.MOUSE_BUTTON,InputAction.RELEASED, data,true))
}
