/*
 * Holds the state behind the connections list: a Room-backed LiveData of saved hosts, LiveData
 * channels that turn row taps into events for the fragment, and flags such as prmEnabled that the
 * fragment sets. refresh runs markPairedDevices, which matches saved hosts against the controller
 * adapter's bonded devices by address and marks the default host. It also flags and deletes each
 * host with no bond, then keeps those deleted rows in view through removedHosts. The fragment
 * assigns the list adapter, so the methods that touch it skip the work while it is null. Profile
 * names are filled in for each host from the profile list.
 */
package com.jb.bluetoothbuttons.fragments.connections;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.util.Log;
import android.widget.CheckBox;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.adapters.DeviceClickListener;
import app.adapters.DeviceListAdapter;
import app.ble.MyPreference;
import app.bluetooth.BluetoothHidController;
import app.db.BluetoothDeviceDao;
import app.db.ProfileList;
import app.devices.DeviceSelection;
import app.profile2.BluetoothDeviceData;
import app.profile2.ProfileData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import queries.QueryCallable;

import kotlin.jvm.internal.Intrinsics;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import app.database.DatabaseModule;

public final class ConnectionsViewModel extends ViewModel implements DeviceClickListener {
    public final BluetoothHidController bluetoothServiceHandler;
    public final DatabaseModule databaseModule;
    public final MyPreference preference;
    /**
     * Null when the database module has no device DAO; otherwise it emits the whole host list
     * again each time the BluetoothDeviceData table changes.
     */
    public final LiveData devices;
    /**
     * Starts holding null; onDeviceSelected and onDeviceLongPressed both post a DeviceSelection
     * here.
     */
    public final MutableLiveData<DeviceSelection> selectionEvents;
    public final MutableLiveData<BluetoothDeviceData> connectionResult;
    public final MutableLiveData<BluetoothDeviceData> pairedDevices;
    public final MutableLiveData<String> savedDeviceName;
    public final MutableLiveData<Boolean> isScanning;
    public final MutableLiveData<Object> statusMessage;
    public final MutableLiveData<Boolean> isConnecting;
    public final MutableLiveData<Boolean> isEnabled;
    public final MutableLiveData<Integer> deviceCount;
    /**
     * Set in the fragment's onCreateView and cleared in its onDestroyView, so it is null whenever
     * no view exists.
     */
    public DeviceListAdapter adapter;
    /**
     * Set by the fragment from the system BluetoothManager; markPairedDevices reads the
     * controller's bluetoothAdapter, not this field.
     */
    public BluetoothAdapter bluetoothAdapter;
    /**
     * When false, updateDeviceChecked unchecks the checkbox instead of recording its state.
     */
    public boolean prmEnabled;
    /**
     * The hosts that markPairedDevices flagged and deleted during this showing of the list: each new
     * list from the database keeps their rows (with the fix button) until the view goes or the edit
     * dialog deletes them.
     */
    public final List<BluetoothDeviceData> removedHosts = new ArrayList<>();

    public ConnectionsViewModel(BluetoothHidController bluetoothServiceHandler, DatabaseModule databaseModule, MyPreference preference) {
        super();
        LiveData liveData;
        this.bluetoothServiceHandler = bluetoothServiceHandler;
        this.databaseModule = databaseModule;
        this.preference = preference;
        BluetoothDeviceDao bluetoothDeviceDao = databaseModule.bluetoothDeviceDao;
        if (bluetoothDeviceDao == null) {
            liveData = null;
        } else {
            // Rows with an empty deviceAddress are left out, and the list comes sorted by
            // deviceName, the order keepRemovedHosts uses when it places rows by name; the 0 is
            // the count of bound arguments.
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM BluetoothDeviceData WHERE BluetoothDeviceData.deviceAddress <> '' ORDER BY BluetoothDeviceData.deviceName", 0);
            RoomDatabase roomDatabase = (RoomDatabase) bluetoothDeviceDao.database;
            // Only the BluetoothDeviceData table is watched for invalidation, and false means the
            // query is not wrapped in a transaction.
            liveData = roomDatabase.getInvalidationTracker().createLiveData(new String[]{"BluetoothDeviceData"}, false, new QueryCallable(8, bluetoothDeviceDao, query));
        }
        this.devices = liveData;
        this.selectionEvents = new MutableLiveData<>(null);
        // These three start with no value, so their observers run only after a first setValue,
        // unlike selectionEvents and statusMessage, which start as null.
        this.connectionResult = new MutableLiveData<>();
        this.pairedDevices = new MutableLiveData<>();
        this.savedDeviceName = new MutableLiveData<>();
        Boolean falseValue = Boolean.FALSE;
        this.isScanning = new MutableLiveData<>(falseValue);
        this.statusMessage = new MutableLiveData<>(null);
        this.isConnecting = new MutableLiveData<>(falseValue);
        this.isEnabled = new MutableLiveData<>(falseValue);
        this.deviceCount = new MutableLiveData<>(0);
    }

