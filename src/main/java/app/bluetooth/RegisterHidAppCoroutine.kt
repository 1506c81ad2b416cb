package app.bluetooth

import android.bluetooth.BluetoothHidDevice
import android.bluetooth.BluetoothHidDeviceAppSdpSettings
import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import input.HidDescriptors
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import util.Strings

internal class RegisterHidAppCoroutine(
    private val controller: BluetoothHidController,
    private val vendorId: String?,
    private val deviceOs: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        var attempt = 0
        // A null isAppRegistered value ends the loop just as true does. Clearing targetDevice also
        // stops it.
        while (controller.isAppRegistered.value == false && controller.targetDevice != null) {
            // A null or unrecognised vendorId is logged as 51.
            val eventCode = when (vendorId) {
                "ipp" -> 48
                "andr" -> 49
                "apmc" -> 47
                "wnds" -> 50
                else -> 51
            }

            controller.eventLog.log(
                eventCode,
                System.currentTimeMillis(),
            )

            val hid = controller.hidDevice
            // With no HID proxy, registration is skipped, but the attempt still counts and the 3 s
            // wait still applies.
            if (hid != null) {
                val sdp = BluetoothHidDeviceAppSdpSettings(
                    Strings.normalize(controller.adapter?.name),
                    Strings.normalize("HID-${controller.adapter?.name}"),
                    Strings.normalize(controller.adapter?.name ?: "BluetoothB"),
                    BluetoothHidDevice.SUBCLASS1_COMBO,
                    when (deviceOs) {
                        "ipp" -> HidDescriptors.iphone
                        "andr" -> HidDescriptors.android
                        "apmc", "wnds" -> HidDescriptors.desktop

                        // Any other value combines the generic descriptors it names.
                        else -> {
                            // Generic parts are appended in a fixed order: keyboard, mouse,
                            // gamepad, MIDI. For example, "gnrms+gnrkyb" still yields keyboard
                            // then mouse. No match yields an empty descriptor.
                            val buffer = ByteArrayOutputStream()
                            if (deviceOs.contains("gnrkyb")) buffer.write(HidDescriptors.keyboard)
                            if (deviceOs.contains("gnrms")) buffer.write(HidDescriptors.mouse)
                            if (deviceOs.contains("gnrgm")) buffer.write(HidDescriptors.gamepad)
                            if (deviceOs.contains("gnrmdi")) buffer.write(HidDescriptors.midi)
                            val descriptorBytes = buffer.toByteArray()
                            Log.i("BLE", "generateGenericDescriptors ${descriptorBytes.contentToString()}")
                            descriptorBytes
                        }
                    },
                )
                hid.registerApp(sdp, null, null, controller.executor, controller.hidCallback)
            }

            // Resets on attempts 4, 8, 12 and so on, never on the first.
            if (attempt > 0 && attempt % 4 == 0) {
                BluetoothHidController.resetHid(controller)
            }
            // Reported once, on the sixth attempt, about 15 s after the loop started.
            if (attempt == 5) {
                FirebaseCrashlytics.getInstance().recordException(Throwable("Cannot register HID App"))
            }
            attempt++
            delay(3000L)
        }

        controller.registerJob = null
    }
}
