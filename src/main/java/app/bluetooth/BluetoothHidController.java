/*
 * Makes the phone act as a Bluetooth HID device. It asks for the HID device profile proxy,
 * registers the app through coroutines, connects to and disconnects from hosts, and publishes its
 * state through LiveData fields. BluetoothStateReceiver reports Bluetooth turning on or off.
 * HidServiceListener stores the proxy in hidDevice, and HidCallback writes registration and
 * connection changes back into registeredFlag, connectionState, bondState and pendingDevice. Proxy
 * requests and registrations each go through a job field (connectJob, reconnectJob), and no new
 * job starts while that field is set. hidDevice is null until the proxy arrives and again after
 * resetHid, so most calls check it first.
 */
package app.bluetooth;

import android.app.Activity;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothHidDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.jb.bluetoothbuttons.R;

import app.activity.HiltBaseActivity;
import app.ble.FirestoreSender;
import app.database.DatabaseModule;
import app.profile2.BluetoothDeviceData;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.jvm.internal.Intrinsics;

import x0.a0_2;

public final class BluetoothHidController extends Thread {

    public final Context context;
    public final DatabaseModule databaseModule;
    public final FirestoreSender analyticsUtil;

    public final MutableLiveData enabledState;
    public final ArrayList devices;
    /**
     * Starts at -1, which is neither a profile connection state nor a bond state, so observers can
     * tell that no callback has arrived yet; bondState below works the same way.
     */
    public final MutableLiveData connectionState;
    public final MutableLiveData bondState;

    /**
     * Built on first access from the lazy initializer, not in the constructor.
     */
    public final Lazy flow;
    /**
     * Set while StartHidProxyCoroutine runs; while it is non-null, startHidProxy launches nothing.
     */
    public Job connectJob;
    /**
     * While non-null, startReconnect only records registeredName and launches no new registration.
     */
    public Job reconnectJob;
    /**
     * Posted by onAppStatusChanged and resetHid, and only ever given non-null Booleans here, which
     * the checkNotNull in unregisterHidApp relies on.
     */
    public final MutableLiveData registeredFlag;
    /**
     * Null until markConnecting posts TRUE; HidServiceListener posts FALSE once the proxy arrives.
     */
    public final MutableLiveData connectingFlag;
    public final CoroutineScope scope;

    public BluetoothManager bluetoothManager;
    public BluetoothAdapter bluetoothAdapter;
    public BluetoothHidDevice hidDevice;
    /**
     * The saved host. Once the proxy arrives, onServiceConnected starts registration from it, and
     * onAppStatusChanged connects to it or disconnects from it.
     */
    public BluetoothDeviceData hostDevice;
    public String registeredName;
    /**
     * HidCallback bonds and saves a connected device only when its address matches this one.
     */
    public BluetoothDevice pendingDevice;

    public final ExecutorService executor;
    public final HidServiceListener serviceListener;
    public final HidCallback hidCallback;

