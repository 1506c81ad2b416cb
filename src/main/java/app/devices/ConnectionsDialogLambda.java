/*
 * Function object for the connections screen whose behaviour is fixed by kind: kinds 0 and 1 react
 * to a list passed to invoke, and any other kind opens the device edit dialog for a
 * DeviceSelection. The dialog path loads every profile with its layouts from DatabaseModule and
 * flags the profile already assigned to the device. It then binds those profiles into a
 * ProfileRecyclerAdapter driven by ProfileSelectionAdapterListener. DialogCancelListener rolls the
 * device back on cancel, and the two buttons use DialogClickListener to save or delete it through
 * the fragment's view model.
 */
package app.devices;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.adapters.ProfileRecyclerAdapter;
import app.database.DatabaseModule;
import app.databinding.ConnectionsBindingBase;
import app.db.ProfileList;
import app.db.ProfileLookup;
import app.profile2.BluetoothDeviceData;
import app.profile2.ProfileData;

import com.jb.bluetoothbuttons.R;
import com.jb.bluetoothbuttons.fragments.connections.ConnectionsFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

/**
 * Each instance is tied to one fragment and one kind, and invoke returns Unit in every case, so
 * callers get no result back.
 */
public final class ConnectionsDialogLambda extends Lambda implements Function1 {
    /**
     * 0 and 1 make invoke treat its argument as a List, and any other value as a DeviceSelection;
     * the range is not checked anywhere here.
     */
    public final int kind;
    public final ConnectionsFragment fragment;

    public ConnectionsDialogLambda(ConnectionsFragment connectionsFragment, int kind) {
        super(1);
        this.kind = kind;
        this.fragment = connectionsFragment;
    }

