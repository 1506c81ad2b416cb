package com.jb.bluetoothbuttons.fragments.connections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.preference.PreferenceManager;

import app.databinding.ConnectionsBindingBase;
import app.db.BluetoothDeviceDao;
import app.profile2.BluetoothDeviceData;

import com.jb.bluetoothbuttons.ControllerActivity;
import com.jb.bluetoothbuttons.MainActivity;
import com.jb.bluetoothbuttons.R;

import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The connections screen with two saved hosts, one of them still paired with the phone: the list, the edit dialog
 * (rename, default, delete) and a tap that opens the controller.
 */
@RunWith(RobolectricTestRunner.class)
public class ConnectionsTest {
    private Application app;
    private BluetoothDevice paired;
    private BluetoothDevice unpaired;
    private MainActivity main;
    private ConnectionsViewModel viewModel;
    private BluetoothDeviceDao dao;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        BluetoothAdapter adapter = app.getSystemService(BluetoothManager.class).getAdapter();
        shadowOf(adapter).setEnabled(true);
        paired = adapter.getRemoteDevice("00:11:22:AA:BB:01");
        unpaired = adapter.getRemoteDevice("00:11:22:AA:BB:02");
        shadowOf(adapter).setBondedDevices(Collections.singleton(paired));
        // Premium: the default-host box is enabled.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("PRM", true).apply();

        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavHostFragment navHost = null;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof NavHostFragment) {
                navHost = (NavHostFragment) fragment;
            }
        }
        navHost.getNavController().navigate(R.id.nav_connections);
        idle();
        ConnectionsFragment screen = (ConnectionsFragment) navHost.getChildFragmentManager().getPrimaryNavigationFragment();
        viewModel = screen.getViewModel();
        dao = viewModel.databaseModule.bluetoothDeviceDao;
        dao.upsert(saved(paired, "Laptop"));
        dao.upsert(saved(unpaired, "Tablet"));
        waitFor(() -> hosts() != null && hosts().size() == 2 && hosts().get(0).bluetoothDevice != null);
    }

    private static BluetoothDeviceData saved(BluetoothDevice device, String name) {
        BluetoothDeviceData host = new BluetoothDeviceData(device);
        host.deviceName = name;
        host.deviceType = "wnds";
        return host;
    }

    /** The listed hosts, ordered by name: Laptop (paired), then Tablet. */
    @SuppressWarnings("unchecked")
    private List<BluetoothDeviceData> hosts() {
        return (List<BluetoothDeviceData>) viewModel.devices.getValue();
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        while (true) {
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

    /** Opens the edit dialog of the host at this row, as a long press on the row does. */
    private ConnectionsBindingBase editDialog(int row) {
        viewModel.onDeviceLongPressed(row, hosts().get(row));
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ViewDataBinding binding = findBinding(dialog.getWindow().getDecorView());
        return (ConnectionsBindingBase) binding;
    }

    private static ViewDataBinding findBinding(View view) {
        ViewDataBinding binding = DataBindingUtil.getBinding(view);
        if (binding == null && view instanceof ViewGroup) {
            for (int i = 0; binding == null && i < ((ViewGroup) view).getChildCount(); i++) {
                binding = findBinding(((ViewGroup) view).getChildAt(i));
            }
        }
        return binding;
    }

    @Test
    public void listsBothHostsAndMarksThePairedOne() {
        assertEquals(2, viewModel.adapter.getItemCount());
        assertSame(paired, hosts().get(0).bluetoothDevice);
        assertFalse(hosts().get(0).requiresAction);
        assertNull(hosts().get(1).bluetoothDevice);
        assertTrue(dao.findByAddress(unpaired.getAddress()).requiresAction);
    }

    @Test
    public void renamedHostMadeDefaultIsStored() {
        ConnectionsBindingBase dialog = editDialog(0);
        dialog.searchField.setText("Work laptop");
        dialog.checkFirst.performClick();
        dialog.secondaryButton.performClick();
        idle();

        assertEquals("Work laptop", dao.findByAddress(paired.getAddress()).deviceName);
        assertEquals(paired.getAddress(), PreferenceManager.getDefaultSharedPreferences(app).getString("DFDEV", null));
    }

    @Test
    public void deletedHostLeavesListAndDatabase() {
        ConnectionsBindingBase dialog = editDialog(1);
        dialog.checkSecond.performClick();
        dialog.primaryButton.performClick();

        assertNull(dao.findByAddress(unpaired.getAddress()));
        waitFor(() -> hosts().size() == 1);
        assertEquals(paired.getAddress(), hosts().get(0).deviceAddress);
    }

    @Test
    public void tapOpensTheControllerForThatHost() {
        // A tap on the paired host's row.
        viewModel.onDeviceEdited(hosts().get(0));
        idle();

        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(ControllerActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(paired.getAddress(), main.bluetoothServiceHandler.hostDevice.deviceAddress);
    }
}
