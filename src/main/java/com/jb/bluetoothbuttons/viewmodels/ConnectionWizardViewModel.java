package com.jb.bluetoothbuttons.viewmodels;

import text.StringChecksKt;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import async.AppUtils;

import analytics.EventLogger;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import app.adapters.DeviceClickListener;
import app.adapters.DeviceListAdapter;
import app.adapters.ProfileListener;
import app.adapters.ProfileRecyclerAdapter;

import app.ble.MyPreference;
import app.ble.FirestoreSender;

import app.profile2.BluetoothDeviceData;
import app.profile2.ProfileData;

import room.SqlQuery;
import room.TransactionHelper;

import app.db.BluetoothDeviceDao;
import app.db.ProfileList;

import query.QueryCallable;

import app.bluetooth.BluetoothHidController;
import app.bluetooth.tasks.PairingState;
import app.bluetooth.tasks.UnpairDeviceTask;

import support.Checks;

import app.database.DatabaseModule;

/**
 * Drives the pairing wizard through the wizardStep states. Of the listener callbacks, only
 * onDeviceSelected and onProfileDeleted change anything. The others only check their argument.
 */
public final class ConnectionWizardViewModel extends ViewModel implements DeviceClickListener, ProfileListener {
    public ProfileData selectedProfile;
    public final BluetoothHidController bluetoothServiceHandler;
    public final DatabaseModule databaseModule;
    public final MyPreference myPreference;
    public final FirestoreSender analyticsUtil;
    public final MutableLiveData textState1;
    public final MutableLiveData textState2;
    public final MutableLiveData textState3;
    public final MutableLiveData textState4;
    public final MutableLiveData textState5;
    public final MutableLiveData textState6;
    public final MutableLiveData bondState;
    public final MutableLiveData enabledState;
    public final ArrayList devices;
    public final ArrayList bondedDevices;
    public DeviceListAdapter connectionManager;
    public ProfileRecyclerAdapter adapter;
    public final MutableLiveData wizardStep;
    public final MutableLiveData selectedOs;
    public final MutableLiveData errorMessage;
    public BluetoothDeviceData deviceRecord;
    public final MutableLiveData registered;
    public final MutableLiveData connected;
    public final MutableLiveData profiles;
    public final MutableLiveData selectable;
    public final MutableLiveData busy;
    public final MutableLiveData deviceType;
    public final ArrayList pendingList;
    public int selectedIndex;

    public ConnectionWizardViewModel(BluetoothHidController bluetoothServiceHandler, DatabaseModule databaseModule, MyPreference myPreference, Context context, FirestoreSender analyticsUtil) {
        super();
        Checks.checkNotNullParameter(bluetoothServiceHandler, "bluetoothServiceHandler");
        Checks.checkNotNullParameter(databaseModule, "databaseModule");
        Checks.checkNotNullParameter(myPreference, "myPreference");
        Checks.checkNotNullParameter(analyticsUtil, "analyticsUtil");
        this.bluetoothServiceHandler = bluetoothServiceHandler;
        this.databaseModule = databaseModule;
        this.myPreference = myPreference;
        this.analyticsUtil = analyticsUtil;
        this.textState1 = new MutableLiveData("");
        this.textState2 = new MutableLiveData("");
        this.textState3 = new MutableLiveData("");
        this.textState4 = new MutableLiveData("");
        this.textState5 = new MutableLiveData("");
        this.textState6 = new MutableLiveData("");
        // These fields refer to the controller's own LiveData and list objects.
        this.bondState = bluetoothServiceHandler.bondState;
        this.enabledState = bluetoothServiceHandler.enabledState;
        String text1 = (String) this.textState1.getValue();
        String text2 = (String) this.textState2.getValue();
        String text3 = (String) this.textState3.getValue();
        String text4 = (String) this.textState4.getValue();
        String text5 = (String) this.textState5.getValue();
        String text6 = (String) this.textState6.getValue();
        this.devices = bluetoothServiceHandler.devices;
        Object unknownBonded = new ArrayList();
        BluetoothDeviceDao deviceDao = databaseModule.bluetoothDeviceDao;
        Checks.checkNotNull(deviceDao);
        // Skips rows with an empty address and orders the rest by device name.
        SqlQuery query = SqlQuery.acquire(0, "SELECT * FROM BluetoothDeviceData WHERE BluetoothDeviceData.deviceAddress <> '' ORDER BY BluetoothDeviceData.deviceName");
        LiveData storedDevices = ((TransactionHelper) deviceDao.database).invalidationTracker.createLiveData(new String[]{"BluetoothDeviceData"}, new QueryCallable(8, deviceDao, query));
        ArrayList knownAddresses = new ArrayList();
        // This is whatever the LiveData holds right now. If it is null, no address counts as
        // known, and every bonded device ends up in bondedDevices.
        List storedList = (List) storedDevices.getValue();
        if(storedList != null) {
            Iterator storedIterator = ((Iterable)storedList).iterator();
            while(storedIterator.hasNext()) {
                Object stored = storedIterator.next();

                String address = ((BluetoothDeviceData)stored).deviceAddress;
                Checks.checkNotNull(address);
                ((Collection)knownAddresses).add(address);
            }
        }

        BluetoothAdapter bluetoothAdapter = this.bluetoothServiceHandler.bluetoothAdapter;
        // Without an adapter, or with a null bonded set, bondedDevices stays empty.
        Set bondedSet = bluetoothAdapter != null ? bluetoothAdapter.getBondedDevices() : null;
        if(bondedSet != null) {
            Iterator bondedIterator = bondedSet.iterator();
            while(bondedIterator.hasNext()) {
                Object bonded = bondedIterator.next();

                BluetoothDevice device = (BluetoothDevice)bonded;
                // Addresses are compared with String equality. bondedDevices keeps only bonded
                // devices not already stored.
                if(!((List)knownAddresses).contains(device.getAddress())) {
                    ((Collection)unknownBonded).add(new BluetoothDeviceData(device));
                }
            }
        }

        this.bondedDevices = (ArrayList)unknownBonded;
        this.wizardStep = new MutableLiveData(PairingState.START);
        // Starts from the current value of the controller's flow.
        this.selectedOs = new MutableLiveData((String) this.bluetoothServiceHandler.flow.getValue());
        this.errorMessage = new MutableLiveData("");
        this.registered = new MutableLiveData(Boolean.FALSE);
        this.connected = new MutableLiveData(Boolean.FALSE);
        ProfileList profileList = this.databaseModule.profileList;
        Checks.checkNotNull(profileList);
        this.profiles = new MutableLiveData(profileList.getAll());
        this.selectable = new MutableLiveData(Boolean.TRUE);
        this.busy = new MutableLiveData(Boolean.FALSE);
        this.deviceType = new MutableLiveData("");
        this.pendingList = new ArrayList();
        // -1 means no profile is marked selected.
        this.selectedIndex = -1;
    }

