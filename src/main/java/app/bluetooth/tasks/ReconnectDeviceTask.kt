/*
 * Restarts the link to the wizard's recorded device: it disconnects the device over HID, waits,
 * then connects it again.
 */
package app.bluetooth.tasks

import android.util.Log
import com.jb.bluetoothbuttons.viewmodels.ConnectionWizardViewModel
import kotlinx.coroutines.delay

class ReconnectDeviceTask(
    private val connectionModel: ConnectionWizardViewModel
) {

    suspend fun run() {

        Log.d("BLE", "retry")

        // Does nothing when there is no device record or no Bluetooth device.
        connectionModel.deviceRecord?.bluetoothDevice?.let {
            Log.d("BLE", "disconnect")

            connectionModel.bluetoothServiceHandler.hidDevice?.disconnect(it)

            delay(2000)

            Log.d("BLE", "connect")

            connectionModel.bluetoothServiceHandler.connectDevice(it)
        }
    }
}
