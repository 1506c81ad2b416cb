package com.jb.bluetoothbuttons;

import static org.junit.Assert.assertArrayEquals;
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
import android.view.View;

import app.bluetooth.ShadowBluetoothHidDevice;
import app.bluetooth.tasks.PairingState;
import app.database.DatabaseModule;
import app.profile2.BluetoothDeviceData;
import app.profile2.ProfileData;
import app.ui.SingletonComponent;

import com.jb.bluetoothbuttons.base.CoreApplication;
import com.jb.bluetoothbuttons.viewmodels.ConnectionWizardViewModel;

import input.HidDescriptors;

import java.io.ByteArrayOutputStream;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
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

    /** Start, OS "others" with keyboard and mouse: the HID service registers, and the search runs. */
    private ConnectionWizardActivity startSearchingAsKeyboardAndMouse() {
        ConnectionWizardActivity activity = Robolectric.buildActivity(ConnectionWizardActivity.class).setup().get();
        ConnectionWizardViewModel vm = activity.getViewModel();
        assertEquals(PairingState.START, vm.wizardStep.getValue());
        vm.wizardStep.setValue(PairingState.CHOOSE_OS);
        vm.selectOs("otr");
        assertEquals(PairingState.CHOOSE_DEVICE, vm.wizardStep.getValue());
        vm.toggleDeviceType("gnrkyb");
        vm.toggleDeviceType("gnrms");
        vm.selectOs("otr");
        waitFor(() -> vm.wizardStep.getValue() == PairingState.SEARCH);
        assertTrue(adapter.isDiscovering());
        return activity;
    }

    @Test
    public void addsAHostWithItsTypeAndProfile() {
        long profileId = database.profileList.insert(new ProfileData("Work"));
        ConnectionWizardActivity activity = startSearchingAsKeyboardAndMouse();
        ConnectionWizardViewModel vm = activity.getViewModel();
        ByteArrayOutputStream keyboardAndMouse = new ByteArrayOutputStream();
        keyboardAndMouse.writeBytes(HidDescriptors.keyboardDescriptor);
        keyboardAndMouse.writeBytes(HidDescriptors.mouseDescriptor);
        assertArrayEquals(keyboardAndMouse.toByteArray(), hostSide.sdp.getDescriptors());

        activity.sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, host));
        waitFor(() -> activity.binding.eighthInput.resultsList.getAdapter().getItemCount() == 1);

        // The row's click; the host accepts the pairing that the wizard asks for.
        vm.onDeviceSelected(0, (BluetoothDeviceData) vm.devices.get(0));
        assertEquals(PairingState.PAIRING, vm.wizardStep.getValue());
        shadowOf(host).setCreatedBond(true);
        waitFor(() -> vm.wizardStep.getValue() == PairingState.ASSIGN_PROFILE);
        assertEquals(BluetoothDevice.BOND_BONDED, host.getBondState());
        assertEquals(host, hostSide.connectedDevice);

        // The assign-profile step: the row click selects the profile, then continue.
        List<ProfileData> profiles = (List<ProfileData>) vm.profiles.getValue();
        vm.onProfileDeleted(profiles.get(0), 0);
        vm.setProfile();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.isFinishing());
        BluetoothDeviceData saved = database.bluetoothDeviceDao.findByAddress(ADDRESS);
        assertEquals("Laptop", saved.deviceName);
        assertEquals("otrgnrkybgnrms", saved.deviceType);
        assertEquals(Long.valueOf(profileId), saved.profileId);
    }

    @Test
    public void aSearchThatFindsNothingShowsTheSearchStepWithAnEmptyList() {
        ConnectionWizardActivity activity = startSearchingAsKeyboardAndMouse();
        adapter.cancelDiscovery();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(12));

        assertEquals(PairingState.SEARCH, activity.getViewModel().wizardStep.getValue());
        assertEquals(View.VISIBLE, activity.binding.eighthInput.getRoot().getVisibility());
        assertEquals(0, activity.binding.eighthInput.resultsList.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, activity.binding.eighthInput.emptyText.getVisibility());
    }
}
