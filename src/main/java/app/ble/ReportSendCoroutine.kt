package app.ble

/**
 * Queues one report for HidReportCoroutine; send suspends while the channel is full.
 */
class ReportSendCoroutine(
    private val owner: BluetoothCommandThread,
    private val report: PendingReport
) {

    suspend fun run() {
        owner.reportChannel.send(report)
    }
}
