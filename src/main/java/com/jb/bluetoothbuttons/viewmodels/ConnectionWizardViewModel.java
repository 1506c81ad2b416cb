/*
 * Drives the step-by-step host connection wizard. The constructor shares bond, enabled, device and
 * OS state with BluetoothHidController. It reads the stored profiles and host addresses from the
 * database and builds a list of bonded devices not yet stored. wizardStep starts at START.
 * selectOs moves it to STARTING_SERVICE, or to CHOOSE_DEVICE when "otr" is chosen with no listed
 * type set. setProfile saves the host record with the chosen profile and device type and then
 * moves to FINISH. A device tap starts connectDevice as a coroutine in viewModelScope, and a
 * profile tap arrives through onProfileDeleted, which moves the single selection mark.
 */
package com.jb.bluetoothbuttons.viewmodels;

import kotlin.text.StringsKt;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import app.analytics.EventLogger;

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

import androidx.room.RoomSQLiteQuery;

import app.db.BluetoothDeviceDao;
import app.db.ProfileList;

import query.QueryCallable;

import app.bluetooth.BluetoothHidController;
import app.bluetooth.tasks.PairingState;
import app.bluetooth.tasks.UnpairDeviceTask;

import kotlin.jvm.internal.Intrinsics;

import app.database.DatabaseModule;

public final class ConnectionWizardViewModel extends ViewModel implements DeviceClickListener, ProfileListener {
    /**
     * Set by onProfileDeleted, then read and cleared by setProfile.
     */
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
    /**
     * These are the controller's own LiveData objects, not copies, so its updates reach this
     * model's observers.
     */
    public final MutableLiveData bondState;
    public final MutableLiveData enabledState;
    /**
     * The same list object as the controller's devices.
     */
    public final ArrayList devices;
    /**
     * Computed once in the constructor; nothing in this class rebuilds it.
     */
    public final ArrayList bondedDevices;
    public DeviceListAdapter connectionManager;
    public ProfileRecyclerAdapter adapter;
    public final MutableLiveData wizardStep;
    public final MutableLiveData selectedOs;
    public final MutableLiveData errorMessage;
    /**
     * setProfile saves it only when it is non-null.
     */
    public BluetoothDeviceData deviceRecord;
    public final MutableLiveData registered;
    public final MutableLiveData connected;
    public final MutableLiveData profiles;
    public final MutableLiveData selectable;
    public final MutableLiveData busy;
    public final MutableLiveData deviceType;
    public final ArrayList pendingList;
    /**
     * -1 means no profile is marked; otherwise it is a position in the profiles list.
     */
    public int selectedIndex;
    public final MutableLiveData dialogEvent;
    public final MutableLiveData gpsEnabled;
    public final MutableLiveData optionsVisible;
    public final MutableLiveData continueClicked;
    /**
     * The same sender as analyticsUtil.
     */
    public final FirestoreSender eventLog;

