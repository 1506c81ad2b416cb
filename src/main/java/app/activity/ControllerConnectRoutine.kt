package app.activity

import android.bluetooth.BluetoothProfile
import android.util.Log
import com.jb.bluetoothbuttons.ControllerActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Coroutine body that re-links the HID app to the stored host. It returns as soon as
 * connectionState is STATE_CONNECTED, or sets connectionFailed after 11 disconnect/connect cycles.
 */
class ControllerConnectRoutine(private val activity: ControllerActivity, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // unregister while the registered app belongs to another host
        while (true) {
            // Exits when the flag is false or null, or when both host values are equal. It polls
            // every 500 ms until one holds.
            val flag = activity.viewModel.bluetoothServiceHandler.registeredFlag.value
            if (flag != true) {
                break
            }
            val device1 = activity.viewModel.hostDevice.value
            val handler = activity.bluetoothServiceHandler
            val device2 = handler.hostDevice
            if (!(device1 != device2)) {
                break
            }
            val shut = activity.viewModel.bluetoothServiceHandler
            shut.unregisterHidApp()
            delay(500L)
        }
        val model = activity.viewModel
        // From here the view model host matches the handler's host.
        model.hostDevice.value = model.bluetoothServiceHandler.hostDevice

        // register again until the handler reports the app as registered
        while (true) {
            // Exits on true or null. Only an explicit false starts another reconnect.
            val reg = activity.viewModel.bluetoothServiceHandler.registeredFlag.value
            if (reg != false) {
                break
            }
            val bt = activity.viewModel.bluetoothServiceHandler
            Log.d("BLE", "registerHIDApp")
            val host = bt.hostDevice
            val name = host?.deviceType
            if (name != null) {
                bt.startReconnect(name)
            } else {
                // Used when there is no host or the host has no device type.
                bt.startReconnect("otrgnrkybgnrmsgnrgmgnrmdi")
            }
            delay(1000L)
        }

        delay(500L)

        val state = activity.viewModel.connectionState.value
        if (state == BluetoothProfile.STATE_CONNECTED) return

        var attempts = 0

        // Each pass waits about 2 s, so 11 passes give about 22 s before falling back.
        while (attempts < 11) {
            val st = activity.viewModel.connectionState.value
            if (st == BluetoothProfile.STATE_CONNECTED) return

            val hostDeviceState = activity.viewModel.bluetoothServiceHandler
            // disconnect
            val host = hostDeviceState.hostDevice
            if (host != null) {
                // Throws if a host is set without a bluetoothDevice.
                val inner = host.bluetoothDevice!!
                hostDeviceState.hidDevice?.disconnect(inner)
            }

            delay(1000L)
            val handlerNew = activity.viewModel.bluetoothServiceHandler

            val host3 = handlerNew.hostDevice

            if (host3 != null) {
                val mac = host3.bluetoothDevice!!
                handlerNew.connectDevice(mac)
            }
            delay(1000L)
            attempts++
        }

        // timeout / fallback
        if (activity.viewModel.connectionState.value == BluetoothProfile.STATE_CONNECTED) return
        val vm = activity.viewModel
        vm.connectionFailed.value = true
    }
}