    @Override
    public final void onDeviceSelected(int position, BluetoothDeviceData item) {
        // A plain selection is handled exactly like a long press.
        onDeviceLongPressed(position, item);
    }

    @Override
    public final void onDeviceEdited(BluetoothDeviceData item) {
        // A tap on a paired host opens its controller (pairedDevices); a tap on a host that needs
        // attention opens the wizard for it (connectionResult).
        this.pairedDevices.setValue(item);
    }

    @Override
    public final void onDeviceDeleted(BluetoothDeviceData item) {
        this.connectionResult.setValue(item);
    }

    @Override
    public final void onDeviceLongPressed(int position, BluetoothDeviceData item) {
        // setValue must be called on the main thread; the row position travels with the item.
        this.selectionEvents.setValue(new DeviceSelection(position, item));
    }

    public final void markPairedDevices() {
        List<BluetoothDeviceData> mutableDevices;
        Set<BluetoothDevice> pairedDevices;
        BluetoothAdapter bluetoothAdapter = this.bluetoothServiceHandler.bluetoothAdapter;
        // With no adapter nothing can match, so any device without an earlier bluetoothDevice is
        // flagged.
        if (bluetoothAdapter == null) {
            pairedDevices = null;
        } else {
            // Each saved host is compared with this bonded set by address.
            pairedDevices = bluetoothAdapter.getBondedDevices();
        }
        LiveData liveData = this.devices;
        // Works on the list the LiveData currently holds, so the edits below change the same
        // objects its observers received; nothing happens before the first list arrives.
        if (liveData != null && (mutableDevices = (List<BluetoothDeviceData>) liveData.getValue()) != null) {
            // Re-inserted hosts go through the loop too: their bluetoothDevice stays null unless
            // they are bonded again, and their requiresAction is already true, so they are not
            // deleted a second time.
            keepRemovedHosts(mutableDevices);
            int i = 0;
            for (BluetoothDeviceData bluetoothDeviceData : mutableDevices) {
                int i2 = i + 1;
                if (pairedDevices != null) {
                    Iterator<BluetoothDevice> it = pairedDevices.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        BluetoothDevice next = it.next();
                        // Addresses are compared as exact strings, so a difference in letter case
                        // would not match.
                        if (Intrinsics.areEqual(bluetoothDeviceData.deviceAddress, next.getAddress())) {
                            Log.d("BLE", "getPairedDevices saved device " + next + " is paired");
                            bluetoothDeviceData.bluetoothDevice = next;
                            // DFDEV is compared with deviceAddress; savedDeviceName receives its
                            // value for every matched host, not only the default one.
                            String string = this.preference.prefs.getString("DFDEV", null);
                            if (string != null) {
                                this.savedDeviceName.setValue(string);
                                if (Intrinsics.areEqual(bluetoothDeviceData.deviceAddress, string)) {
                                    Log.d("BLE", "checkSavedDevices setting " + next + " as default");
                                    bluetoothDeviceData.isDefault = true;
                                }
                            }
                            // Only the first paired match is used
                            break;
                        }
                    }
                }
                // Flagging happens once per object, because a true requiresAction skips it.
                // Example: saved hosts A and B with only A bonded gives B requiresAction true,
                // deletes its row from the database and adds it to removedHosts, so the next list
                // still shows it.
                if (bluetoothDeviceData.bluetoothDevice == null && !bluetoothDeviceData.requiresAction.booleanValue()) {
                    bluetoothDeviceData.requiresAction = Boolean.TRUE;
                    BluetoothDeviceDao bluetoothDeviceDao = this.databaseModule.bluetoothDeviceDao;
                    if (bluetoothDeviceDao != null) {
                        // Deleting changes the table, which makes devices emit a new list; the row
                        // stays visible there only through removedHosts.
                        bluetoothDeviceDao.delete(bluetoothDeviceData);
                    }
                    removedHosts.add(bluetoothDeviceData);
                }
                updateDeviceName(bluetoothDeviceData);
                DeviceListAdapter deviceListAdapter = this.adapter;
                if (deviceListAdapter != null) {
                    // i2 - 1 is the current host's index; notifying by position assumes the
                    // adapter shows this list in the same order.
                    deviceListAdapter.notifyItemChanged(i2 - 1);
                    i = i2;
                } else {
                    i = i2;
                }
            }
        }
    }

    /** Puts each removed host that the new list lacks back in its place by name. */
    private void keepRemovedHosts(List<BluetoothDeviceData> devices) {
        // For each removed host, listed records whether any row has the same address, and at
        // counts rows whose name sorts at or before the removed name. Example: names Desk, Phone
        // and TV with removed Laptop count only Desk, so at = 1 and Laptop goes between Desk and
        // Phone. Equal names count too, and String.valueOf turns a null name into the text null.
        for (BluetoothDeviceData removed : removedHosts) {
            int at = 0;
            boolean listed = false;
            for (BluetoothDeviceData device : devices) {
                listed |= Intrinsics.areEqual(device.deviceAddress, removed.deviceAddress);
                at += String.valueOf(device.deviceName).compareTo(String.valueOf(removed.deviceName)) <= 0 ? 1 : 0;
            }
            if (!listed) {
                // Inserts into the LiveData's own list, so an unmodifiable list would throw here.
                devices.add(at, removed);
            }
        }
    }

    /** The edit dialog deleted this host: a row kept for it as a removed host goes too. */
    public final void dropRemovedHost(BluetoothDeviceData device) {
        // remove matches by equals; a host that removedHosts does not hold leaves the adapter's
        // items untouched.
        if (removedHosts.remove(device) && this.adapter != null) {
            // Looked up again in the adapter's items, because its position there differs from its
            // place in removedHosts; if no row is found, nothing is removed.
            int at = this.adapter.getItems().indexOf(device);
            if (at >= 0) {
                this.adapter.getItems().remove(at);
                this.adapter.notifyItemRemoved(at);
            }
        }
    }

    /**
     * Called for each new list from the database: its rows are fresh objects, so the paired ones
     * are marked again.
     */
    public final void refresh() {
        markPairedDevices();
    }

    public final void updateDeviceChecked(BluetoothDeviceData device, CheckBox checkBox) {
        // Otherwise the tick is undone at once and the device is left unchanged.
        if (this.prmEnabled) {
            device.isDefault = checkBox.isChecked();
        } else {
            checkBox.setChecked(false);
        }
    }

    public final void updateDeviceName(BluetoothDeviceData device) {
        Number profileId;
        String name;
        // Three outcomes: a profileId with a found, named profile gives that name; a profileId
        // whose profile is missing or unnamed gives an empty string; no profileId gives a single
        // space. A null device changes nothing.
        if (device != null && (profileId = device.profileId) != null) {
            long profileIdValue = profileId.longValue();
            ProfileList profileList = this.databaseModule.profileList;
            // Throws if the database module has no profile list, but only for hosts that have a
            // profileId.
            Intrinsics.checkNotNull(profileList);
            ProfileData profileData = profileList.getProfile(profileIdValue);
            if (profileData == null || (name = profileData.name) == null) {
                name = "";
            }
        } else {
            name = " ";
        }
        if (device != null) {
            device.profileName = name;
        }
    }
}
