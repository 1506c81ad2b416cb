/*
 * Polls every 2 seconds until the controller holds a HID device proxy, then clears the
 * controller's connectJob. While the adapter exists and is enabled, each pass sends analytics
 * event 25 and requests the HID_DEVICE profile proxy, whose connection is delivered to
 * serviceListener. Attempts are counted only on these passes, so time spent with the adapter off
 * or missing never triggers a reset or report.
 */
package app.bluetooth

import android.bluetooth.BluetoothProfile
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class StartHidProxyCoroutine(
    private val controller: BluetoothHidController,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        var attempt = 0
        while (controller.hidDevice == null) {
            val adapter = controller.bluetoothAdapter
            if (adapter != null && adapter.isEnabled) {
                controller.analyticsUtil.send(
                    25,
                    System.currentTimeMillis(),
                )
                // A null result, from an adapter that went away since the check, is not reported;
                // only an explicit false is.
                val ok = controller.bluetoothAdapter?.getProfileProxy(
                    controller.context,
                    controller.serviceListener,
                    BluetoothProfile.HID_DEVICE,
                )
                if (ok == false) {
                    FirebaseCrashlytics
                        .getInstance()
                        .recordException(
                            Throwable(
                                "startHIDProxy: failed to get Bluetooth HID Proxy",
                            ),
                        )
                }
                // Resets on attempts 5, 10, 15 and so on, while attempt 9 triggers the single
                // "cannot start" report.
                if (attempt > 0 && attempt % 5 == 0) {
                    BluetoothHidController.resetHid(controller)
                }
                if (attempt == 9) {
                    FirebaseCrashlytics.getInstance().recordException(Throwable("startHIDProxy: cannot start localAsHidDevice"))
                }
                attempt++
                delay(2000L)
            } else {
                // Wait for the adapter to become available without spinning.
                delay(2000L)
            }
        }

        controller.connectJob = null
    }
}