    public ConnectionWizardViewModel(BluetoothHidController bluetoothServiceHandler, DatabaseModule databaseModule, MyPreference myPreference, Context context, FirestoreSender analyticsUtil) {
        super();
        Intrinsics.checkNotNullParameter(bluetoothServiceHandler, "bluetoothServiceHandler");
        Intrinsics.checkNotNullParameter(databaseModule, "databaseModule");
        Intrinsics.checkNotNullParameter(myPreference, "myPreference");
        Intrinsics.checkNotNullParameter(analyticsUtil, "analyticsUtil");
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
        Intrinsics.checkNotNull(deviceDao);
        // Skips rows with an empty address and sorts by device name; the query has no bound
        // arguments.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM BluetoothDeviceData WHERE BluetoothDeviceData.deviceAddress <> '' ORDER BY BluetoothDeviceData.deviceName", 0);
        QueryCallable storedDevices = new QueryCallable(8, deviceDao, query);
        ArrayList knownAddresses = new ArrayList();
        // The hosts stored now, read at once.
        List storedList = storedDevices.call();
        // A null result leaves knownAddresses empty, so every bonded device is then treated as
        // unknown.
        if(storedList != null) {
            Iterator storedIterator = ((Iterable)storedList).iterator();
            while(storedIterator.hasNext()) {
                Object stored = storedIterator.next();

                String address = ((BluetoothDeviceData)stored).deviceAddress;
                // Every stored row must have a non-null address, or checkNotNull throws.
                Intrinsics.checkNotNull(address);
                ((Collection)knownAddresses).add(address);
            }
        }

        BluetoothAdapter bluetoothAdapter = this.bluetoothServiceHandler.bluetoothAdapter;
        // With no adapter, or a null set, the unknown-bonded list stays empty.
        Set bondedSet = bluetoothAdapter != null ? bluetoothAdapter.getBondedDevices() : null;
        if(bondedSet != null) {
            Iterator bondedIterator = bondedSet.iterator();
            while(bondedIterator.hasNext()) {
                Object bonded = bondedIterator.next();

                BluetoothDevice device = (BluetoothDevice)bonded;
                // The match is exact String equality against the stored addresses, so a bonded
                // device is added only when no stored row has the same address string.
                if(!((List)knownAddresses).contains(device.getAddress())) {
                    ((Collection)unknownBonded).add(new BluetoothDeviceData(device));
                }
            }
        }

        this.bondedDevices = (ArrayList)unknownBonded;
        this.wizardStep = new MutableLiveData(PairingState.START);
        // Starts from the controller's current flow value, cast to String.
        this.selectedOs = new MutableLiveData((String) this.bluetoothServiceHandler.flow.getValue());
        this.errorMessage = new MutableLiveData("");
        this.registered = new MutableLiveData(Boolean.FALSE);
        this.connected = new MutableLiveData(Boolean.FALSE);
        ProfileList profileList = this.databaseModule.profileList;
        Intrinsics.checkNotNull(profileList);
        // A snapshot of the stored profiles, taken once at construction.
        this.profiles = new MutableLiveData(profileList.getAll());
        // TRUE until WizardEventHandler has asked for the location settings check (kind 5).
        this.selectable = new MutableLiveData(Boolean.TRUE);
        this.busy = new MutableLiveData(Boolean.FALSE);
        this.deviceType = new MutableLiveData("");
        this.pendingList = new ArrayList();
        this.selectedIndex = -1;
        // TRUE once DeviceFoundReceiver has added a host to devices.
        this.dialogEvent = new MutableLiveData(Boolean.FALSE);
        this.gpsEnabled = new MutableLiveData(Boolean.FALSE);
        // The start step's "continue" shows its options.
        this.optionsVisible = new MutableLiveData(Boolean.FALSE);
        // Both names hold the same LiveData, so a write through either one is seen by observers of
        // both.
        this.continueClicked = this.optionsVisible;
        this.eventLog = analyticsUtil;
    }

    @Override
    public void onDeviceDeleted(BluetoothDeviceData item) {
        Intrinsics.checkNotNullParameter(item, "item");
    }

    @Override
    public void onDeviceEdited(BluetoothDeviceData item) {
        Intrinsics.checkNotNullParameter(item, "item");
    }

    @Override
    public void onDeviceSelected(int index, BluetoothDeviceData item) {
        Intrinsics.checkNotNullParameter(item, "item");
        BluetoothDevice device = item.bluetoothDevice;
        if(device != null) {
            Long now = System.currentTimeMillis();
            this.analyticsUtil.send(20, now);
            this.connectDevice(device);
        }
    }

    @Override
    public void onDeviceLongPressed(int index, BluetoothDeviceData item) {
        Intrinsics.checkNotNullParameter(item, "item");
    }

    @Override
    public void onProfileCopied(ProfileData profile, int pos) {
        Intrinsics.checkNotNullParameter(profile, "profile");
    }

    @Override
    public void onProfileDeleted(ProfileData profile, int pos) {
        Intrinsics.checkNotNullParameter(profile, "profile");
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

        // Updated last, after the previous index has been used to clear the old mark.
        this.selectedIndex = pos;
    }

    @Override
    public void onProfileEdited(ProfileData profile, int pos) {
        Intrinsics.checkNotNullParameter(profile, "profile");
    }

    @Override
    public void onProfileMoved(ProfileData profile, int pos) {
        Intrinsics.checkNotNullParameter(profile, "profile");
    }

    @Override
    public void onProfileSelected(ProfileData profile, int pos) {
        Intrinsics.checkNotNullParameter(profile, "profile");
    }

    @Override
    public void onProfileShared(ProfileData profile, int pos) {
        Intrinsics.checkNotNullParameter(profile, "profile");
    }

