package app.ble

/**
 * Media keys are sent as a byte under the MEDIA entry point.
 */
suspend fun sendMediaPress(controller: BluetoothCommandThread, data: Byte) {
    controller.keyEventChannel.send(InputEvent(ControllerEntryPoint.MEDIA, InputAction.PRESSED, data,true))
}