    @Override
    public void onDeviceDeleted(BluetoothDeviceData item) {
        Checks.checkNotNullParameter(item, "item");
    }

    @Override
    public void onDeviceEdited(BluetoothDeviceData item) {
        Checks.checkNotNullParameter(item, "item");
    }

    @Override
    public void onDeviceSelected(int index, BluetoothDeviceData item) {
        Checks.checkNotNullParameter(item, "item");
        BluetoothDevice device = item.bluetoothDevice;
        if(device != null) {
            Long now = System.currentTimeMillis();
            this.analyticsUtil.send(20, now);
            this.connectDevice(device);
        }
    }

    @Override
    public void onDeviceLongPressed(int index, BluetoothDeviceData item) {
        Checks.checkNotNullParameter(item, "item");
    }

    @Override
    public void onProfileCopied(ProfileData profile, int pos) {
        Checks.checkNotNullParameter(profile, "profile");
    }

    /**
     * Works as single selection. The previous row loses isSelected, row pos gains it, and both
     * rows are redrawn. pos, and any previous index, must be valid for the current profiles list,
     * or get throws.
     */
    @Override
    public void onProfileDeleted(ProfileData profile, int pos) {
        Checks.checkNotNullParameter(profile, "profile");
        this.selectedProfile = profile;
        int previousIndex = this.selectedIndex;
        LiveData profileData = this.profiles;
        ProfileData current = null;
        if(previousIndex != -1) {
            List previousList = (List) profileData.getValue();
            ProfileData previous = previousList != null ? (ProfileData) previousList.get(this.selectedIndex) : null;
            if(previous != null) {
                previous.isSelected = false;
            }

            ProfileRecyclerAdapter previousAdapter = this.adapter;
            if(previousAdapter != null) {
                previousAdapter.notifyItemChanged(this.selectedIndex);
            }
        }

        List currentList = (List) profileData.getValue();
        if(currentList != null) {
            current = (ProfileData) currentList.get(pos);
        }

        if(current != null) {
            current.isSelected = true;
        }

        ProfileRecyclerAdapter currentAdapter = this.adapter;
        if(currentAdapter != null) {
            currentAdapter.notifyItemChanged(pos);
        }

        this.selectedIndex = pos;
    }

    @Override
    public void onProfileEdited(ProfileData profile, int pos) {
        Checks.checkNotNullParameter(profile, "profile");
    }

    @Override
    public void onProfileMoved(ProfileData profile, int pos) {
        Checks.checkNotNullParameter(profile, "profile");
    }

    @Override
    public void onProfileSelected(ProfileData profile, int pos) {
        Checks.checkNotNullParameter(profile, "profile");
    }

    @Override
    public void onProfileShared(ProfileData profile, int pos) {
        Checks.checkNotNullParameter(profile, "profile");
    }

