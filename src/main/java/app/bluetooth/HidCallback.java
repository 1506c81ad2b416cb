/*
 * Feeds HID profile callbacks back into BluetoothHidController. A change in registration connects
 * to or disconnects from the saved host, and connection changes update connectionState and
 * bondState. When a newly connected device matches the controller's pendingDevice, its bond state
 * decides the next step. Not bonded starts bonding, bonding is only logged, and bonded clears
 * pendingDevice and stores the device in the database if it has no record yet. Each callback also
 * sends an analytics event.
 */
package app.bluetooth;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothHidDevice;
import android.util.Log;

import app.analytics.EventLogger;
import app.ble.FirestoreSender;
import app.database.DatabaseModule;
import app.db.BluetoothDeviceDao;
import app.profile2.BluetoothDeviceData;

import kotlin.jvm.internal.Intrinsics;

public final class HidCallback extends BluetoothHidDevice.Callback {

    public final BluetoothHidController controller;

    public HidCallback(BluetoothHidController bluetoothHIDController) {
        super();
        this.controller = bluetoothHIDController;
    }

    @Override
    public final void onAppStatusChanged(BluetoothDevice bluetoothDevice, boolean z) {
        Log.d("BLE", "onAppStatusChanged pluggedDevice " + bluetoothDevice + " registered " + z);
        BluetoothHidController controller = this.controller;
        // unregisterHidApp reads this flag to decide whether unregisterApp is needed.
        controller.registeredFlag.postValue(Boolean.valueOf(z));

        FirestoreSender firestoreSender = controller.analyticsUtil;
        if (z) {
            EventLogger.log(firestoreSender, 29);
        } else {
            EventLogger.log(firestoreSender, 30);
        }

        // Only acts when a saved host with a device exists. Once registered it connects to that
        // host; once unregistered it disconnects it, if a proxy is present.
        BluetoothDeviceData hostDevice = controller.hostDevice;
        if ((hostDevice != null ? hostDevice.bluetoothDevice : null) != null) {
            if (z) {
                Intrinsics.checkNotNull(hostDevice);
                BluetoothDevice bluetoothDevice2 = hostDevice.bluetoothDevice;
                Intrinsics.checkNotNull(bluetoothDevice2);
                controller.connectDevice(bluetoothDevice2);
                return;
            }
            Intrinsics.checkNotNull(hostDevice);
            BluetoothDevice bluetoothDevice3 = hostDevice.bluetoothDevice;
            Intrinsics.checkNotNull(bluetoothDevice3);
            BluetoothHidDevice bluetoothHidDevice = controller.hidDevice;
            if (bluetoothHidDevice != null) {
                bluetoothHidDevice.disconnect(bluetoothDevice3);
            }
        }
    }

    @Override
    public final void onConnectionStateChanged(BluetoothDevice bluetoothDevice, int i) {
        Log.d("BLE", "onConnectionStateChanged " + bluetoothDevice + " state " + i);
        BluetoothHidController controller = this.controller;
        // Every state is posted, but other values such as 3 fall through all the branches below
        // and log nothing.
        controller.connectionState.postValue(Integer.valueOf(i));

        // 0 = disconnected, 1 = connecting, 2 = connected
        if (i != 0) {
            if (i != 1) {
                if (i == 2) {
                    Log.d("BLE", "onConnectionStateChanged connected: " + bluetoothDevice);
                    EventLogger.log(controller.analyticsUtil, 32);
                    BluetoothDeviceData savedDevice = null;
                    // Bond state is published only on connection, and as null when the callback
                    // carries no device.
                    controller.bondState.postValue(bluetoothDevice != null ? Integer.valueOf(bluetoothDevice.getBondState()) : null);

                    String address = bluetoothDevice != null ? bluetoothDevice.getAddress() : null;
                    BluetoothDevice bluetoothDevice2 = controller.pendingDevice;
                    // If the callback device and pendingDevice are both null, the addresses
                    // compare equal, but the bond state is then null and no branch acts.
                    if (Intrinsics.areEqual(address, bluetoothDevice2 != null ? bluetoothDevice2.getAddress() : null)) {
                        Integer num = bluetoothDevice != null ? Integer.valueOf(bluetoothDevice.getBondState()) : null;
                        // 12 = bonded, 10 = not bonded, 11 = bonding
                        if (num == null || num.intValue() != 12) {
                            if (num == null || num.intValue() != 10) {
                                if (num != null && num.intValue() == 11) {
                                    Log.d("BLE", "onConnectionStateChanged bonding: " + bluetoothDevice);
                                    EventLogger.log(controller.analyticsUtil, 36);
                                }
                            } else {
                                Log.d("BLE", "onConnectionStateChanged not bonded - trying to crete bond: " + bluetoothDevice);
                                controller.analyticsUtil.send(34, Long.valueOf(System.currentTimeMillis()));
                                // The device cannot be null here, because the bond state 10 was
                                // read from it.
                                bluetoothDevice.createBond();
                            }
                        } else {
                            Log.d("BLE", "onConnectionStateChanged pairing successful: " + bluetoothDevice);
                            // Cleared first, so later connected events for the same device skip
                            // this whole block.
                            controller.pendingDevice = null;

                            Intrinsics.checkNotNullParameter(bluetoothDevice, "device");
                            DatabaseModule databaseModule = controller.databaseModule;
                            BluetoothDeviceDao bluetoothDeviceDao = databaseModule.bluetoothDeviceDao;
                            if (bluetoothDeviceDao != null) {
                                String address2 = bluetoothDevice.getAddress();
                                Intrinsics.checkNotNullExpressionValue(address2, "getAddress(...)");
                                savedDevice = bluetoothDeviceDao.findByAddress(address2);
                            }
                            // Inserts only when no record has that address, so reconnecting a
                            // known device leaves its saved data as it is. If the DAO is absent,
                            // the event is still sent but nothing is stored.
                            if (savedDevice == null) {
                                final Long currentTimeMillis = System.currentTimeMillis();
                                controller.analyticsUtil.send(35, currentTimeMillis);
                                BluetoothDeviceDao bluetoothDeviceDao2 = databaseModule.bluetoothDeviceDao;
                                if (bluetoothDeviceDao2 != null) {
                                    bluetoothDeviceDao2.upsert(new BluetoothDeviceData(bluetoothDevice));
                                }
                            }
                        }
                    }
                }
            } else {
                EventLogger.log(controller.analyticsUtil, 31);
            }
        } else {
            EventLogger.log(controller.analyticsUtil, 33);
        }
    }
}
