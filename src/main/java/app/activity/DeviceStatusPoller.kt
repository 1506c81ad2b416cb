/*
 * After a two-second pause, checks every 100 ms whether the service handler has registered, and
 * moves the wizard from STARTING_SERVICE to SEARCH once it has; the loop ends as soon as the step
 * changes.
 */
package app.activity

import com.jb.bluetoothbuttons.ConnectionWizardActivity
import app.bluetooth.tasks.PairingState
import kotlinx.coroutines.delay

class DeviceStatusPoller(private val activity: ConnectionWizardActivity) {

    suspend fun run() {
        delay(2000L)
        while (activity.viewModel.wizardStep.value === PairingState.STARTING_SERVICE) {
            val vm = activity.viewModel
            if (vm.bluetoothServiceHandler.registeredFlag.value == true) {
                vm.wizardStep.setValue(PairingState.SEARCH)
            }
            delay(100L)
        }
    }
}
