package com.jb.bluetoothbuttons;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothHidDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import app.bluetooth.BluetoothHidController;
import app.bluetooth.ShadowBluetoothHidDevice;
import app.controls.BaseControlButton;
import app.database.DatabaseModule;
import app.profile2.BluetoothDeviceData;
import app.profile2.ProfileData;
import app.profile2.ProfileLayouts;

import java.time.Duration;
import java.util.Collections;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;

/**
 * A paired host (the HID host shadow) that the app's HID service reaches, and the controller screen opened for it:
 * what the controller screen's tests share.
 */
public abstract class ControllerTestBase {
    protected BluetoothHidDevice proxy;
    protected ShadowBluetoothHidDevice hostSide;
    protected BluetoothDevice host;
    protected BluetoothHidController controller;
    protected DatabaseModule database;
    protected ControllerActivity activity;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        BluetoothAdapter adapter = app.getSystemService(BluetoothManager.class).getAdapter();
        shadowOf(adapter).setEnabled(true);
        proxy = ShadowBluetoothHidDevice.newProxy(app, adapter);
        hostSide = Shadow.extract(proxy);
        shadowOf(adapter).setProfileProxy(BluetoothProfile.HID_DEVICE, proxy);
        host = adapter.getRemoteDevice("00:11:22:AA:BB:CC");
        shadowOf(adapter).setBondedDevices(Collections.singleton(host));
        // The app is opened first; its main screen starts the HID service.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        controller = main.bluetoothServiceHandler;
        database = main.getConnectionsViewModel().databaseModule;
        controller.bind(main);
    }

    /** Saves the host with a profile whose first layout is this one and opens its controller. */
    protected void openController(long layoutId) {
        long profileId = database.profileList.insert(new ProfileData("Desk"));
        database.profileLookup.insert(new ProfileLayouts(profileId, layoutId, 0));
        BluetoothDeviceData saved = new BluetoothDeviceData(host);
        saved.deviceType = "wnds";
        saved.profileId = profileId;
        database.bluetoothDeviceDao.upsert(saved);
        // As a tap on the host in the connections list does.
        controller.hostDevice = saved;
        activity = Robolectric.buildActivity(ControllerActivity.class).setup().get();
        waitFor(() -> Integer.valueOf(2).equals(controller.connectionState.getValue()) && !activity.controls.isEmpty());
    }

    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            // The screen's own waits (the connect routine's delays) run on the main looper's clock.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected BaseControlButton control(Predicate<BaseControlButton> which) {
        for (Object view : activity.controls) {
            if (which.test((BaseControlButton) view)) {
                return (BaseControlButton) view;
            }
        }
        throw new AssertionError("no such control on screen");
    }

    /** A finger on the control's centre, moved by (dx, dy), through the screen's window. */
    protected void touch(View control, int action, float dx, float dy) {
        int[] at = new int[2];
        control.getLocationOnScreen(at);
        float x = at[0] + control.getWidth() / 2f + dx - activity.spaceX;
        float y = at[1] + control.getHeight() / 2f + dy - activity.spaceY;
        long now = SystemClock.uptimeMillis();
        activity.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
