package app.ble

/**
 * Queues a PRESSED GAME_BUTTON event carrying reportBytes on keyEventChannel.
 */
class KeyPressSendCoroutine(
    private val owner: BluetoothCommandThread,
    private val reportBytes: ByteArray
) {

    suspend fun run() {
        owner.keyEventChannel.send(ButtonEvent(ButtonType.GAME_BUTTON, ButtonState.PRESSED, reportBytes, true))
    }
}
