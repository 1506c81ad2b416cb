/*
 * Holds the agreement screen's state as LiveData flags for the screen to observe, along with the
 * runtime permissions this Android version needs. checkPermissions tells whether every one of them
 * is granted, and so whether to ask again.
 */
package com.jb.bluetoothbuttons.viewmodels;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.Arrays;
import java.util.List;

import app.bluetooth.BluetoothHidController;

/**
 * The agreement screen: acceptEvent opens the main screen, settingsEvent the app's system settings; loading and
 * completed drive the screen's progress and buttons; the permissions the app needs are asked for until granted.
 */
public final class ServiceAgreementViewModel extends ViewModel {
    public final BluetoothHidController bluetoothServiceHandler;
    public final MutableLiveData<Boolean> acceptEvent = new MutableLiveData<>(Boolean.FALSE);
    public final MutableLiveData<Boolean> settingsEvent = new MutableLiveData<>(Boolean.FALSE);
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>(Boolean.FALSE);
    public final MutableLiveData<Boolean> completed = new MutableLiveData<>(Boolean.FALSE);
    /**
     * No starting value, so getValue returns null until something sets it.
     */
    public final MutableLiveData<Boolean> permissionsGranted = new MutableLiveData<>();
    /**
     * On Android 12 and later Bluetooth needs its own three runtime permissions, while older
     * versions need fine location before Bluetooth can scan.
     */
    public final List<String> requiredPermissions = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
            ? Arrays.asList("android.permission.BLUETOOTH_CONNECT", "android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_ADVERTISE")
            : Arrays.asList("android.permission.ACCESS_FINE_LOCATION");

    public ServiceAgreementViewModel(BluetoothHidController bluetoothServiceHandler) {
        this.bluetoothServiceHandler = bluetoothServiceHandler;
    }

    public final boolean checkPermissions(Activity activity) {
        // Stops at the first permission not granted, e.g. CONNECT granted but SCAN denied returns
        // false without checking ADVERTISE.
        for (String permission : requiredPermissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
