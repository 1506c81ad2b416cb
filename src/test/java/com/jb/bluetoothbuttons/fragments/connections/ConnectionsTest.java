package com.jb.bluetoothbuttons.fragments.connections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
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
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ConnectionsBinding2;
import app.databinding.ConnectionsBindingBase;
import app.databinding.ListItemDevicesBinding;
import app.db.BluetoothDeviceDao;
import app.profile2.BluetoothDeviceData;
import app.profile2.ProfileData;

import com.jb.bluetoothbuttons.ConnectionWizardActivity;
import com.jb.bluetoothbuttons.ControllerActivity;
import com.jb.bluetoothbuttons.MainActivity;
import com.jb.bluetoothbuttons.R;
import com.jb.bluetoothbuttons.UserTouch;

import java.time.Duration;
import java.util.Collections;
import java.util.Set;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * The connections screen, opened from the drawer, with two saved hosts, one of them still paired with the phone: the
 * list, the edit dialog (rename, default, profile, delete) and the taps that open the controller or the wizard.
 */
@RunWith(RobolectricTestRunner.class)
public class ConnectionsTest {
    private Application app;
    private BluetoothAdapter adapter;
    private BluetoothDevice paired;
    private BluetoothDevice unpaired;
    private ActivityController<MainActivity> controller;
    private MainActivity main;
    private ConnectionsViewModel viewModel;
    private BluetoothDeviceDao dao;
    private RecyclerView list;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        adapter = app.getSystemService(BluetoothManager.class).getAdapter();
        shadowOf(adapter).setEnabled(true);
        paired = adapter.getRemoteDevice("00:11:22:AA:BB:01");
        unpaired = adapter.getRemoteDevice("00:11:22:AA:BB:02");
        shadowOf(adapter).setBondedDevices(Collections.singleton(paired));
        // Premium: the default-host box is enabled.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("PRM", true).apply();

        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        // The drawer's Connections item.
        main.binding.navigationView.getMenu().performIdentifierAction(R.id.nav_connections, 0);
        idle();
        Fragment host = main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        ConnectionsFragment screen = (ConnectionsFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        list = ((ConnectionsBinding2) DataBindingUtil.getBinding(screen.getView())).recyclerView;
        viewModel = screen.getViewModel();
        // Two hosts saved by the wizard earlier.
        dao = viewModel.databaseModule.bluetoothDeviceDao;
        dao.upsert(saved(paired, "Laptop"));
        dao.upsert(saved(unpaired, "Tablet"));
        waitFor(() -> list.getChildCount() == 2 && "Tablet".equals(label(1)));
    }

    private static BluetoothDeviceData saved(BluetoothDevice device, String name) {
        BluetoothDeviceData host = new BluetoothDeviceData(device);
        host.deviceName = name;
        host.deviceType = "wnds";
        return host;
    }

