package app.bluetooth.tasks

import com.jb.bluetoothbuttons.viewmodels.ServiceAgreementViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Runs on the agreement screen once the permissions are granted: the screen shows its progress, then marks the
 * agreement completed and moves on to the main screen.
 */
class AgreementSyncTask(private val viewModel: ServiceAgreementViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loading.value = true
        viewModel.completed.value = true
        viewModel.loading.value = false
        viewModel.acceptEvent.value = true
    }
}
