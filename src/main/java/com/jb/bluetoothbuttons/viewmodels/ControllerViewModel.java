package com.jb.bluetoothbuttons.viewmodels;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import tasks.WorkDispatchers;

import async.AppUtils;

import scopes.TaskScope;

import app.ble.InputEventCollector;
import app.ble.KeepAliveLoop;
import app.ble.HidReportCoroutine;
import app.ble.BluetoothCommandThread;
import app.ble.MyPreference;
import app.ble.ButtonViewGenerator;

import app.bluetooth.BluetoothHidController;

import app.database.DatabaseModule;

import support.Checks;

/**
 * Constructing this view model starts three coroutines on reportManager's scope, using the default
 * dispatcher. Their lifetime follows that scope rather than viewModelScope.
 */
public final class ControllerViewModel extends ViewModel {
    public final DatabaseModule databaseModule;
    public final BluetoothHidController bluetoothServiceHandler;
    public final ButtonViewGenerator buttonViewGenerator;
    public final MyPreference myPreference;
    public final BluetoothCommandThread reportManager;
    public final MutableLiveData lastInput;
    public final MutableLiveData lastOutput;
    public final MutableLiveData pendingInput;
    public final MutableLiveData connectionState;
    public final MutableLiveData events;
    public final MutableLiveData connected;
    public final MutableLiveData selectedButton;
    public final MutableLiveData pressed;
    public final MutableLiveData sensorValue;
    public final MutableLiveData lastReport;
    public final MutableLiveData active;
    public final MutableLiveData prefEnabled;

    public ControllerViewModel(DatabaseModule databaseModule, BluetoothHidController bluetoothServiceHandler, ButtonViewGenerator buttonViewGenerator, MyPreference myPreference, BluetoothCommandThread reportManager) {
        super();
        Checks.checkNotNullParameter(databaseModule, "databaseModule");
        Checks.checkNotNullParameter(bluetoothServiceHandler, "bluetoothServiceHandler");
        Checks.checkNotNullParameter(buttonViewGenerator, "buttonViewGenerator");
        Checks.checkNotNullParameter(myPreference, "myPreference");
        Checks.checkNotNullParameter(reportManager, "reportManager");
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
        // A snapshot taken at construction. Later preference changes show up only if this LiveData
        // is set again.
        this.prefEnabled = new MutableLiveData(Boolean.valueOf(myPreference.isEnabled()));
        // Both buffers are replaced before the coroutines start, so they begin from fresh arrays
        // each time a view model is built.
        reportManager.sendBuffer = Checks.createArray(0, 7);
        reportManager.pendingBuffer = Checks.createArray(0, 7);
        // The scope is created here, and each launch below reads it back from reportManager. That
        // is why the null checks cannot fail on this path.
        reportManager.coroutineScope = AppUtils.createScope(WorkDispatchers.defaultDispatcher);
        Log.d("BLE", "init ReportManager");
        TaskScope inputScope = reportManager.coroutineScope;
        if(inputScope == null) {
            Checks.throwUninitializedPropertyAccessException("coroutineScope");
            throw null;
        }

        // Launch order: input collection, then keep-alive, then report sending.
        AppUtils.launch(inputScope, null, new InputEventCollector(reportManager, null), 3);
        TaskScope keepAliveScope = reportManager.coroutineScope;
        if(keepAliveScope == null) {
            Checks.throwUninitializedPropertyAccessException("coroutineScope");
            throw null;
        }

        AppUtils.launch(keepAliveScope, null, new KeepAliveLoop(reportManager, null), 3);
        TaskScope reportScope = reportManager.coroutineScope;
        if(reportScope == null) {
            Checks.throwUninitializedPropertyAccessException("coroutineScope");
            throw null;
        }

        AppUtils.launch(reportScope, null, new HidReportCoroutine(reportManager, null), 3);
    }
}