    /** The row at this position of the list on the screen (ordered by name). */
    private ListItemDevicesBinding row(int position) {
        return DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(position).itemView);
    }

    private String label(int position) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : row(position).secondLabel.getText().toString();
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

    /** A tap on the row opens the host's edit dialog. */
    private ConnectionsBindingBase editDialog(int position) {
        UserTouch.tap(row(position).rootLayout);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return (ConnectionsBindingBase) findBinding(dialog.getWindow().getDecorView());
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
        assertEquals("Laptop", label(0));
        assertEquals("Tablet", label(1));
        // The paired host offers its profile; the other one offers the wizard to fix it, and is removed from the
        // database; its row stays for this showing.
        assertEquals(View.GONE, row(0).firstButton.getVisibility());
        assertEquals(View.VISIBLE, row(0).secondButton.getVisibility());
        assertEquals(View.VISIBLE, row(1).firstButton.getVisibility());
        assertNull(dao.findByAddress(unpaired.getAddress()));
        // A later list from the database (the paired host renamed) keeps that row, with its fix button.
        BluetoothDeviceData laptop = dao.findByAddress(paired.getAddress());
        laptop.deviceName = "Laptop 2";
        dao.update(laptop);
        waitFor(() -> "Laptop 2".equals(label(0)));
        assertEquals("Tablet", label(1));
        assertEquals(View.VISIBLE, row(1).firstButton.getVisibility());

        // Paired in the system settings meanwhile: back in the app, the host is marked paired.
        shadowOf(adapter).setBondedDevices(Set.of(paired, unpaired));
        controller.pause().resume();
        waitFor(() -> row(1).firstButton.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, row(1).secondButton.getVisibility());
    }

    @Test
    public void renamedHostMadeDefaultWithAProfileIsStored() {
        long profileId = viewModel.databaseModule.profileList.insert(new ProfileData("Work"));
        ConnectionsBindingBase dialog = editDialog(0);
        assertEquals("Laptop", dialog.searchField.getText().toString());
        dialog.searchField.setText("Work laptop");
        UserTouch.tap(dialog.checkFirst);
        // After the default profile of the built-in layouts (scrolled to, as a user's swipe would).
        dialog.recyclerView.scrollToPosition(1);
        waitFor(() -> dialog.recyclerView.findViewHolderForAdapterPosition(1) != null);
        UserTouch.tap(dialog.recyclerView.findViewHolderForAdapterPosition(1).itemView);
        UserTouch.tap(dialog.secondaryButton);

        BluetoothDeviceData stored = dao.findByAddress(paired.getAddress());
        assertEquals("Work laptop", stored.deviceName);
        assertEquals(Long.valueOf(profileId), stored.profileId);
        assertEquals(paired.getAddress(), PreferenceManager.getDefaultSharedPreferences(app).getString("DFDEV", null));
        // Now after "Tablet" by name, marked as the default host.
        waitFor(() -> "Work laptop".equals(label(1)));
        assertEquals(View.VISIBLE, row(1).secondIcon.getVisibility());
    }

    @Test
    public void deletedHostLeavesListAndDatabase() {
        ConnectionsBindingBase dialog = editDialog(0);
        assertEquals(View.GONE, dialog.primaryButton.getVisibility());
        // The delete button shows once its box is ticked.
        UserTouch.tap(dialog.checkSecond);
        assertEquals(View.VISIBLE, dialog.primaryButton.getVisibility());
        UserTouch.tap(dialog.primaryButton);

        assertNull(dao.findByAddress(paired.getAddress()));
        waitFor(() -> list.getChildCount() == 1);
        assertEquals("Tablet", label(0));
        // The host no longer paired was removed from the database already: deleting it takes its row away.
        dialog = editDialog(0);
        UserTouch.tap(dialog.checkSecond);
        UserTouch.tap(dialog.primaryButton);
        waitFor(() -> list.getChildCount() == 0);
    }

    @Test
    public void tapsOpenTheControllerForAPairedHostAndTheWizardForTheOther() {
        UserTouch.tap(row(0).titleText);
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(ControllerActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(paired.getAddress(), main.bluetoothServiceHandler.hostDevice.deviceAddress);

        // The "Fix" button on the row of the host that is no longer paired.
        assertEquals(main.getString(R.string.device_fix), row(1).firstButton.getText().toString());
        UserTouch.tap(row(1).firstButton);
        started = shadowOf(main).getNextStartedActivity();
        assertEquals(ConnectionWizardActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(unpaired.getAddress(), started.getStringExtra("dvId"));

        // The paired host's "Profile" button opens its edit dialog, where a profile is chosen.
        assertEquals(main.getString(R.string.device_profile), row(0).secondButton.getText().toString());
        UserTouch.tap(row(0).secondButton);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ConnectionsBindingBase dialog = (ConnectionsBindingBase) findBinding(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertEquals("Laptop", dialog.searchField.getText().toString());
    }
}
