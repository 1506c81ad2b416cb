/*
 * Receives the result of asking for the HID device profile proxy. When profile 19 connects it
 * marks the connect attempt as finished, stores the proxy where every other HID call reads it,
 * and, if a saved host exists, starts registration named by the host's deviceType. Any other
 * profile id is reported to Crashlytics. A disconnect of profile 19 only sends a timestamped
 * event, and only while an adapter can still be reached.
 */
package app.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothHidDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import app.analytics.EventLogger;
import app.profile2.BluetoothDeviceData;

import kotlin.jvm.internal.Intrinsics;

public final class HidServiceListener implements BluetoothProfile.ServiceListener {

    public final BluetoothHidController controller;

    public HidServiceListener(BluetoothHidController controller) {
        this.controller = controller;
    }

    @Override
    public final void onServiceConnected(int i, BluetoothProfile bluetoothProfile) {
        Intrinsics.checkNotNullParameter(bluetoothProfile, "proxy");
        BluetoothHidController controller = this.controller;
        // 19 is BluetoothProfile.HID_DEVICE
        if (i == 19) {
            EventLogger.log(controller.analyticsUtil, 26);
            // Posting FALSE here ends the TRUE that markConnecting posts.
            controller.connectingFlag.postValue(Boolean.FALSE);
            controller.hidDevice = (BluetoothHidDevice) bluetoothProfile;
            BluetoothDeviceData bluetoothDeviceData = controller.hostDevice;
            if (bluetoothDeviceData != null) {
                controller.startReconnect(bluetoothDeviceData.deviceType);
            }
        } else {
            FirebaseCrashlytics.getInstance().recordException(new Throwable("BluetoothProfile is not HID"));
        }
    }

    @Override
    public final void onServiceDisconnected(int i) {
        if (i == 19) {
            BluetoothHidController controller = this.controller;
            BluetoothManager bluetoothManager = controller.bluetoothManager;
            BluetoothAdapter adapter = bluetoothManager != null ? bluetoothManager.getAdapter() : null;
            if (adapter != null) {
                controller.analyticsUtil.send(27, Long.valueOf(System.currentTimeMillis()));
            }
        }
    }
}
