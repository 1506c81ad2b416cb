package com.jb.bluetoothbuttons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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
import app.profile2.PresetProfile;
import app.profile2.ProfileData;
import app.profile2.ProfileLayouts;

import com.jb.bluetoothbuttons.buttons.Analog;
import com.jb.bluetoothbuttons.buttons.TouchPad;

import java.time.Duration;
import java.util.Collections;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;

/**
 * The controller screen of a saved host: its layout on screen, connected to the host (the HID host shadow), and each
 * touch on a control reaching the host as a report.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowBluetoothHidDevice.class)
public class ControllerTest {
    private BluetoothHidDevice proxy;
    private ShadowBluetoothHidDevice hostSide;
    private BluetoothDevice host;
    private BluetoothHidController controller;
    private DatabaseModule database;
    private ControllerActivity activity;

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

    /** Saves the host with a profile whose first layout is the given template and opens its controller. */
    private void openController(String template) {
        PresetProfile layout = new PresetProfile(template, true, false);
        layout.sortIndex = 1080;
        layout.position = 1920;
        long layoutId = database.layoutDao.insert(layout);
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

    private void waitFor(BooleanSupplier condition) {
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

    private BaseControlButton control(Predicate<BaseControlButton> which) {
        for (Object view : activity.controls) {
            if (which.test((BaseControlButton) view)) {
                return (BaseControlButton) view;
            }
        }
        throw new AssertionError("no such control on screen");
    }

    /** A finger on the control's centre, moved by (dx, dy), through the screen's window. */
    private void touch(View control, int action, float dx, float dy) {
        int[] at = new int[2];
        control.getLocationOnScreen(at);
        float x = at[0] + control.getWidth() / 2f + dx - activity.spaceX;
        float y = at[1] + control.getHeight() / 2f + dy - activity.spaceY;
        long now = SystemClock.uptimeMillis();
        activity.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for a report with this id and data after the first `from` reports. */
    private int awaitReport(int from, int id, byte[] data) {
        int[] found = {-1};
        waitFor(() -> {
            for (int i = from; i < hostSide.reports.size(); i++) {
                ShadowBluetoothHidDevice.Report report = hostSide.reports.get(i);
                if (report.id == id && java.util.Arrays.equals(data, report.data)) {
                    found[0] = i;
                    return true;
                }
            }
            return false;
        });
        assertEquals(host, hostSide.reports.get(found[0]).device);
        return found[0] + 1;
    }

    @Test
    public void keyboardKeySendsKeyReportAndReleaseSendsEmptyReport() {
        openController("Keyboard*");
        BaseControlButton keyA = control(c -> "A".equals(c.getDetailString(false)));

        int from = hostSide.reports.size();
        touch(keyA, MotionEvent.ACTION_DOWN, 0, 0);
        from = awaitReport(from, 1, new byte[] {0, 4, 0, 0, 0, 0, 0});
        touch(keyA, MotionEvent.ACTION_UP, 0, 0);
        awaitReport(from, 1, new byte[] {0, 0, 0, 0, 0, 0, 0});
    }

    @Test
    public void touchpadDragMovesTheMouseAndTapClicks() {
        openController("Touchpad*");
        BaseControlButton pad = control(c -> c instanceof TouchPad);

        touch(pad, MotionEvent.ACTION_DOWN, 0, 0);
        touch(pad, MotionEvent.ACTION_MOVE, 0, 0);
        touch(pad, MotionEvent.ACTION_MOVE, 20, 10);
        waitFor(() -> hostSide.reports.stream().anyMatch(r -> r.id == 2 && r.data[1] > 0 && r.data[2] > 0));
        touch(pad, MotionEvent.ACTION_UP, 20, 10);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));

        int from = hostSide.reports.size();
        touch(pad, MotionEvent.ACTION_DOWN, 0, 0);
        touch(pad, MotionEvent.ACTION_MOVE, 0, 0);
        touch(pad, MotionEvent.ACTION_UP, 0, 0);
        from = awaitReport(from, 2, new byte[] {1, 0, 0, 0});
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        awaitReport(from, 2, new byte[] {0, 0, 0, 0});
    }

    @Test
    public void analogStickSendsAxes() {
        openController("Game Pad*");
        BaseControlButton stick = control(c -> c instanceof Analog && c.getButtonDetails() != null
                && c.getButtonDetails().gameControlAnalog != null);

        touch(stick, MotionEvent.ACTION_DOWN, 0, 0);
        touch(stick, MotionEvent.ACTION_MOVE, 0, 0);
        touch(stick, MotionEvent.ACTION_MOVE, stick.getWidth() / 2f, 0);
        waitFor(() -> hostSide.reports.stream().anyMatch(r -> r.id == 3 && (r.data[3] != 0 || r.data[5] != 0)));
    }

    @Test
    @Config(qualifiers = "land")
    public void leftHandStickSendsTheLeftStickAxesInLandscape() {
        openController("Game Pad*");
        BaseControlButton left = control(c -> c instanceof Analog);
        for (Object view : activity.controls) {
            if (view instanceof Analog && ((View) view).getX() < left.getX()) {
                left = (BaseControlButton) view;
            }
        }

        touch(left, MotionEvent.ACTION_DOWN, 0, 0);
        touch(left, MotionEvent.ACTION_MOVE, 0, 0);
        touch(left, MotionEvent.ACTION_MOVE, left.getWidth() / 2f, 0);
        // Report 3: buttons, hat, then the left stick's X and Y, then the right stick's.
        waitFor(() -> hostSide.reports.stream().anyMatch(r -> r.id == 3 && r.data[3] != 0 && r.data[5] == 0));
    }

    @Test
    public void sensitivityChangeIsStored() {
        openController("Touchpad*");
        UserTouch.tap(activity.findViewById(R.id.button_layout_selector));
        android.app.Dialog popUp = ShadowDialog.getLatestDialog();
        assertNotNull(popUp);

        // What dragging the touchpad slider to 2 does, then closing the pop-up.
        activity.getViewModel().touchpadSensitivity.setValue(2f);
        popUp.cancel();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Float.valueOf(2f), database.bluetoothDeviceDao.findByAddress(host.getAddress()).touchpadSensitivity);
        assertEquals(0.01f + 2 * 0.009f * 5, ((TouchPad) control(c -> c instanceof TouchPad)).sensitivity, 1e-6f);
    }

    @Test
    public void controlTouchedWhileDisconnectedSendsNothing() throws InterruptedException {
        openController("Keyboard*");
        BaseControlButton keyA = control(c -> "A".equals(c.getDetailString(false)));
        proxy.disconnect(host);
        waitFor(() -> Integer.valueOf(0).equals(controller.connectionState.getValue()));

        int before = hostSide.reports.size();
        touch(keyA, MotionEvent.ACTION_DOWN, 0, 0);
        touch(keyA, MotionEvent.ACTION_UP, 0, 0);
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(before, hostSide.reports.size());
    }
}
