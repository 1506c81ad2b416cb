package com.jb.bluetoothbuttons;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.bluetooth.ShadowBluetoothHidDevice;
import app.bluetooth.tasks.PairingState;
import app.database.DatabaseModule;
import app.databinding.ConnectionWizardOsSelectionBinding;
import app.databinding.ListItemDevicesBinding;
import app.profile2.BluetoothDeviceData;
import app.profile2.ProfileData;
import app.ui.SingletonComponent;

import com.jb.bluetoothbuttons.base.CoreApplication;
import com.jb.bluetoothbuttons.viewmodels.ConnectionWizardViewModel;

import input.HidDescriptors;

import java.io.ByteArrayOutputStream;
import java.time.Duration;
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
 * The connection wizard adds a host: the steps the wizard's screens call, with the host behind Robolectric's Bluetooth
 * shadows and the HID host shadow.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = CoreApplication.class, shadows = ShadowBluetoothHidDevice.class)
public class ConnectionWizardTest {
    private static final String ADDRESS = "00:11:22:AA:BB:CC";
    private BluetoothAdapter adapter;
    private BluetoothDevice host;
    private ShadowBluetoothHidDevice hostSide;
    private DatabaseModule database;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.ACCESS_FINE_LOCATION);
        adapter = app.getSystemService(BluetoothManager.class).getAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothHidDevice proxy = ShadowBluetoothHidDevice.newProxy(app, adapter);
        hostSide = Shadow.extract(proxy);
        shadowOf(adapter).setProfileProxy(BluetoothProfile.HID_DEVICE, proxy);
        host = adapter.getRemoteDevice(ADDRESS);
        shadowOf(host).setName("Laptop");
        SingletonComponent graph = (SingletonComponent) ((CoreApplication) app).generatedComponent();
        database = (DatabaseModule) graph.preferencesProvider.get();
    }

    /** Runs the main looper (and its clock) until the condition holds; the HID link answers on its own threads. */
    private void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The main screen's add button opens the wizard; the first page's button leads to the OS choice. */
    private ConnectionWizardActivity openWizardAtTheOsChoice() {
        ActivityController<MainActivity> mainScreen = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = mainScreen.get();
        UserTouch.tap(main.findViewById(R.id.fab));
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(ConnectionWizardActivity.class.getName(), opened.getComponent().getClassName());
        // As on a device, the main screen goes to the background while the wizard is in front (its host list then
        // no longer reacts to the rows the wizard's pairing stores).
        mainScreen.pause();
        ConnectionWizardActivity activity = Robolectric.buildActivity(ConnectionWizardActivity.class, opened).setup().get();
        mainScreen.stop();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(PairingState.START, activity.getViewModel().wizardStep.getValue());
        // The first page's "Continue" shows the steps ahead, the next "Continue" leads on.
        UserTouch.tap(activity.binding.tenthInput.subtitleText);
        UserTouch.tap(activity.binding.tenthInput.titleText);
        assertEquals(PairingState.CHOOSE_OS, activity.getViewModel().wizardStep.getValue());
        return activity;
    }

    /** The OS page of the wizard. */
    private static ConnectionWizardOsSelectionBinding osChoice(ConnectionWizardActivity activity) {
        return (ConnectionWizardOsSelectionBinding) activity.binding.secondInput;
    }

    /** The list row at this position, scrolled to as a user's swipe would, once it is laid out. */
    private View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void addsAWindowsHostWithItsProfile() {
        long profileId = database.profileList.insert(new ProfileData("Work"));
        ConnectionWizardActivity activity = openWizardAtTheOsChoice();
        ConnectionWizardViewModel vm = activity.getViewModel();
        UserTouch.tap(osChoice(activity).windowsItem.container);
        waitFor(() -> vm.wizardStep.getValue() == PairingState.SEARCH);
        assertTrue(adapter.isDiscovering());
        assertTrue(hostSide.sdp.getDescriptors().length > 0);

        activity.sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, host));
        RecyclerView found = activity.binding.eighthInput.resultsList;
        ListItemDevicesBinding hostRow = DataBindingUtil.getBinding(row(found, 0));
        assertEquals(ADDRESS, hostRow.firstLabel.getText().toString());

        // Picking the host: it accepts the pairing that the wizard asks for, and the wizard connects to it.
        UserTouch.tap(hostRow.rootLayout);
        assertEquals(PairingState.PAIRING, vm.wizardStep.getValue());
        // The pairing bar fills by the second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(activity.binding.seventhInput.progressBar.getProgress() > 0);
        shadowOf(host).setCreatedBond(true);
        waitFor(() -> vm.wizardStep.getValue() == PairingState.ASSIGN_PROFILE);
        assertEquals(BluetoothDevice.BOND_BONDED, host.getBondState());
        assertEquals(host, hostSide.connectedDevice);

        // The assign-profile page: pick the profile (after the default one), then continue.
        UserTouch.tap(row(activity.binding.ninthInput.stepList, 1));
        UserTouch.tap(activity.binding.ninthInput.titleText);

        assertTrue(activity.isFinishing());
        BluetoothDeviceData saved = database.bluetoothDeviceDao.findByAddress(ADDRESS);
        assertEquals("Laptop", saved.deviceName);
        assertEquals("wnds", saved.deviceType);
        assertEquals(Long.valueOf(profileId), saved.profileId);
    }

    @Test
    public void backOnTheOsChoiceReturnsToTheFirstPage() {
        ConnectionWizardActivity activity = openWizardAtTheOsChoice();
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(PairingState.START, activity.getViewModel().wizardStep.getValue());
        assertEquals(View.VISIBLE, activity.binding.tenthInput.getRoot().getVisibility());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void othersWithKeyboardAndMouseOffersThoseAndASearchThatFindsNothingShowsAnEmptyList() {
        ConnectionWizardActivity activity = openWizardAtTheOsChoice();
        ConnectionWizardViewModel vm = activity.getViewModel();
        // "Others" asks for the device types first: keyboard and mouse, then continue.
        UserTouch.tap(osChoice(activity).navigationBar.container);
        assertEquals(PairingState.CHOOSE_DEVICE, vm.wizardStep.getValue());
        UserTouch.tap(activity.binding.firstInput.image3);
        UserTouch.tap(activity.binding.firstInput.image2);
        UserTouch.tap(activity.binding.firstInput.titleText);
        waitFor(() -> vm.wizardStep.getValue() == PairingState.SEARCH);
        ByteArrayOutputStream keyboardAndMouse = new ByteArrayOutputStream();
        keyboardAndMouse.writeBytes(HidDescriptors.keyboardDescriptor);
        keyboardAndMouse.writeBytes(HidDescriptors.mouseDescriptor);
        assertArrayEquals(keyboardAndMouse.toByteArray(), hostSide.sdp.getDescriptors());

        adapter.cancelDiscovery();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(12));

        assertEquals(PairingState.SEARCH, vm.wizardStep.getValue());
        assertEquals(View.VISIBLE, activity.binding.eighthInput.getRoot().getVisibility());
        assertEquals(0, activity.binding.eighthInput.resultsList.getAdapter().getItemCount());
        // "Search again" searches again.
        UserTouch.tap(activity.binding.eighthInput.emptyText);
        assertTrue(adapter.isDiscovering());
    }
}
