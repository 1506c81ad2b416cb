/*
 * Every two seconds, while a host is connected and registeredFlag is true (null counts as false),
 * calls reset on the command thread if no report has gone out for over two seconds and no input is
 * held.
 */
package app.ble

import android.util.Log
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

private const val KEEP_ALIVE_MS = 2000L

class KeepAliveLoop(private val service: BluetoothCommandThread, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (true) {
            val hidController = service.bluetoothServiceHandler
            val host = hidController.hostDevice
            val registered = hidController.registeredFlag.value
            if (host != null && registered == true){
                val now = System.currentTimeMillis()
                // Example: lastReportTime 2500 ms ago with keyCount 0 triggers reset; with one key
                // held it does not.
                if (service.lastReportTime < now - KEEP_ALIVE_MS && service.keyCount == 0) {
                    Log.d("BLE", "Sending blank to keep connection")
                    service.reset()
                }
            }
            delay(KEEP_ALIVE_MS)
        }
    }
}
