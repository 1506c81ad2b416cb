package app.ble

/**
 * Coordinates go as intArrayOf(x, y), like stick events, with the flag false.
 */
suspend fun sendMouseMove(controller: BluetoothCommandThread, x: Int,y: Int) {
    controller.keyEventChannel.send(InputEvent(ControllerEntryPoint.MOUSE_MOVE,InputAction.MOVE, intArrayOf(x,y),false))
}
