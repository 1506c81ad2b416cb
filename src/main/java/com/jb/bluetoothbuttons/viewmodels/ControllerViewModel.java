/*
 * Backs the controller screen. It holds LiveData for the linked host, its layouts, the layout on
 * screen and the pop-up settings, plus a second set of fields that alias the same objects.
 * Construction prepares the shared reportManager: it gives it two new 7-byte buffers and a new
 * coroutine scope built on its inOrder context. It then starts three coroutines in that scope:
 * InputEventCollector, KeepAliveLoop and HidReportCoroutine. onCleared cancels that scope, which
 * ends all three. Each new ControllerViewModel replaces the buffers and scope on the reportManager
 * it is given.
 */
package com.jb.bluetoothbuttons.viewmodels;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.CoroutineScope;

import app.ble.InputEventCollector;
import app.ble.KeepAliveLoop;
import app.ble.HidReportCoroutine;
import app.ble.BluetoothCommandThread;
import app.ble.MyPreference;
import app.ble.ButtonViewGenerator;

import app.bluetooth.BluetoothHidController;

import app.database.DatabaseModule;
import app.profile2.BluetoothDeviceData;
import app.profile2.PresetProfile;
import app.profile2.ShortcutData;

import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.jvm.internal.Intrinsics;

public final class ControllerViewModel extends ViewModel {
    public final DatabaseModule databaseModule;
    public final BluetoothHidController bluetoothServiceHandler;
    public final ButtonViewGenerator buttonViewGenerator;
    public final MyPreference myPreference;
    /**
     * The constructor writes its buffers and coroutine scope and starts its loops.
     */
    public final BluetoothCommandThread reportManager;
    public final MutableLiveData lastInput;
    public final MutableLiveData lastOutput;
    public final MutableLiveData pendingInput;
    /**
     * The controller's own LiveData, shared rather than copied.
     */
    public final MutableLiveData connectionState;
    public final MutableLiveData events;
    public final MutableLiveData connected;
    public final MutableLiveData selectedButton;
    public final MutableLiveData pressed;
    public final MutableLiveData sensorValue;
    public final MutableLiveData lastReport;
    public final MutableLiveData active;
    /**
     * Seeded once from the preference at construction.
     */
    public final MutableLiveData prefEnabled;
    /** The settings, the saved host's layouts and the one on screen (a template or a user's shortcuts). */
    public final MutableLiveData settings;
    public final MutableLiveData<List<PresetProfile>> layouts;
    public final MutableLiveData<List<ShortcutData>> shortcuts;
    public final MutableLiveData<PresetProfile> selectedPreset;
    /** The position in layouts of the layout on screen (set by the pop-up's rows). */
    public final MutableLiveData<Integer> selectedLayoutIndex;
    /** The host this screen is linked to, and whether linking to it failed (the screen then offers discovery). */
    public final MutableLiveData<BluetoothDeviceData> hostDevice;
    public final MutableLiveData<Boolean> connectionFailed;
    /** The pop-up: its settings shown, and the sensitivities of the touchpads and analog sticks. */
    public final MutableLiveData<Boolean> isLoading;
    public final MutableLiveData<Float> touchpadSensitivity;
    public final MutableLiveData<Float> analogSensitivity;

    // The names other callers read the members above under: the activity and its observers (layouts as presets
    // and buttons, selectedPreset as buttonState, shortcuts as displayState, selectedLayoutIndex as
    // selectedPosition, the connection state as layoutState, active as isActive, reportManager as inputSender,
    // databaseModule as repository), the controller screen's binding (hostDevice as deviceInfo, connectionFailed
    // as deviceName, active as buttonEnable) and the pop-up's binding (hostDevice as controller, prefEnabled as
    // inputs).
    public final MutableLiveData<List<PresetProfile>> presets;
    /**
     * Each alias holds the same object as its source, so setValue through either name reaches
     * observers of both.
     */
    public final MutableLiveData<List<PresetProfile>> buttons;
    public final MutableLiveData<PresetProfile> buttonState;
    public final MutableLiveData<List<ShortcutData>> displayState;
    public final MutableLiveData<Integer> selectedPosition;
    public final MutableLiveData layoutState;
    public final MutableLiveData isActive;
    public final BluetoothCommandThread inputSender;
    public final DatabaseModule repository;
    public final MutableLiveData<BluetoothDeviceData> deviceInfo;
    public final MutableLiveData<Boolean> deviceName;
    public final MutableLiveData buttonEnable;
    public final MutableLiveData<BluetoothDeviceData> controller;
    public final MutableLiveData inputs;
    /**
     * Kept here so that onCleared cancels the scope this model created, even if
     * reportManager.coroutineScope is later replaced.
     */
    private final CoroutineScope ownedScope;

