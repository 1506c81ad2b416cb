/*
 * Callbacks a device row sends to its screen: delete, edit, long press and select, where the last
 * two also carry the row's position.
 */
package app.adapters;

import app.profile2.BluetoothDeviceData;

public interface DeviceClickListener {
    void onDeviceDeleted(BluetoothDeviceData deviceData);

    void onDeviceEdited(BluetoothDeviceData deviceData);

    void onDeviceLongPressed(int position, BluetoothDeviceData deviceData);

    void onDeviceSelected(int position, BluetoothDeviceData deviceData);
}
