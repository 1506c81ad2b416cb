/*
 * Sends the given pending report into the owner's report channel; whether it is retried depends on
 * the report's own retry flag.
 */
package app.ble

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ReportSendRetryCoroutine(
    private val owner: BluetoothCommandThread,
    private val report: PendingReport,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        owner.reportChannel.send(report)
    }
}
