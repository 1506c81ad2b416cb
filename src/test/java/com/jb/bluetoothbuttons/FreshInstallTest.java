/*
 * Runs the app from a fresh install under Robolectric with the HID host shadow and checks the
 * keyboard reports the host records. setUp registers an enabled adapter, the shadow HID proxy and
 * a named host. Each test grants permissions, opens screens in the order a user meets them, and
 * reaches the controller through openController, which waits for the link and the controls. One
 * test walks the agreement, the wizard and the main screen; the other saves the host directly and
 * checks the order of reports from slides and taps. Every wait polls through reached.
 */
package com.jb.bluetoothbuttons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothHidDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import app.bluetooth.ShadowBluetoothHidDevice;
import app.bluetooth.tasks.PairingState;
import app.controls.BaseControlButton;
import app.database.DatabaseModule;
import app.databinding.ConnectionWizardOsSelectionBinding;
import app.databinding.ConnectionsBinding2;
import app.databinding.ListItemDevicesBinding;
import app.profile2.BluetoothDeviceData;
import app.profile2.PresetProfile;
import app.profile2.ProfileData;

import com.jb.bluetoothbuttons.viewmodels.ConnectionWizardViewModel;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;

/**
 * A fresh install: the built-in layouts and their default profile are there from the start, the wizard gives them to
 * the new host, and the host's controller shows them; keys reach the host in the order they are touched.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowBluetoothHidDevice.class)
public class FreshInstallTest {
    /** Keyboard reports (id 1): no modifier, then Q (usage 0x14) and/or W (0x1A). */
    private static final String Q = Arrays.toString(new byte[] {0, 0x14, 0, 0, 0, 0, 0});
    /**
     * Reports are held as Arrays.toString strings so lists of them compare by content; W differs
     * from Q only in the key byte.
     */
    private static final String W = Arrays.toString(new byte[] {0, 0x1A, 0, 0, 0, 0, 0});
    /**
     * The blank report is seven zero bytes, with no modifier and no key held.
     */
    private static final String NONE = Arrays.toString(new byte[7]);

    private Application app;
    private BluetoothAdapter adapter;
    private BluetoothDevice host;
    private ShadowBluetoothHidDevice hostSide;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        adapter = app.getSystemService(BluetoothManager.class).getAdapter();
        shadowOf(adapter).setEnabled(true);
        // The proxy's shadow, hostSide, records each report sent and the connected device.
        // Registering it for HID_DEVICE makes the adapter's profile-proxy request return it.
        BluetoothHidDevice proxy = ShadowBluetoothHidDevice.newProxy(app, adapter);
        hostSide = Shadow.extract(proxy);
        shadowOf(adapter).setProfileProxy(BluetoothProfile.HID_DEVICE, proxy);
        host = adapter.getRemoteDevice("00:11:22:AA:BB:CC");
        // The host is not bonded yet: the first test bonds it during pairing, the second before
        // its main screen starts.
        shadowOf(host).setName("Laptop");
    }

    @Test
    public void theWizardGivesTheNewHostTheBuiltInLayoutsAndAKeyOfThemReachesTheHost() {
        // The launcher's agreement, accepted.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Built from the package's launch intent, as a launcher opens the app.
        ServiceAgreementActivity agreement = Robolectric.buildActivity(ServiceAgreementActivity.class, launch).setup().get();
        UserTouch.tap(StartTest.findByText(agreement.getWindow().getDecorView(), app.getString(R.string.accept_and_continue)));
        // Granted in the system's permission dialog meanwhile.
        grantPermissions();
        // Built from the intent the agreement screen started, after permissions are granted, so it
        // starts with them in place.
        ActivityController<MainActivity> mainScreen =
                Robolectric.buildActivity(MainActivity.class, shadowOf(agreement).getNextStartedActivity()).setup();
        MainActivity main = mainScreen.get();

        // The main screen's add button opens the wizard: Windows, the host found, paired.
        UserTouch.tap(main.findViewById(R.id.fab));
        // Pausing the main screen before the wizard is built and stopping it after follows
        // Android's order when one activity opens another. Keeping the controller lets the main
        // screen be resumed later.
        mainScreen.pause();
        ConnectionWizardActivity wizard =
                Robolectric.buildActivity(ConnectionWizardActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        mainScreen.stop();
        ConnectionWizardViewModel vm = wizard.getViewModel();
        UserTouch.tap(wizard.binding.tenthInput.subtitleText);
        UserTouch.tap(wizard.binding.tenthInput.titleText);
        UserTouch.tap(((ConnectionWizardOsSelectionBinding) wizard.binding.secondInput).windowsItem.container);
        // The found-device broadcast is sent only once the wizard has reached its search step.
        waitFor(() -> vm.wizardStep.getValue() == PairingState.SEARCH);
        wizard.sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, host));
        // The found host is the first result row. Marking it bonded and listing it among bonded
        // devices lets pairing complete and moves the wizard on.
        UserTouch.tap(((ListItemDevicesBinding) DataBindingUtil.getBinding(row(wizard.binding.eighthInput.resultsList, 0))).rootLayout);
        shadowOf(host).setCreatedBond(true);
        shadowOf(adapter).setBondedDevices(Collections.singleton(host));
        waitFor(() -> vm.wizardStep.getValue() == PairingState.ASSIGN_PROFILE);

        // The assign-profile page offers the default profile; it is picked and the host saved with it.
        View offered = row(wizard.binding.ninthInput.stepList, 0);
        // The first offered row must show the default profile's name.
        assertTrue(StartTest.findByText(offered, DatabaseModule.DEFAULT_PROFILE) != null);
        UserTouch.tap(offered.findViewById(R.id.profile_selected_area));
        UserTouch.tap(wizard.binding.ninthInput.titleText);
        // Confirming finishes the wizard at once, with the host already saved.
        assertTrue(wizard.isFinishing());
        DatabaseModule database = vm.databaseModule;
        // On a fresh install the first profile is the default one, present without any user step.
        ProfileData profile = database.profileList.getAll().get(0);
        assertTrue(profile.isDefault);
        assertEquals(profile.id, database.bluetoothDeviceDao.findByAddress(host.getAddress()).profileId);
        List<String> layouts = new ArrayList<>();
        for (PresetProfile layout : database.profileLookup.getLayouts(profile.id)) {
            assertTrue(layout.name, layout.isSelected);
            layouts.add(layout.name);
        }
        // Every built-in layout is in the default profile, selected, and in the order of
        // presetNames.
        assertEquals(PresetProfile.presetNames, layouts);

        // Back on the main screen, the host's row opens its controller: the first built-in layout, connected.
        mainScreen.start().resume();
        // The connections list sits in the nav host's primary navigation fragment; its row 0 is
        // the one saved host.
        Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        RecyclerView hosts = ((ConnectionsBinding2) DataBindingUtil.getBinding(shown.getView())).recyclerView;
        UserTouch.tap(((ListItemDevicesBinding) DataBindingUtil.getBinding(row(hosts, 0))).titleText);
        ControllerActivity controller = openController(shadowOf(main).getNextStartedActivity());
        assertEquals(PresetProfile.presetNames.get(0), controller.getViewModel().selectedPreset.getValue().name);

        int from = hostSide.reports.size();
        UserTouch.tap(key(controller, "Q"));
        // A tap gives the key report then a blank; keyboardReports drops any further blanks.
        assertEquals(Arrays.asList(Q, NONE), keyboardReports(from, 2));
    }

    private void grantPermissions() {
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_ADVERTISE, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @Test
    public void slidesAndQuickTapsReachTheHostInTheOrderTheyAreMade() {
        grantPermissions();
        // With SlidingKey on, a finger slid from Q to W releases Q and presses W.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("SlidingKey", true).apply();
        shadowOf(adapter).setBondedDevices(Collections.singleton(host));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        DatabaseModule database = main.getConnectionsViewModel().databaseModule;
        BluetoothDeviceData saved = new BluetoothDeviceData(host);
        saved.deviceType = "wnds";
        // Uses the default profile that exists from install, instead of building one as
        // ControllerTestBase does.
        saved.profileId = database.profileList.getAll().get(0).id;
        database.bluetoothDeviceDao.upsert(saved);
        // As a tap on the host in the connections list does.
        main.bluetoothServiceHandler.hostDevice = saved;
        ControllerActivity controller = openController(new Intent(main, ControllerActivity.class));
        View q = key(controller, "Q");
        View w = key(controller, "W");

        int from = hostSide.reports.size();
        List<String> expected = new ArrayList<>();
        for (int i = 0; i < 20; i++) {
            // One down time for all three events makes them one gesture. Q is touched at its
            // middle, then the finger moves to W's middle and lifts there.
            long down = SystemClock.uptimeMillis();
            touch(q, MotionEvent.ACTION_DOWN, q, down);
            touch(q, MotionEvent.ACTION_MOVE, w, down);
            touch(q, MotionEvent.ACTION_UP, w, down);
            // Each slide gives Q, blank, W, blank; twenty slides plus twenty taps make 120
            // expected reports.
            expected.addAll(Arrays.asList(Q, NONE, W, NONE));
        }
        for (int i = 0; i < 20; i++) {
            UserTouch.tap(q);
            expected.addAll(Arrays.asList(Q, NONE));
        }
        // The exact order is compared, so any report out of turn or missing fails the test.
        assertEquals(expected, keyboardReports(from, expected.size()));
    }

    /** The controller screen the intent opens, once it is connected to the host and shows its controls. */
    private ControllerActivity openController(Intent intent) {
        // Fails unless the intent names ControllerActivity, so a different screen started by the
        // list tap is caught here.
        assertEquals(ControllerActivity.class.getName(), intent.getComponent().getClassName());
        ControllerActivity controller = Robolectric.buildActivity(ControllerActivity.class, intent).setup().get();
        // Connected means the shadow holds a connected device; non-empty controls means the layout
        // is on screen.
        waitFor(() -> hostSide.connectedDevice != null && !controller.controls.isEmpty());
        return controller;
    }

    private static View key(ControllerActivity controller, String name) {
        for (Object control : controller.controls) {
            // Keys are matched on their detail string; an AssertionError is thrown if none
            // matches.
            if (name.equals(((BaseControlButton) control).getDetailString(false))) {
                return (View) control;
            }
        }
        throw new AssertionError("no key " + name + " on screen");
    }

    /** A finger event on the window at the middle of `at`, as UserTouch gives it. */
    private static void touch(View view, int action, View at, long down) {
        // Uses window coordinates of `at` because the event goes to the root of `view`'s window,
        // so the finger can land on a key other than `view`.
        int[] place = new int[2];
        at.getLocationInWindow(place);
        MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, place[0] + at.getWidth() / 2f,
                place[1] + at.getHeight() / 2f, 0);
        view.getRootView().dispatchTouchEvent(event);
        // Recycled after dispatch, since the event was obtained from the pool.
        event.recycle();
    }

    /**
     * The keyboard reports the host got after the first `from` reports, once there are `count` of them; a blank that
     * comes first or repeats a blank (the link's keep-alive) is left out.
     */
    private List<String> keyboardReports(int from, int count) {
        List<String> got = new ArrayList<>();
        reached(() -> {
            // The list is rebuilt from scratch on each poll, since the report list grows between
            // polls.
            got.clear();
            for (ShadowBluetoothHidDevice.Report report : hostSide.reports.subList(from, hostSide.reports.size())) {
                // Every report from `from` on, of any id, must be addressed to the host.
                assertEquals(host, report.device);
                String data = Arrays.toString(report.data);
                // For example, reports blank, Q, blank, blank, W give Q, blank, W: the first blank
                // comes first and the fourth repeats one.
                if (report.id == 1 && !(data.equals(NONE) && (got.isEmpty() || got.get(got.size() - 1).equals(NONE)))) {
                    got.add(data);
                }
            }
            // May return more than count. If time runs out, reached returns false and the list so
            // far is returned, leaving the caller's comparison to fail.
            return got.size() >= count;
        });
        return got;
    }

    /** The list row at this position, once it is laid out. */
    private View row(RecyclerView list, int position) {
        // Rows appear only after layout runs on the looper, which waitFor advances.
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Runs the main looper (and its clock) until the condition holds; the HID link answers on its own threads. */
    private static void waitFor(BooleanSupplier condition) {
        assertTrue("timed out", reached(condition));
    }

    private static boolean reached(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        // The condition is checked before any idling, so an already-true condition returns without
        // moving the clock. Each further pass advances looper time 10 ms and sleeps 5 ms of real
        // time for the link's threads.
        while (!condition.getAsBoolean()) {
            // The 20 s limit is wall-clock time, not looper time, and on reaching it the method
            // returns false instead of failing.
            if (System.currentTimeMillis() > end) {
                return false;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        return true;
    }
}
