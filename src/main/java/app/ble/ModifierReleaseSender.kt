package app.ble

/**
 * Mirrors sendModifierPress; only the action changes to RELEASED.
 */
suspend fun sendModifierRelease(controller: BluetoothCommandThread, data: Byte) {
    controller.keyEventChannel.send(InputEvent(ControllerEntryPoint.KEYBOARD_MODIFIED,InputAction.RELEASED, data,true))
}