    public ControllerViewModel(DatabaseModule databaseModule, BluetoothHidController bluetoothServiceHandler, ButtonViewGenerator buttonViewGenerator, MyPreference myPreference, BluetoothCommandThread reportManager) {
        super();
        Intrinsics.checkNotNullParameter(databaseModule, "databaseModule");
        Intrinsics.checkNotNullParameter(bluetoothServiceHandler, "bluetoothServiceHandler");
        Intrinsics.checkNotNullParameter(buttonViewGenerator, "buttonViewGenerator");
        Intrinsics.checkNotNullParameter(myPreference, "myPreference");
        Intrinsics.checkNotNullParameter(reportManager, "reportManager");
        this.databaseModule = databaseModule;
        this.bluetoothServiceHandler = bluetoothServiceHandler;
        this.buttonViewGenerator = buttonViewGenerator;
        this.myPreference = myPreference;
        this.reportManager = reportManager;
        this.lastInput = new MutableLiveData();
        this.lastOutput = new MutableLiveData();
        this.pendingInput = new MutableLiveData(null);
        this.connectionState = bluetoothServiceHandler.connectionState;
        this.events = new MutableLiveData();
        this.connected = new MutableLiveData(Boolean.FALSE);
        new MutableLiveData();
        this.selectedButton = new MutableLiveData(null);
        this.pressed = new MutableLiveData(Boolean.FALSE);
        this.sensorValue = new MutableLiveData(null);
        this.lastReport = new MutableLiveData(null);
        this.active = new MutableLiveData(Boolean.FALSE);
        // The preference is read once; later changes to it are not copied here by this class.
        this.prefEnabled = new MutableLiveData(Boolean.valueOf(myPreference.isEnabled()));
        this.settings = new MutableLiveData();
        this.layouts = new MutableLiveData<>();
        this.shortcuts = new MutableLiveData<>(null);
        this.selectedPreset = new MutableLiveData<>();
        this.connectionFailed = new MutableLiveData<>(Boolean.FALSE);
        this.hostDevice = new MutableLiveData<>(null);
        this.isLoading = new MutableLiveData<>(Boolean.FALSE);
        this.touchpadSensitivity = new MutableLiveData<>(null);
        this.analogSensitivity = new MutableLiveData<>(null);
        this.selectedLayoutIndex = new MutableLiveData<>();
        // The aliases are assigned after their sources; assigning them first would store null in
        // the final alias fields.
        this.presets = layouts;
        this.buttons = layouts;
        this.buttonState = selectedPreset;
        this.displayState = shortcuts;
        this.selectedPosition = selectedLayoutIndex;
        this.layoutState = connectionState;
        this.isActive = active;
        this.inputSender = reportManager;
        this.repository = databaseModule;
        this.deviceInfo = hostDevice;
        this.deviceName = connectionFailed;
        this.buttonEnable = active;
        this.controller = hostDevice;
        this.inputs = prefEnabled;
        // Fresh send and pending buffers replace any left on reportManager by a previous model.
        reportManager.sendBuffer = new byte[7];
        reportManager.pendingBuffer = new byte[7];
        // CoroutineScope adds a Job when the context has none, so the scope can be cancelled as a
        // whole in onCleared.
        reportManager.coroutineScope = CoroutineScopeKt.CoroutineScope(reportManager.inOrder);
        this.ownedScope = reportManager.coroutineScope;
        Log.d("BLE", "init ReportManager");
        CoroutineScope inputScope = reportManager.coroutineScope;
        // These lateinit checks pass, because the scope was assigned just above.
        if(inputScope == null) {
            Intrinsics.throwUninitializedPropertyAccessException("coroutineScope");
            throw null;
        }

        // The three loops start at once with DEFAULT start and run at the same time in the same
        // scope.
        BuildersKt.launch(inputScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InputEventCollector(reportManager, null));
        CoroutineScope keepAliveScope = reportManager.coroutineScope;
        if(keepAliveScope == null) {
            Intrinsics.throwUninitializedPropertyAccessException("coroutineScope");
            throw null;
        }

        BuildersKt.launch(keepAliveScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new KeepAliveLoop(reportManager, null));
        CoroutineScope reportScope = reportManager.coroutineScope;
        if(reportScope == null) {
            Intrinsics.throwUninitializedPropertyAccessException("coroutineScope");
            throw null;
        }

        BuildersKt.launch(reportScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HidReportCoroutine(reportManager, null));
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // The loops run in reportManager's scope rather than viewModelScope, so they stop only
        // when this cancel is called.
        CoroutineScopeKt.cancel(ownedScope, (CancellationException) null);
    }
}
