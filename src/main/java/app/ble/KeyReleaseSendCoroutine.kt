/*
 * Queues a game-button release event, carrying the given report bytes and a true flag, onto the
 * owner's key event channel; send suspends until the channel accepts it.
 */
package app.ble

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class KeyReleaseSendCoroutine(
    private val owner: BluetoothCommandThread,
    private val reportBytes: ByteArray,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        owner.keyEventChannel.send(InputEvent(ControllerEntryPoint.GAME_BUTTON, InputAction.RELEASED, reportBytes, true))
    }
}
