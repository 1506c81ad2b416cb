package app.ble

import android.bluetooth.BluetoothDevice

/**
 * An input report queued for HidReportCoroutine. reportType carries the report id of input.HidDescriptors (1
 * keyboard, 2 mouse, 3 gamepad, 4 media), which is what BluetoothHidDevice.sendReport takes.
 */
class PendingReport(val hostDevice: BluetoothDevice, val reportType: Int, val report: ByteArray, val retry: Boolean)
