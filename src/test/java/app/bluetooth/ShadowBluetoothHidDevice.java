/*
 * Plays the host side of the HID device profile for Robolectric. It holds one registered callback
 * and executor, answers registerApp, unregisterApp, connect and disconnect by running the matching
 * callbacks on that executor, and records every sendReport call. registerApp has to come first,
 * since the other three calls return false without a callback. connectedDevice is the single
 * connected host that getConnectedDevices reports, and connect sets it inside its executor task.
 */
package app.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothHidDevice;
import android.bluetooth.BluetoothHidDeviceAppQosSettings;
import android.bluetooth.BluetoothHidDeviceAppSdpSettings;
import android.bluetooth.BluetoothProfile;
import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;

/**
 * The host, seen through the HID device profile: registerApp and connect answer with the callbacks a real host
 * makes (on the app's executor), and every sendReport is recorded. Only reports to the connected host arrive.
 */
@Implements(BluetoothHidDevice.class)
public class ShadowBluetoothHidDevice {

    /** One sendReport call. */
    public static final class Report {
        public final BluetoothDevice device;
        public final int id;
        public final byte[] data;

        Report(BluetoothDevice device, int id, byte[] data) {
            this.device = device;
            this.id = id;
            this.data = data;
        }
    }

    /**
     * Reports can be added from the app's sending threads while the test reads them, hence the
     * copy-on-write list and the volatile fields.
     */
    public final List<Report> reports = new CopyOnWriteArrayList<>();
    public volatile BluetoothHidDeviceAppSdpSettings sdp;
    public volatile BluetoothDevice connectedDevice;
    private volatile Executor executor;
    private volatile BluetoothHidDevice.Callback callback;

    /** A proxy as BluetoothAdapter.getProfileProxy hands it out. */
    public static BluetoothHidDevice newProxy(Context context, BluetoothAdapter adapter) {
        return ReflectionHelpers.callConstructor(BluetoothHidDevice.class,
                ReflectionHelpers.ClassParameter.from(Context.class, context),
                ReflectionHelpers.ClassParameter.from(BluetoothAdapter.class, adapter));
    }

    /**
     * The constructor body is empty, so the proxy is built without touching any real Bluetooth
     * service.
     */
    @Implementation
    protected void __constructor__(Context context, BluetoothAdapter adapter) {
    }

    @Implementation
    protected boolean registerApp(BluetoothHidDeviceAppSdpSettings sdp, BluetoothHidDeviceAppQosSettings inQos,
            BluetoothHidDeviceAppQosSettings outQos, Executor executor, BluetoothHidDevice.Callback callback) {
        // Only one registration is held at a time: a second registerApp without unregisterApp
        // returns false.
        if (this.callback != null) {
            return false;
        }
        this.sdp = sdp;
        this.executor = executor;
        this.callback = callback;
        executor.execute(() -> callback.onAppStatusChanged(null, true));
        return true;
    }

    @Implementation
    protected boolean unregisterApp() {
        BluetoothHidDevice.Callback registered = this.callback;
        if (registered == null) {
            return false;
        }
        this.callback = null;
        // Unregistering also drops the connected host without a connection-state callback; only
        // the status change is reported.
        this.connectedDevice = null;
        executor.execute(() -> registered.onAppStatusChanged(null, false));
        return true;
    }

    @Implementation
    protected boolean connect(BluetoothDevice device) {
        BluetoothHidDevice.Callback registered = this.callback;
        if (registered == null) {
            return false;
        }
        executor.execute(() -> {
            registered.onConnectionStateChanged(device, BluetoothProfile.STATE_CONNECTING);
            // connectedDevice is set between the two callbacks, so when STATE_CONNECTED arrives
            // the host already shows in getConnectedDevices and receives reports.
            connectedDevice = device;
            registered.onConnectionStateChanged(device, BluetoothProfile.STATE_CONNECTED);
        });
        return true;
    }

    @Implementation
    protected boolean disconnect(BluetoothDevice device) {
        BluetoothHidDevice.Callback registered = this.callback;
        // Only the currently connected device can be disconnected.
        if (registered == null || !device.equals(connectedDevice)) {
            return false;
        }
        connectedDevice = null;
        executor.execute(() -> registered.onConnectionStateChanged(device, BluetoothProfile.STATE_DISCONNECTED));
        return true;
    }

    @Implementation
    protected List<BluetoothDevice> getConnectedDevices() {
        BluetoothDevice device = connectedDevice;
        return device == null ? Collections.emptyList() : new ArrayList<>(Collections.singletonList(device));
    }

    @Implementation
    protected boolean sendReport(BluetoothDevice device, int id, byte[] data) {
        // The data is copied so that a sender reusing its buffer cannot change a recorded report.
        // Every call is recorded, and the result tells whether it went to the connected host.
        reports.add(new Report(device, id, data.clone()));
        return device.equals(connectedDevice);
    }
}
