package app.bluetooth;

import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothHidDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.util.Log;

import androidx.lifecycle.d0_2;

import cb.h0_2;
import cb.y0_2;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.jb.bluetoothbuttons.R;

import app.activity.HiltBaseActivity;
import app.ble.FirestoreSender;
import app.database.DatabaseModule;
import app.profile2.BluetoothDeviceData;

import kotlin.g_2;

import h8.u_2;

import hb.e_2;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import qa.a_2;

import x0.a0_2;

/**
 * Owns the HID proxy, the host and pending devices, and the state holders updated by its
 * callbacks. It also owns a cached thread pool and a coroutine scope.
 */
public final class BluetoothHidController extends Thread {

    public final Context context;
    public final DatabaseModule databaseModule;
    public final FirestoreSender analyticsUtil;

    public final d0_2 enabledState;
    public final ArrayList devices;
    public final d0_2 connectionState;
    public final d0_2 bondState;

    public final g_2 flow;
    public y0_2 connectJob;
    public y0_2 reconnectJob;
    public final d0_2 registeredFlag;
    public final d0_2 connectingFlag;
    public final e_2 scope;

    public BluetoothManager bluetoothManager;
    public BluetoothAdapter bluetoothAdapter;
    public BluetoothHidDevice hidDevice;
    public BluetoothDeviceData hostDevice;
    public String registeredName;
    public BluetoothDevice pendingDevice;

    public final ExecutorService executor;
    public final HidServiceListener serviceListener;
    public final HidCallback hidCallback;

    public BluetoothHidController(Context context, DatabaseModule databaseModule, FirestoreSender firestoreSender) {
        super();
        a_2.m(databaseModule, "databaseModule");
        a_2.m(firestoreSender, "analyticsUtil");
        this.context = context;
        this.databaseModule = databaseModule;
        this.analyticsUtil = firestoreSender;
        this.enabledState = new d0_2(Boolean.FALSE);
        this.devices = new ArrayList();
        // -1 means no callback has arrived yet, since real connection and bond states are
        // non-negative.
        this.connectionState = new d0_2(-1);
        this.bondState = new d0_2(-1);
        a0_2 lazyInit = new a0_2(this, 5);
        this.flow = new g_2(lazyInit);
        this.registeredFlag = new d0_2(Boolean.FALSE);
        // null means the proxy has not arrived yet. It is distinct from FALSE, set on proxy
        // connect, and TRUE, set by markConnecting.
        this.connectingFlag = new d0_2(null);
        this.scope = u_2.a(h0_2.b);
        this.executor = Executors.newCachedThreadPool();
        this.serviceListener = new HidServiceListener(this);
        this.hidCallback = new HidCallback(this);
    }

    /**
     * Event 43 is sent on every call, but TRUE is written only when the flag is not already TRUE.
     */
    public static final void markConnecting(BluetoothHidController controller) {
        Long currentTimeMillis = System.currentTimeMillis();
        controller.analyticsUtil.send(43, currentTimeMillis);
        d0_2 connectingFlag = controller.connectingFlag;
        Object current = connectingFlag.d();
        Boolean connecting = Boolean.TRUE;
        if (!a_2.c(current, connecting)) {
            connectingFlag.i(connecting);
        }
    }

    /**
     * Until the service listener stores the proxy, hidDevice is null. The request is then dropped
     * and reported as a non-fatal.
     */
    public final void connectDevice(BluetoothDevice bluetoothDevice) {
        a_2.m(bluetoothDevice, "device");
        Log.d("BLE", "connectDevice " + this.hidDevice);
        BluetoothHidDevice bluetoothHidDevice = this.hidDevice;
        if (bluetoothHidDevice == null) {
            FirebaseCrashlytics.getInstance().recordException(new Throwable("connectDevice: localAsHidDevice is null"));
        } else {
            bluetoothHidDevice.connect(bluetoothDevice);
        }
    }

    public final void showRestartDialog(HiltBaseActivity activity) {
        a_2.m(activity, "activityContext");
        // The dialog cannot be cancelled, so the user must dismiss it with the Ok button.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        Context context = this.context;
        builder.setTitle(context.getResources().getString(R.string.toast_restart_bl_title))
                .setMessage(context.getResources().getString(R.string.toast_restart_bl_message)).setCancelable(false)
                .setPositiveButton("Ok", null).create().show();
    }

    public final void startReconnect(String str) {
        // registeredName keeps the raw argument, null included. The fallback name goes only to the
        // task.
        String name = str == null ? "otrgnrkybgnrmsgnrgmgnrmdi" : str;

        this.registeredName = str;
        // Only one reconnect job is launched at a time
        if (this.reconnectJob == null) {
            ReconnectTask task = new ReconnectTask(this, str, name, null);
            this.reconnectJob = u_2.l0(this.scope, null, task, 3);
        }
    }

    /**
     * pendingDevice is cleared first so a connect callback arriving during teardown skips bond
     * handling. Without a proxy nothing is disconnected.
     */
    public final void removeConnections() {
        Log.d("BLE", "removeConnections");
        this.pendingDevice = null;
        BluetoothDeviceData hostDevice = this.hostDevice;
        if (hostDevice != null) {
            BluetoothHidDevice bluetoothHidDevice = this.hidDevice;
            if (bluetoothHidDevice != null) {
                bluetoothHidDevice.disconnect(hostDevice.bluetoothDevice);
            }
        }
        BluetoothHidDevice bluetoothHidDevice2 = this.hidDevice;
        if (bluetoothHidDevice2 != null) {
            // Covers devices other than the host. The host may be disconnected a second time here
            // if it is still listed.
            for (BluetoothDevice device : bluetoothHidDevice2.getConnectedDevices()) {
                Log.d("BLE", "disconnecting " + device);
                bluetoothHidDevice2.disconnect(device);
            }
        }
    }

    public final void unregisterHidApp() {
        Log.d("BLE", "unRegisterHIDApp");
        // Cleared even when no app is registered.
        this.registeredName = null;
        Object registered = this.registeredFlag.d();
        a_2.g(registered);
        // registeredFlag starts FALSE and, in this code, is only ever set to non-null values.
        // unregisterApp is called only when it is TRUE and the proxy exists.
        if ((Boolean) registered) {
            BluetoothHidDevice bluetoothHidDevice = this.hidDevice;
            if (bluetoothHidDevice != null) {
                bluetoothHidDevice.unregisterApp();
            }
        }
    }
}
