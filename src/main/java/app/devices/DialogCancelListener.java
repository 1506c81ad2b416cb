/*
 * Handles dialog cancellation for two screens, chosen by kind. Kind 0 undoes unsaved edits in the
 * connections edit dialog, and any other kind clears the layout library's errorState. For kind 0,
 * the pending DeviceSelection is read from selectionEvents and its device fields are reloaded from
 * the database. Its row is then redrawn, and selectionEvents is cleared whether or not a selection
 * existed.
 */
package app.devices;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.db.BluetoothDeviceDao;
import app.profile2.BluetoothDeviceData;

import com.jb.bluetoothbuttons.fragments.connections.ConnectionsFragment;
import com.jb.bluetoothbuttons.fragments.connections.ConnectionsViewModel;
import com.jb.bluetoothbuttons.fragments.layoutlibrary.LayoutLibraryFragment;

import kotlin.jvm.internal.Intrinsics;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    /**
     * 0 expects a ConnectionsFragment; any other value casts the fragment to
     * LayoutLibraryFragment, so a mismatched pair throws ClassCastException.
     */
    public final int kind;
    public final Fragment fragment;

    public DialogCancelListener(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        int kind = this.kind;
        Fragment fragment = this.fragment;
        switch (kind) {
            case 0:
                ConnectionsFragment connectionsFragment = (ConnectionsFragment) fragment;
                int connectionsFlag = ConnectionsFragment.DEFAULT_CONNECTIONS_FLAG;
                Intrinsics.checkNotNullParameter(connectionsFragment, "this$0");
                ConnectionsViewModel viewModel = connectionsFragment.getViewModel();
                MutableLiveData<DeviceSelection> mutableLiveData = viewModel.selectionEvents;
                DeviceSelection selection = mutableLiveData.getValue();
                if (selection != null) {
                    MutableLiveData<String> mutableLiveData2 = viewModel.savedDeviceName;
                    // savedDeviceName is refreshed from the DFDEV preference first because the
                    // isDefault comparison below reads it.
                    mutableLiveData2.setValue(viewModel.preference.prefs.getString("DFDEV", null));
                    BluetoothDeviceDao bluetoothDeviceDao = viewModel.databaseModule.database;
                    Intrinsics.checkNotNull(bluetoothDeviceDao);
                    BluetoothDeviceData bluetoothDeviceData = selection.deviceData;
                    // Restore the stored values, dropping unsaved edits
                    BluetoothDeviceData storedDevice = bluetoothDeviceDao.findByAddress(bluetoothDeviceData.deviceAddress);
                    // When the database has no row for this address, name and profile become null
                    // rather than keeping the edited values.
                    bluetoothDeviceData.deviceName = storedDevice != null ? storedDevice.deviceName : null;
                    bluetoothDeviceData.profileId = storedDevice != null ? storedDevice.profileId : null;
                    // Example: DFDEV holds address A and this device is A, so isDefault becomes
                    // true again even if the dialog had switched it off.
                    bluetoothDeviceData.isDefault = Intrinsics.areEqual(bluetoothDeviceData.deviceAddress, mutableLiveData2.getValue());
                    viewModel.updateDeviceName(bluetoothDeviceData);
                    RecyclerView.Adapter adapter = viewModel.adapter;
                    if (adapter != null) {
                        // Only the row at the stored position is redrawn.
                        adapter.notifyItemChanged(selection.index);
                    }
                }
                // Cleared even when no selection was pending.
                mutableLiveData.setValue(null);
                return;
            default:
                LayoutLibraryFragment layoutLibraryFragment = (LayoutLibraryFragment) fragment;
                int layoutFlag = LayoutLibraryFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(layoutLibraryFragment, "this$0");
                layoutLibraryFragment.getLayoutLibraryViewModel().errorState.setValue(null);
                return;
        }
    }
}
