/*
 * Handles button taps in two dialogs, with kind choosing the action. Kind 0 writes the edited
 * device back to the database and syncs the default-device preference, kind 1 deletes the device,
 * and kind 2 uploads the layout library's request text to Firestore. Kinds 0 and 1 come from the
 * first constructor with a ConnectionsFragment; both dismiss the dialog before reading the pending
 * selection from the view model's selectionEvents, then clear it. Kind 2 comes from the second
 * constructor with a LayoutLibraryFragment.
 */
package app.devices;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import app.db.BluetoothDeviceDao;
import app.callbacks.ActivityResultContractFactory;
import app.profile2.BluetoothDeviceData;
import app.ble.DocumentWrittenLogger;
import app.ble.FirestoreUtils;
import app.ble.ForwardingConsumer;
import app.ble.MyPreference;

import com.jb.bluetoothbuttons.R;
import com.jb.bluetoothbuttons.fragments.connections.ConnectionsFragment;
import com.jb.bluetoothbuttons.fragments.connections.ConnectionsViewModel;
import com.jb.bluetoothbuttons.fragments.layoutlibrary.LayoutLibraryFragment;
import com.jb.bluetoothbuttons.fragments.layoutlibrary.LayoutLibraryViewModel;

import java.util.HashMap;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener implements View.OnClickListener {
    /**
     * The first constructor takes kind from its caller, while the second always sets 2; values
     * other than 0 and 1 fall through to the layout library branch.
     */
    public final int kind;
    public final Dialog dialog;
    public final Fragment fragment;

    public DialogClickListener(Dialog dialog, ConnectionsFragment fragment, int kind) {
        this.kind = kind;
        this.dialog = dialog;
        this.fragment = fragment;
    }

    public DialogClickListener(LayoutLibraryFragment fragment, Dialog dialog) {
        this.kind = 2;
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Fragment fragment = this.fragment;
        Dialog dialog = this.dialog;
        switch (kind) {
            case 0: {
                ConnectionsFragment connectionsFragment = (ConnectionsFragment) fragment;
                int connectionsFlag = ConnectionsFragment.DEFAULT_CONNECTIONS_FLAG;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                Intrinsics.checkNotNullParameter(connectionsFragment, "this$0");
                // dismiss() does not trigger DialogCancelListener, so the edits made in the dialog
                // survive and are written below.
                dialog.dismiss();
                ConnectionsViewModel viewModel = connectionsFragment.getViewModel();
                MutableLiveData selectionEvents = viewModel.selectionEvents;
                DeviceSelection selection = (DeviceSelection) selectionEvents.getValue();
                if (selection != null) {
                    BluetoothDeviceDao bluetoothDeviceDao = viewModel.databaseModule.database;
                    Intrinsics.checkNotNull(bluetoothDeviceDao);
                    BluetoothDeviceData bluetoothDeviceData = selection.deviceData;
                    // Persists the in-memory device, including any profileId set by
                    // ProfileSelectionAdapterListener while the dialog was open.
                    bluetoothDeviceDao.update(bluetoothDeviceData);
                    viewModel.updateDeviceName(bluetoothDeviceData);
                    boolean isDefault = bluetoothDeviceData.isDefault;
                    MutableLiveData savedDeviceName = viewModel.savedDeviceName;
                    MyPreference preference = viewModel.preference;
                    // Example: saving device A with isDefault true stores A under DFDEV; saving it
                    // false while DFDEV is A clears the preference; saving it false while DFDEV
                    // names another address leaves that untouched.
                    if (isDefault) {
                        String deviceAddress = bluetoothDeviceData.deviceAddress;
                        preference.prefs.edit().putString("DFDEV", deviceAddress).apply();
                        // savedDeviceName mirrors the DFDEV preference value, which is a device
                        // address.
                        savedDeviceName.setValue(bluetoothDeviceData.deviceAddress);
                    } else if (Intrinsics.areEqual(preference.prefs.getString("DFDEV", null), bluetoothDeviceData.deviceAddress)) {
                        // The device is no longer the default one
                        preference.prefs.edit().putString("DFDEV", null).apply();
                        savedDeviceName.setValue(null);
                    }
                    RecyclerView.Adapter adapter = viewModel.adapter;
                    if (adapter != null) {
                        // The whole list is redrawn, not just the row at selection.index.
                        adapter.notifyDataSetChanged();
                    }
                    // postValue(null) is delivered later on the main thread, while the
                    // setValue(null) below clears the value at once.
                    selectionEvents.postValue(null);
                }
                selectionEvents.setValue(null);
                return;
            }
            case 1: {
                ConnectionsFragment connectionsFragment = (ConnectionsFragment) fragment;
                int connectionsFlag = ConnectionsFragment.DEFAULT_CONNECTIONS_FLAG;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                Intrinsics.checkNotNullParameter(connectionsFragment, "this$0");
                dialog.dismiss();
                ConnectionsViewModel viewModel = connectionsFragment.getViewModel();
                MutableLiveData selectionEvents = viewModel.selectionEvents;
                DeviceSelection selection = (DeviceSelection) selectionEvents.getValue();
                if (selection != null) {
                    BluetoothDeviceDao bluetoothDeviceDao = viewModel.databaseModule.database;
                    Intrinsics.checkNotNull(bluetoothDeviceDao);
                    BluetoothDeviceData bluetoothDeviceData = selection.deviceData;
                    // The database row goes first, then the same device is passed to the view
                    // model's dropRemovedHost before the list is redrawn.
                    bluetoothDeviceDao.delete(bluetoothDeviceData);
                    viewModel.dropRemovedHost(bluetoothDeviceData);
                    RecyclerView.Adapter adapter = viewModel.adapter;
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
                selectionEvents.setValue(null);
                return;
            }
            default:
                LayoutLibraryFragment layoutLibraryFragment = (LayoutLibraryFragment) fragment;
                int layoutFlag = LayoutLibraryFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(layoutLibraryFragment, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                LayoutLibraryViewModel layoutLibraryViewModel = layoutLibraryFragment.getLayoutLibraryViewModel();
                MutableLiveData mutableLiveData = layoutLibraryViewModel.errorState;
                // errorState supplies the text stored as the request description; nothing is
                // uploaded when it is null.
                String str = (String) mutableLiveData.getValue();
                if (str != null) {
                    FirestoreUtils firestoreUtils = layoutLibraryViewModel.fireStoreUtils;
                    firestoreUtils.getClass();
                    Log.d("BLE", "uploadRequestsToFireStore");
                    HashMap map = MapsKt.hashMapOf(new Pair("description", str));
                    // Adds one document with a single description field to a sub-collection under
                    // requests/comments named by FirestoreUtils.Companion.todayDate(). The add is
                    // asynchronous, and the code below does not wait for either listener.
                    firestoreUtils.getFirestore().collection("requests").document("comments").collection(FirestoreUtils.Companion.todayDate()).add(map)
                            .addOnSuccessListener(new ForwardingConsumer(6, DocumentWrittenLogger.onWriteDefault))
                            .addOnFailureListener(new ActivityResultContractFactory(20));
                }
                // Cleared once the upload is queued; the toast below appears even when no text was
                // present and nothing was sent.
                mutableLiveData.setValue(null);
                Context context = layoutLibraryFragment.getContext();
                Intrinsics.checkNotNull(context);
                // Duration 1 is Toast.LENGTH_LONG.
                Toast.makeText(context, layoutLibraryFragment.getResources().getString(R.string.toast_message_request_sent), 1).show();
                // hide() only makes the window invisible; the dialog is not dismissed, and its
                // cancel listener does not run.
                dialog.hide();
                return;
        }
    }
}
