package app.ble

/**
 * Queues a RELEASED GAME_BUTTON event carrying reportBytes on keyEventChannel.
 */
class KeyReleaseSendCoroutine(
    private val owner: BluetoothCommandThread,
    private val reportBytes: ByteArray
) {

    suspend fun run() {
        owner.keyEventChannel.send(ButtonEvent(ButtonType.GAME_BUTTON, ButtonState.RELEASED, reportBytes, true))
    }
}
