package app.activity

import com.jb.bluetoothbuttons.ConnectionWizardActivity
import kotlinx.coroutines.delay

class ProfileUpdatePoller(private val activity: ConnectionWizardActivity) {

    suspend fun run() {
        // Retries connect every 500 ms while ready is false; a null ready ends the loop at once.
        while (activity.bluetoothServiceHandler.ready.value == false) {
            activity.bluetoothServiceHandler.connect(activity.viewModel.deviceRecord?.type)
            delay(500L)
        }
    }
}