    /**
     * Toggles a type code inside the deviceType string, matching case-sensitively. For example, ""
     * becomes "gnrms", "gnrms" becomes "" again, and toggling "gnrkyb" on "gnrmsgnrkyb" leaves
     * "gnrms". A null current value is left unchanged.
     */
    public final void toggleDeviceType(String deviceType) {
        MutableLiveData typeState = this.deviceType;
        String current = (String)typeState.getValue();
        if(current != null) {
            if(StringsKt.contains(current, deviceType, false)) {
                typeState.setValue(StringsKt.replace(current, deviceType, "", false));
            }
            else {
                typeState.setValue(current.concat(deviceType));
            }
        }

        Log.d("BLE", "clickDeviceType " + (String) typeState.getValue());
    }

    public final void connectDevice(BluetoothDevice device) {
        // Starts the task and returns at once; viewModelScope cancels it when the model is
        // cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(((ViewModel)this)), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UnpairDeviceTask(this, device, null));
    }

    /**
     * Logs an event for each known OS code. For "otr", it checks the toggled codes in deviceType.
     * "gnrms" alone logs its event and sets matched, which leads to startReconnect("gnrms") and
     * STARTING_SERVICE. With an empty deviceType nothing matches, so it logs a timestamp, stores
     * "otr" and moves to CHOOSE_DEVICE without starting the service.
     */
    public final void selectOs(String osType) {
        Intrinsics.checkNotNullParameter(osType, "osType");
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

        if(Intrinsics.areEqual(osType, "otr")) {
            Object keyboardTypes = this.deviceType.getValue();
            // deviceType must be non-null for the "otr" path.
            Intrinsics.checkNotNull(keyboardTypes);
            int matched = StringsKt.contains(((CharSequence)keyboardTypes), "gnrkyb", false) ? 1 : 0;
            if(matched != 0) {
                EventLogger.log(analytics, 12);
            }

            Object mouseTypes = this.deviceType.getValue();
            Intrinsics.checkNotNull(mouseTypes);
            if(StringsKt.contains(((CharSequence)mouseTypes), "gnrms", false)) {
                EventLogger.log(analytics, 13);
                matched = 1;
            }

            Object gamepadTypes = this.deviceType.getValue();
            Intrinsics.checkNotNull(gamepadTypes);
            if(StringsKt.contains(((CharSequence)gamepadTypes), "gnrgm", false)) {
                EventLogger.log(analytics, 14);
                matched = 1;
            }

            Object mediaTypes = this.deviceType.getValue();
            Intrinsics.checkNotNull(mediaTypes);
            if(StringsKt.contains(((CharSequence)mediaTypes), "gnrmdi", false)) {
                // A "gnrmdi" match skips the no-match branch, even when no other code matched.
                EventLogger.log(analytics, 15);
            }
            else if(matched == 0) {
                analytics.send(11, System.currentTimeMillis());
                this.deviceType.setValue(osType);
                this.wizardStep.setValue(PairingState.CHOOSE_DEVICE);
                return;
            }

            Object selectedTypes = this.deviceType.getValue();
            Intrinsics.checkNotNull(selectedTypes);
            this.bluetoothServiceHandler.startReconnect(((String)selectedTypes));
            this.wizardStep.setValue(PairingState.STARTING_SERVICE);
        }
        else {
            // Every other code, including ones without an analytics event, replaces the toggled
            // types with the code itself and starts the service.
            this.deviceType.setValue(osType);
            this.bluetoothServiceHandler.startReconnect(osType);
            this.wizardStep.setValue(PairingState.STARTING_SERVICE);
        }
    }

    /**
     * The record gets the selected profile's id (null when none is selected) and the current
     * deviceType, and is upserted. The selection is then cleared, connections are removed and the
     * step moves to FINISH, even when there is no record.
     */
    public final void setProfile() {
        Log.d("BLE", "setProfile deviceType " + (String) this.deviceType.getValue());
        BluetoothDeviceData record = this.deviceRecord;
        if(record != null) {
            ProfileData profile = this.selectedProfile;
            record.profileId = profile == null ? null : profile.id;
            record.deviceType = ((String)this.deviceType.getValue());
            BluetoothDeviceDao deviceDao = this.databaseModule.bluetoothDeviceDao;
            Intrinsics.checkNotNull(deviceDao);
            deviceDao.upsert(record);
        }

        this.selectedProfile = null;
        this.bluetoothServiceHandler.removeConnections();
        this.wizardStep.setValue(PairingState.FINISH);
    }
}
