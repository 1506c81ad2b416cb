package app.activity

import com.jb.bluetoothbuttons.ConnectionWizardActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class ProfileUpdatePoller(private val activity: ConnectionWizardActivity, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Asks every 500 ms to register the HID app for the saved device's type while it is not registered; a null
        // flag ends the loop at once.
        while (activity.bluetoothServiceHandler.registeredFlag.value == false) {
            activity.bluetoothServiceHandler.startReconnect(activity.viewModel.deviceRecord?.deviceType)
            delay(500L)
        }
    }
}
