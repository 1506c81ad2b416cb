/*
 * Gives pairing 15 seconds. Then, while the wizard is still PAIRING and the device is not bonded,
 * it launches a ReconnectDeviceTask in the view model scope every 6 seconds.
 */
package app.activity

import android.bluetooth.BluetoothDevice
import com.jb.bluetoothbuttons.ConnectionWizardActivity
import app.bluetooth.tasks.PairingState
import app.bluetooth.tasks.ReconnectDeviceTask
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

class PairingTimeoutWatcher(private val activity: ConnectionWizardActivity) {

    suspend fun run() {
        delay(15000L)
        while (activity.viewModel.wizardStep.value === PairingState.PAIRING &&
            activity.viewModel.bondState.value != BluetoothDevice.BOND_BONDED
        ) {
            val vm = activity.viewModel
            // Launched rather than awaited, so this loop keeps its 6-second pace whatever the task
            // does.
            vm.viewModelScope.launch { ReconnectDeviceTask(vm).run() }
            delay(6000L)
        }
    }
}
