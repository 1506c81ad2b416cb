/*
 * Retries registering the app as a Bluetooth HID device every 3 seconds while the controller's
 * registeredFlag is false and its registeredName is set, then clears the controller's
 * reconnectJob. Each pass sends an analytics event chosen from the vendor id. It then builds SDP
 * settings whose report descriptor is picked, or assembled, from the deviceOs string, and calls
 * registerApp if a HID proxy exists. Every fourth retry resets the HID stack through the
 * controller, and the sixth pass records a non-fatal report.
 */
package app.bluetooth

import android.bluetooth.BluetoothHidDevice
import android.bluetooth.BluetoothHidDeviceAppSdpSettings
import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import input.HidDescriptors
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class RegisterHidAppCoroutine(
    private val controller: BluetoothHidController,
    private val vendorId: String?,
    private val deviceOs: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        var attempt = 0
        // A null registeredFlag value ends the loop just as true does. Clearing registeredName also
        // stops it.
        while (controller.registeredFlag.value == false && controller.registeredName != null) {
            // Unknown vendor ids, null included, fall through to event code 51.
            val eventCode = when (vendorId) {
                "ipp" -> 48
                "andr" -> 49
                "apmc" -> 47
                "wnds" -> 50
                else -> 51
            }

            controller.analyticsUtil.send(
                eventCode,
                System.currentTimeMillis(),
            )

            val hid = controller.hidDevice
            if (hid != null) {
                val sdp = BluetoothHidDeviceAppSdpSettings(
                    "${controller.bluetoothAdapter?.name}",
                    "HID-${controller.bluetoothAdapter?.name}",
                    controller.bluetoothAdapter?.name ?: "BluetoothB",
                    BluetoothHidDevice.SUBCLASS1_COMBO,
                    when (deviceOs) {
                        "ipp" -> HidDescriptors.tertiaryReport.value as ByteArray
                        "andr" -> HidDescriptors.secondaryReport.value as ByteArray
                        "apmc", "wnds" -> HidDescriptors.primaryReport.value as ByteArray

                        // Any other value combines the generic descriptors it names.
                        else -> {
                            // A value such as "gnrkyb gnrms" yields the keyboard descriptor
                            // followed by the mouse descriptor, always in this fixed order. A
                            // value naming none of the tags gives an empty descriptor.
                            val buffer = ByteArrayOutputStream()
                            if (deviceOs.contains("gnrkyb")) buffer.write(HidDescriptors.keyboardDescriptor)
                            if (deviceOs.contains("gnrms")) buffer.write(HidDescriptors.mouseDescriptor)
                            if (deviceOs.contains("gnrgm")) buffer.write(HidDescriptors.gamepadDescriptor)
                            if (deviceOs.contains("gnrmdi")) buffer.write(HidDescriptors.mediaKeysDescriptor)
                            val descriptorBytes = buffer.toByteArray()
                            Log.i("BLE", "generateGenericDescriptors ${descriptorBytes.contentToString()}")
                            descriptorBytes
                        }
                    },
                )
                // The result arrives through hidCallback on controller.executor; the loop itself
                // only re-checks registeredFlag after each delay.
                hid.registerApp(sdp, null, null, controller.executor, controller.hidCallback)
            }

            // Resets happen when attempt is 4, 8, 12 and so on, checked before the increment, so
            // the first reset follows the fifth registerApp pass.
            if (attempt > 0 && attempt % 4 == 0) {
                BluetoothHidController.resetHid(controller)
            }
            // The counter only grows, so attempt equals 5 once and the report is recorded a single
            // time.
            if (attempt == 5) {
                FirebaseCrashlytics.getInstance().recordException(Throwable("Cannot register HID App"))
            }
            attempt++
            delay(3000L)
        }

        controller.reconnectJob = null
    }
}