    /**
     * deviceType is a concatenation of codes. A code is appended if absent and removed if present.
     * For example, "gnrms" then "gnrkyb" gives "gnrmsgnrkyb", and toggling "gnrms" again leaves
     * "gnrkyb". If the value is null, nothing changes.
     */
    public final void toggleDeviceType(String deviceType) {
        MutableLiveData typeState = this.deviceType;
        String current = (String)typeState.getValue();
        if(current != null) {
            if(StringChecksKt.contains(current, deviceType)) {
                typeState.setValue(StringChecksKt.replace(current, deviceType, ""));
            }
            else {
                typeState.setValue(current.concat(deviceType));
            }
        }

        Log.d("BLE", "clickDeviceType " + (String) typeState.getValue());
    }

    /**
     * Runs in viewModelScope, so the task is cancelled when this view model is cleared.
     */
    public final void connectDevice(BluetoothDevice device) {
        AppUtils.launch(Checks.getViewModelScope(((ViewModel)this)), null, new UnpairDeviceTask(this, device, null), 3);
    }

    /**
     * For any code other than "otr", the code becomes deviceType and the service starts. "otr"
     * uses the codes collected by toggleDeviceType and logs one event per code found. With none of
     * the four codes present, the wizard goes to CHOOSE_DEVICE instead of starting.
     */
    public final void selectOs(String osType) {
        Checks.checkNotNullParameter(osType, "osType");
        Log.d("BLE", "selectOS ".concat(osType));
        FirestoreSender analytics = this.analyticsUtil;
        switch(osType) {
            case "ipp": {
                EventLogger.log(analytics, 7);
                break;
            }
            case "andr": {
                EventLogger.log(analytics, 9);
                break;
            }
            case "apmc": {
                EventLogger.log(analytics, 8);
                break;
            }
            case "wnds": {
                EventLogger.log(analytics, 10);
                break;
            }
            default: {
                break;
            }
        }

        // Needs deviceType to be non-null. It starts as "" and is only ever set to strings here.
        if(Checks.areEqual(osType, "otr")) {
            Object keyboardTypes = this.deviceType.getValue();
            Checks.checkNotNull(keyboardTypes);
            int matched = StringChecksKt.contains(((CharSequence)keyboardTypes), "gnrkyb") ? 1 : 0;
            if(matched != 0) {
                EventLogger.log(analytics, 12);
            }

            Object mouseTypes = this.deviceType.getValue();
            Checks.checkNotNull(mouseTypes);
            if(StringChecksKt.contains(((CharSequence)mouseTypes), "gnrms")) {
                EventLogger.log(analytics, 13);
                matched = 1;
            }

            Object gamepadTypes = this.deviceType.getValue();
            Checks.checkNotNull(gamepadTypes);
            if(StringChecksKt.contains(((CharSequence)gamepadTypes), "gnrgm")) {
                EventLogger.log(analytics, 14);
                matched = 1;
            }

            Object mediaTypes = this.deviceType.getValue();
            Checks.checkNotNull(mediaTypes);
            if(StringChecksKt.contains(((CharSequence)mediaTypes), "gnrmdi")) {
                EventLogger.log(analytics, 15);
            }
            else if(matched == 0) {
                analytics.send(11, System.currentTimeMillis());
                // The collected codes are replaced by "otr" itself, so a deviceType of "" becomes
                // "otr".
                this.deviceType.setValue(osType);
                this.wizardStep.setValue(PairingState.CHOOSE_DEVICE);
                return;
            }

            Object selectedTypes = this.deviceType.getValue();
            Checks.checkNotNull(selectedTypes);
            this.bluetoothServiceHandler.startReconnect(((String)selectedTypes));
            this.wizardStep.setValue(PairingState.STARTING_SERVICE);
        }
        else {
            this.deviceType.setValue(osType);
            this.bluetoothServiceHandler.startReconnect(osType);
            this.wizardStep.setValue(PairingState.STARTING_SERVICE);
        }
    }

    /**
     * If a device record exists, stores the chosen profile id (or null) and deviceType on it. The
     * steps after that run in every case: the selection is cleared, connections are removed and
     * the wizard finishes.
     */
    public final void setProfile() {
        Log.d("BLE", "setProfile deviceType " + (String) this.deviceType.getValue());
        BluetoothDeviceData record = this.deviceRecord;
        if(record != null) {
            ProfileData profile = this.selectedProfile;
            record.profileId = profile == null ? null : profile.id;
            record.deviceType = ((String)this.deviceType.getValue());
            BluetoothDeviceDao deviceDao = this.databaseModule.bluetoothDeviceDao;
            Checks.checkNotNull(deviceDao);
            deviceDao.upsert(record);
        }

        this.selectedProfile = null;
        this.bluetoothServiceHandler.removeConnections();
        this.wizardStep.setValue(PairingState.FINISH);
    }
}