    /**
     * For kind 0, a list of exactly one entry turns scanning on and shows that entry as the status
     * message, but only while the FRTP preference is true; any other size, or the preference off,
     * changes nothing. Every other kind ignores the list contents and asks the view model to
     * refresh.
     */
    public final void onDevicesChanged(List list) {
        int kind = this.kind;
        ConnectionsFragment connectionsFragment = this.fragment;
        switch (kind) {
            case 0:
                if (list.size() == 1) {
                    int connectionsFlag = ConnectionsFragment.DEFAULT_CONNECTIONS_FLAG;
                    // getBoolean falls back to true, so a missing FRTP entry behaves like an
                    // enabled one.
                    if (connectionsFragment.getViewModel().preference.prefs.getBoolean("FRTP", true)) {
                        connectionsFragment.getViewModel().isScanning.setValue(Boolean.TRUE);
                        connectionsFragment.getViewModel().statusMessage.setValue(list.get(0));
                        break;
                    }
                }
                break;
            default:
                int connectionsFlag = ConnectionsFragment.DEFAULT_CONNECTIONS_FLAG;
                connectionsFragment.getViewModel().refresh();
                break;
        }
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                onDevicesChanged((List) value);
                return unit;
            case 1:
                onDevicesChanged((List) value);
                return unit;
            default: {
                DeviceSelection deviceSelection = (DeviceSelection) value;
                // A null selection returns at once without building a dialog.
                if (deviceSelection != null) {
                    int connectionsFlag = ConnectionsFragment.DEFAULT_CONNECTIONS_FLAG;
                    ConnectionsFragment connectionsFragment = this.fragment;
                    connectionsFragment.getClass();
                    // Adapter position of the assigned profile; -1 means no match, which also
                    // skips the scroll at the end.
                    Ref.IntRef selectedRef = new Ref.IntRef();
                    selectedRef.element = -1;
                    DatabaseModule databaseModule = connectionsFragment.getViewModel().databaseModule;
                    ProfileList profileList = databaseModule.profileList;
                    Intrinsics.checkNotNull(profileList);
                    ArrayList profiles = profileList.getProfiles();
                    // Only profiles with a non-null id get their layout list reloaded from
                    // ProfileLookup; the others keep whatever layoutList they already had.
                    for (ProfileData profileData : (ArrayList<ProfileData>) profiles) {
                        Number profileId = profileData.id;
                        if (profileId != null) {
                            long longValue = profileId.longValue();
                            ProfileLookup profileLookup = databaseModule.profileLookup;
                            Intrinsics.checkNotNull(profileLookup);
                            profileData.layoutList = profileLookup.getLayouts(longValue);
                        }
                    }
                    // The listener, the binding and the adapter are all given this same list, so
                    // positions agree between them.
                    List profileItems = CollectionsKt.toList(profiles);
                    BluetoothDeviceData bluetoothDeviceData = deviceSelection.deviceData;
                    // Mark the profile currently assigned to the device
                    Iterator it = profileItems.iterator();
                    int index = 0;
                    while (it.hasNext()) {
                        int nextIndex = index + 1;
                        ProfileData profileData = (ProfileData) it.next();
                        // Example: device profileId 7 and profile ids [3, 7, 9] flag the second
                        // entry and set selectedRef to 1. If several entries match, each is
                        // flagged but selectedRef keeps the last index.
                        if (Intrinsics.areEqual(bluetoothDeviceData.profileId, profileData.id)) {
                            selectedRef.element = index;
                            profileData.isSelected = true;
                        }
                        index = nextIndex;
                    }
                    LayoutInflater from = LayoutInflater.from(connectionsFragment.getContext());
                    int bindingFlag = ConnectionsBindingBase.DEFAULT_FLAG;
                    // Inflated with a null parent and left unattached; its root is added to the
                    // dialog only after show().
                    ConnectionsBindingBase connectionsBindingBase = (ConnectionsBindingBase) DataBindingUtil.inflate(from, R.layout.dialog_layout_edit_device, null, false);
                    Intrinsics.checkNotNullExpressionValue(connectionsBindingBase, "inflate(...)");
                    // Built after the marking loop so the listener starts from the index just
                    // found; creating it earlier would give it -1.
                    ProfileSelectionAdapterListener profileSelectionAdapterListener = new ProfileSelectionAdapterListener(selectedRef, bluetoothDeviceData, profileItems, connectionsBindingBase);
                    ProfileRecyclerAdapter profileRecyclerAdapter = new ProfileRecyclerAdapter(profileSelectionAdapterListener, false);
                    connectionsBindingBase.setItems(profileItems);
                    connectionsBindingBase.setDevice(bluetoothDeviceData);
                    connectionsBindingBase.setListState(profileRecyclerAdapter);
                    connectionsBindingBase.setViewModel(connectionsFragment.getViewModel());
                    connectionsBindingBase.setCount(deviceSelection.index);
                    // Pushes the bound values into the views now rather than on the next frame,
                    // before the dialog is shown.
                    connectionsBindingBase.executePendingBindings();
                    Context context = connectionsFragment.getContext();
                    Intrinsics.checkNotNull(context);
                    Dialog dialog = new Dialog(context);
                    // Android calls this on cancel (back press or outside touch) but not on the
                    // dismiss() the buttons perform, so only a cancel rolls back the edits.
                    dialog.setOnCancelListener(new DialogCancelListener(0, connectionsFragment));
                    // The secondary button gets kind 0, which saves the edited device; the primary
                    // button gets kind 1, which deletes it.
                    connectionsBindingBase.secondaryButton.setOnClickListener(new DialogClickListener(dialog, connectionsFragment, 0));
                    connectionsBindingBase.primaryButton.setOnClickListener(new DialogClickListener(dialog, connectionsFragment, 1));
                    profileRecyclerAdapter.notifyDataSetChanged();
                    dialog.show();
                    // -1 is MATCH_PARENT for both width and height.
                    dialog.addContentView(connectionsBindingBase.getRoot(), new ViewGroup.LayoutParams(-1, -1));
                    WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                    Window window = dialog.getWindow();
                    layoutParams.copyFrom(window != null ? window.getAttributes() : null);
                    // The window fills the screen (MATCH_PARENT on both sides), and gravity 17 is
                    // Gravity.CENTER.
                    layoutParams.width = -1;
                    layoutParams.height = -1;
                    layoutParams.gravity = 17;
                    Window window2 = dialog.getWindow();
                    if (window2 != null) {
                        window2.setAttributes(layoutParams);
                    }
                    Window window3 = dialog.getWindow();
                    if (window3 != null) {
                        // Colour 0 is fully transparent, so only the inflated layout's own
                        // background shows.
                        window3.setBackgroundDrawable(new ColorDrawable(0));
                    }
                    int selectedIndex = selectedRef.element;
                    // Scrolls to the assigned profile so it is visible when the dialog opens.
                    if (selectedIndex != -1) {
                        connectionsBindingBase.recyclerView.scrollToPosition(selectedIndex);
                    }
                    return unit;
                }
                return unit;
            }
        }
    }
}
