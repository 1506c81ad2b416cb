/*
 * Drains the owner's report channel and sends each pending report to its host through the owner's
 * HID device, one at a time. A failed send is retried every 5 ms, but only while the report asks
 * for retry and the connection state is still connected. A missing HID device is recorded to
 * Crashlytics and counts as a failed send. After each report the loop pauses 8 ms and then stamps
 * the owner's lastReportTime. The loop never returns on its own; only cancellation, taken at a
 * delay or while waiting on the channel, stops it.
 */
package app.ble

import android.bluetooth.BluetoothProfile
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.channels.ChannelIterator
import kotlinx.coroutines.delay

class HidReportCoroutine(
    private val owner: BluetoothCommandThread,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    private lateinit var pendingReport: PendingReport
    private lateinit var channelIterator: ChannelIterator<PendingReport>

    override suspend fun invoke(scope: CoroutineScope) {
        Log.d("BLE", "reportChannel coroutine Started")
        while (true) {
            channelIterator = owner.reportChannel.iterator()
            while (channelIterator.hasNext()) {
                pendingReport = channelIterator.next()
                // Resend while the report failed, a retry is wanted and the host is still connected
                while (true) {
                    val hidDevice = owner.bluetoothServiceHandler.hidDevice
                    val sent = if (hidDevice == null) {
                        FirebaseCrashlytics.getInstance().recordException(Throwable("sendReport: localAsHidDevice is null"))
                        false
                    } else {
                        hidDevice.sendReport(pendingReport.hostDevice, pendingReport.reportType, pendingReport.report)
                    }
                    if (!sent && pendingReport.retry && owner.bluetoothServiceHandler.connectionState.value == BluetoothProfile.STATE_CONNECTED) {
                        delay(5L)
                    } else {
                        break
                    }
                }
                delay(8L)
                // Set after the 8 ms pause, so it marks the end of that gap rather than the moment
                // of the send.
                owner.lastReportTime = System.currentTimeMillis()
            }
            // The channel was closed; start iterating again shortly
            delay(5L)
        }
    }
}
