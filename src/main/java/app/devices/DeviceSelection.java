/*
 * Pairs a device with its adapter position so listeners can redraw that one row; the constructor
 * rejects a null device.
 */
package app.devices;

import app.profile2.BluetoothDeviceData;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceSelection {
    public final BluetoothDeviceData deviceData;
    public final int index;

    public DeviceSelection(int index, BluetoothDeviceData bluetoothDeviceData) {
        Intrinsics.checkNotNullParameter(bluetoothDeviceData, "bluetoothDeviceData");
        this.index = index;
        this.deviceData = bluetoothDeviceData;
    }
}