    public BluetoothHidController(Context context, DatabaseModule databaseModule, FirestoreSender firestoreSender) {
        super();
        Intrinsics.checkNotNullParameter(databaseModule, "databaseModule");
        Intrinsics.checkNotNullParameter(firestoreSender, "analyticsUtil");
        this.context = context;
        this.databaseModule = databaseModule;
        this.analyticsUtil = firestoreSender;
        this.bluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        this.bluetoothAdapter = this.bluetoothManager != null ? this.bluetoothManager.getAdapter() : null;
        // TRUE while Bluetooth is on (kept current by BluetoothStateReceiver); its observers then bind the HID
        // service.
        this.enabledState = new MutableLiveData(this.bluetoothAdapter != null && this.bluetoothAdapter.isEnabled());
        this.devices = new ArrayList();
        this.connectionState = new MutableLiveData(-1);
        this.bondState = new MutableLiveData(-1);
        a0_2 lazyInit = new a0_2(this, 5);
        this.flow = LazyKt.lazy(lazyInit);
        this.registeredFlag = new MutableLiveData(Boolean.FALSE);
        this.connectingFlag = new MutableLiveData(null);
        // Coroutines run on the Default dispatcher, so state changed from them or from callbacks
        // goes through postValue, which may be called off the main thread.
        this.scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault());
        this.executor = Executors.newCachedThreadPool();
        this.serviceListener = new HidServiceListener(this);
        this.hidCallback = new HidCallback(this);
        // The receiver keeps enabledState current for as long as the given context lives.
        context.registerReceiver(new BluetoothStateReceiver(this), new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));
    }

    /**
     * Sends a timestamped event, then posts TRUE only if the flag is not already TRUE, so
     * observers are not told again. getValue can lag behind a post that is still pending.
     */
    public static final void markConnecting(BluetoothHidController controller) {
        Long currentTimeMillis = System.currentTimeMillis();
        controller.analyticsUtil.send(43, currentTimeMillis);
        MutableLiveData connectingFlag = controller.connectingFlag;
        Object current = connectingFlag.getValue();
        Boolean connecting = Boolean.TRUE;
        if (!Intrinsics.areEqual(current, connecting)) {
            connectingFlag.postValue(connecting);
        }
    }

    /**
     * With no proxy the failure goes to Crashlytics as a non-fatal exception rather than being
     * thrown. The boolean result of connect is not checked.
     */
    public final void connectDevice(BluetoothDevice bluetoothDevice) {
        Intrinsics.checkNotNullParameter(bluetoothDevice, "device");
        Log.d("BLE", "connectDevice " + this.hidDevice);
        BluetoothHidDevice bluetoothHidDevice = this.hidDevice;
        if (bluetoothHidDevice == null) {
            FirebaseCrashlytics.getInstance().recordException(new Throwable("connectDevice: localAsHidDevice is null"));
        } else {
            bluetoothHidDevice.connect(bluetoothDevice);
        }
    }

    /**
     * The dialog is built on the activity, but its text comes from the controller's own context.
     * It cannot be cancelled, and its Ok button only dismisses it.
     */
    public final void showRestartDialog(HiltBaseActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activityContext");
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        Context context = this.context;
        builder.setTitle(context.getResources().getString(R.string.toast_restart_bl_title))
                .setMessage(context.getResources().getString(R.string.toast_restart_bl_message)).setCancelable(false)
                .setPositiveButton("Ok", null).create().show();
    }

    public final void startReconnect(String str) {
        // A null name is replaced by a fixed fallback for the registration coroutine, while
        // registeredName keeps the raw value, null included.
        String name = str == null ? "otrgnrkybgnrmsgnrgmgnrmdi" : str;

        this.registeredName = str;
        // Only one reconnect job is launched at a time
        if (this.reconnectJob == null) {
            RegisterHidAppCoroutine task = new RegisterHidAppCoroutine(this, str, name);
            this.reconnectJob = BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, task);
        }
    }

    public final void removeConnections() {
        Log.d("BLE", "removeConnections");
        // Cleared first, so a connection that completes during or after teardown no longer
        // matches, and HidCallback does not bond with it or save it.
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
            // Disconnects every device the proxy still reports, which covers hosts other than the
            // saved one.
            for (BluetoothDevice device : bluetoothHidDevice2.getConnectedDevices()) {
                Log.d("BLE", "disconnecting " + device);
                bluetoothHidDevice2.disconnect(device);
            }
        }
    }

    /**
     * registeredName is always cleared, but unregisterApp runs only when the flag says registered
     * and a proxy exists. The flag itself changes later, through onAppStatusChanged.
     */
    public final void unregisterHidApp() {
        Log.d("BLE", "unRegisterHIDApp");
        this.registeredName = null;
        Object registered = this.registeredFlag.getValue();
        Intrinsics.checkNotNull(registered);
        if ((Boolean) registered) {
            BluetoothHidDevice bluetoothHidDevice = this.hidDevice;
            if (bluetoothHidDevice != null) {
                bluetoothHidDevice.unregisterApp();
            }
        }
    }

    /**
     * Starts the HID service: asks for the HID device proxy (StartHidProxyCoroutine) unless it is there or on its
     * way. When Bluetooth is off, the activity asks the user to turn it on; enabledState then turns TRUE and its
     * observers call this again.
     */
    public final void bind(Activity activity) {
        BluetoothAdapter adapter = this.bluetoothAdapter;
        // No adapter means the device has no Bluetooth, so binding quietly does nothing.
        if (adapter == null) {
            return;
        }
        if (!adapter.isEnabled()) {
            activity.startActivity(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE));
            return;
        }
        startHidProxy();
    }

    public final void startService(Activity activity) {
        bind(activity);
    }

    /**
     * Same as resetHid, reached through an instance.
     */
    public final void restartService() {
        resetHid(this);
    }

    /**
     * Closes the HID device proxy, which also ends the app's registration, and asks for a new one.
     */
    public static final void resetHid(BluetoothHidController controller) {
        Log.d("BLE", "resetHid");
        BluetoothHidDevice bluetoothHidDevice = controller.hidDevice;
        BluetoothAdapter adapter = controller.bluetoothAdapter;
        if (bluetoothHidDevice != null && adapter != null) {
            adapter.closeProfileProxy(BluetoothProfile.HID_DEVICE, bluetoothHidDevice);
        }
        // Must be null before startHidProxy, which launches only when hidDevice is null and
        // connectJob is clear.
        controller.hidDevice = null;
        // Posting FALSE keeps unregisterHidApp from calling unregisterApp on a proxy that has been
        // closed.
        controller.registeredFlag.postValue(Boolean.FALSE);
        controller.startHidProxy();
    }

    /**
     * Shows the system prompt to make the device discoverable, using the default duration.
     */
    public final void requestDiscoverable(Activity activity) {
        activity.startActivity(new Intent(BluetoothAdapter.ACTION_REQUEST_DISCOVERABLE));
    }

    // StartHidProxyCoroutine clears connectJob when it ends.
    private void startHidProxy() {
        if (this.hidDevice == null && this.connectJob == null) {
            this.connectJob = BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StartHidProxyCoroutine(this));
        }
    }
}
