/*
 * Tracks which profile in the edit dialog is assigned to the device. The profile list, the device
 * and the binding are shared with the dialog built in ConnectionsDialogLambda, and the starting
 * index is the one that dialog found. Only onProfileDeleted acts, moving the isSelected flag and
 * writing the profile's id into the device; every other callback only null-checks its argument.
 */
package app.devices;

import androidx.recyclerview.widget.RecyclerView;

import app.adapters.ProfileListener;
import app.databinding.ConnectionsBindingBase;
import app.profile2.BluetoothDeviceData;
import app.profile2.ProfileData;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class ProfileSelectionAdapterListener implements ProfileListener {
    /**
     * Position in profiles of the profile currently flagged, or -1 if none; copied once from the
     * IntRef, so later changes to that IntRef are not seen.
     */
    public int selectedIndex;
    public final BluetoothDeviceData deviceData;
    public final List profiles;
    public final ConnectionsBindingBase binding;

    public ProfileSelectionAdapterListener(Ref.IntRef selectedRef, BluetoothDeviceData bluetoothDeviceData, List list, ConnectionsBindingBase connectionsBindingBase) {
        this.deviceData = bluetoothDeviceData;
        this.profiles = list;
        this.binding = connectionsBindingBase;
        this.selectedIndex = selectedRef.element;
    }

    @Override
    public final void onProfileSelected(ProfileData profileData, int position) {
        Intrinsics.checkNotNullParameter(profileData, "profile");
    }

    @Override
    public final void onProfileDeleted(ProfileData profileData, int position) {
        Intrinsics.checkNotNullParameter(profileData, "profile");
        // Only the in-memory device changes here; the new profile reaches the database when the
        // save button runs DialogClickListener kind 0.
        this.deviceData.profileId = profileData.id;
        List list = this.profiles;
        ConnectionsBindingBase connectionsBindingBase = this.binding;
        // Clear the previous selection before marking the new one
        if (this.selectedIndex != -1) {
            ((ProfileData) list.get(this.selectedIndex)).isSelected = false;
            // listState is the adapter bound into the layout; when it is null, the redraw is
            // simply skipped.
            RecyclerView.Adapter adapter = connectionsBindingBase.listState;
            if (adapter != null) {
                adapter.notifyItemChanged(this.selectedIndex);
            }
        }
        ((ProfileData) list.get(position)).isSelected = true;
        // Example: with selectedIndex 2, a tap at position 0 clears flag 2, sets flag 0, redraws
        // both rows and leaves selectedIndex 0; tapping the selected row again redraws it twice
        // and keeps it selected.
        RecyclerView.Adapter adapter2 = connectionsBindingBase.listState;
        if (adapter2 != null) {
            adapter2.notifyItemChanged(position);
        }
        this.selectedIndex = position;
    }

    @Override
    public final void onProfileEdited(ProfileData profileData, int position) {
        Intrinsics.checkNotNullParameter(profileData, "profile");
    }

    @Override
    public final void onProfileCopied(ProfileData profileData, int position) {
        Intrinsics.checkNotNullParameter(profileData, "profile");
    }

    @Override
    public final void onProfileShared(ProfileData profileData, int position) {
        Intrinsics.checkNotNullParameter(profileData, "profile");
    }

    @Override
    public final void onProfileMoved(ProfileData profileData, int position) {
        Intrinsics.checkNotNullParameter(profileData, "profile");
    }
}
