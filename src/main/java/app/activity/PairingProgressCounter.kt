/*
 * Advances the pairing progress bar by one each second while the wizard stays in PAIRING, so the
 * bar shows the seconds elapsed, counting from zero on each run.
 */
package app.activity

import com.jb.bluetoothbuttons.ConnectionWizardActivity
import app.bluetooth.tasks.PairingState
import kotlinx.coroutines.delay

class PairingProgressCounter(private val activity: ConnectionWizardActivity) {

    suspend fun run() {
        var seconds = 0
        while (activity.viewModel.wizardStep.value === PairingState.PAIRING) {
            seconds++
            activity.binding.seventhInput.progressBar.setProgress(seconds)
            delay(1000L)
        }
    }
}
