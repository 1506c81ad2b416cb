/*
 * Sets the wizard to the pairing step, then removes the bond with a Bluetooth device. It then
 * looks up or creates the device's record and connects to it again.
 */
package app.bluetooth.tasks

import android.bluetooth.BluetoothDevice
import android.util.Log
import app.profile2.BluetoothDeviceData
import com.jb.bluetoothbuttons.viewmodels.ConnectionWizardViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class UnpairDeviceTask(
    private val model: ConnectionWizardViewModel,
    private val device: BluetoothDevice,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        if (model.wizardStep.value != PairingState.PAIRING) {
            model.wizardStep.value = PairingState.PAIRING
        }

        Log.d("BLE", "unpairDevice")

        try {
            Log.d("BLE", "unpairDevice removing bond...")

            // removeBond is called by reflection, and any exception it raises is swallowed so the
            // reconnect still runs.
            device.javaClass
                .getMethod("removeBond")
                .invoke(device)

        } catch (_: Exception) {

        }

        // Cooldown
        delay(5000)

        // When no stored record matches the address, a fresh BluetoothDeviceData is built from the
        // device.
        model.deviceRecord = model.databaseModule.bluetoothDeviceDao.findByAddress(device.address) ?: BluetoothDeviceData(
            device
        )
        model.deviceRecord?.bluetoothDevice = device

        // Reconnect
        model.bluetoothServiceHandler.connectDevice(
            device
        )

        model.bluetoothServiceHandler.pendingDevice = device
    }
}
