package app.ble

/**
 * Takes no key: the release carries the literal string "null", not a null value.
 */
suspend fun sendMediaRelease(controller: BluetoothCommandThread) {
    controller.keyEventChannel.send(InputEvent(ControllerEntryPoint.MEDIA, InputAction.RELEASED,"null",true))
}
