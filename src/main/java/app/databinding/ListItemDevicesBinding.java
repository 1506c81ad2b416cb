/*
 * Binds one row of a device list to a BluetoothDeviceData item and an enabled flag. It shows or
 * hides buttons, icons and the device layout and fills three labels. Setters store their value and
 * set a dirty bit; N later reads and clears the bits and updates only the views those bits affect.
 * There are five click callbacks, each built with this binding and an id from 1 to 5 that matches
 * a case in onClick. onClick passes the item, and sometimes the row counter, to the
 * DeviceClickListener in mViewModel.
 */
package app.databinding;

import android.bluetooth.BluetoothDevice;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.binding.BindingAdapters;
import app.adapters.DeviceClickListener;
import app.ble.util.CommonUtils;
import app.profile2.BluetoothDeviceData;
import app.databinding.ClickHandler;

import com.google.android.material.datepicker.w_2;
import com.jb.bluetoothbuttons.R;

public final class ListItemDevicesBinding extends app.databinding.ButtonsPanelBinding implements ClickHandler {

    /**
     * Maps constraintLayout5's id to slot 11, the slot the constructor reads it from; the map is
     * passed to U together with a slot count of 12.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout5, 11);
    }
    // views
    public final ConstraintLayout rootLayout;
    public final LinearLayout deviceLayout;
    public final TextView titleText;
    public final w_2 clickCallback1;
    public final w_2 clickCallback5;
    public final w_2 clickCallback3;
    public final w_2 clickCallback2;
    public final w_2 clickCallback4;

    /**
     * The private constructor reads slots 0 to 11 of the bindings array, so the count of 12 given
     * to U covers every index it casts.
     */
    public ListItemDevicesBinding(View root) {
        this(root, U(root, 12, null, sViewsWithIds));
    }
    private ListItemDevicesBinding(View root, Object[] bindings) {
        super(null, root, (Button) bindings[10]
            , (Button) bindings[9]
            , (ImageView) bindings[2]
            , (TextView) bindings[4]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            );
        final ConstraintLayout constraintLayout5 = (ConstraintLayout) bindings[11];
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.firstIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.deviceLayout = (LinearLayout) bindings[7];
        this.deviceLayout.setTag(null);
        this.titleText = (TextView) bindings[8];
        this.titleText.setTag(null);
        this.firstLabel.setTag(null);
        this.secondIcon.setTag(null);
        this.secondLabel.setTag(null);
        this.firstSubtitle.setTag(null);
        this.secondSubtitle.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        clickCallback1 = new w_2(this, 1, 1);
        clickCallback5 = new w_2(this, 5, 1);
        clickCallback3 = new w_2(this, 3, 1);
        clickCallback2 = new w_2(this, 2, 1);
        clickCallback4 = new w_2(this, 4, 1);
        // Replaces the all-ones initial value of mDirtyFlags with 0x40, so the first pass of N
        // attaches listeners and sets visibility and text together.
        S();
    }

    @Override
    public final void S() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        X();
    }

    @Override
    public final boolean Q() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Always returns false and sets no bit, so change notifications never mark this row dirty.
     */
    @Override
    public final boolean V(Object variable, int localFieldId, int fieldId) {
        return false;
    }

    /**
     * Stores the item and sets bit 0x2, which N uses for both visibility and the three labels; 23
     * is the id setVariable routes here.
     */
    @Override
    public final void setItem(BluetoothDeviceData Item) {
        this.mPropertiesModel = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        x(23);
        super.X();
    }
    /**
     * Stores the flag and sets bit 0x1, which N uses only for visibility; 19 matches setVariable.
     */
    @Override
    public final void setEnabled(Boolean Enabled) {
        this.mVisible = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        x(19);
        super.X();
    }

    /**
     * Copies and clears the flags under the lock, then works from that snapshot, so a setter
     * running during the pass leaves its bit for the next pass.
     */
    @Override
    public final void N() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean visible = mVisible;
        BluetoothDeviceData propertiesModel = mPropertiesModel;
        // 0x43 covers enabled (0x1), item (0x2) and full rebind (0x40); any of them recomputes the
        // four item-dependent visibility flags.
        long visibilityFlags = 0x43L & dirtyFlags;
        String deviceAddress = null;
        boolean showFirstButton = false;
        boolean showSecondIcon;
        boolean showDeviceLayout;
        boolean showSecondButton;
        String deviceName;
        boolean safeVisible;
        String profileName;

        if (visibilityFlags != 0) {
            // safeUnbox turns a null mVisible into false, and a null item counts as no profile, no
            // device and not default.
            safeVisible = safeUnbox(visible);
            Long profileId;
            boolean isDefault;
            BluetoothDevice bluetoothDevice;
            if (propertiesModel != null) {
                profileId = propertiesModel.profileId;
                isDefault = propertiesModel.isDefault;
                bluetoothDevice = propertiesModel.bluetoothDevice;
            } else {
                profileId = null;
                bluetoothDevice = null;
                isDefault = false;
            }
            boolean hasProfile = profileId != null;
            boolean noProfile = profileId == null;
            boolean defaultAndVisible = isDefault & safeVisible;
            boolean hasDevice;
            if (bluetoothDevice != null) {
                hasDevice = true;
            } else {
                hasDevice = false;
            }
            if (bluetoothDevice == null) {
                showFirstButton = true;
            }
            boolean profileAndVisible = safeVisible & hasProfile;
            boolean noProfileAndVisible = noProfile & safeVisible;
            // Example with visible true: a device with a profile shows only deviceLayout, a device
            // without a profile shows only secondButton, and no device shows only firstButton;
            // secondIcon follows isDefault on its own. With visible false all four are false.
            showSecondIcon = safeUnbox(defaultAndVisible);
            showFirstButton = safeUnbox(showFirstButton & safeVisible);
            showDeviceLayout = safeUnbox(profileAndVisible & hasDevice);
            showSecondButton = safeUnbox(noProfileAndVisible & hasDevice);
            // Labels are read only when the item bit or a full rebind is set; with a null item all
            // three values stay null and are passed to setText as null.
            if ((dirtyFlags & 0x42L) != 0 && propertiesModel != null) {
                profileName = propertiesModel.profileName;
                deviceName = propertiesModel.deviceName;
                deviceAddress = propertiesModel.deviceAddress;
            } else {
                profileName = null;
                deviceName = null;
            }
        } else {
            // Reached only when none of 0x1, 0x2 and 0x40 is set, so every later block is skipped
            // as well and these defaults reach no view.
            profileName = null;
            deviceName = null;
            safeVisible = false;
            showSecondButton = false;
            showSecondIcon = false;
            showDeviceLayout = false;
        }
        // Listeners are attached only on a full rebind: firstButton gets id 5, secondButton id 4,
        // rootLayout id 1, deviceLayout id 2 and titleText id 3.
        if ((dirtyFlags & 0x40L) != 0) {
            this.firstButton.setOnClickListener(clickCallback5);
            this.secondButton.setOnClickListener(clickCallback4);
            this.rootLayout.setOnClickListener(clickCallback1);
            this.deviceLayout.setOnClickListener(clickCallback2);
            this.titleText.setOnClickListener(clickCallback3);
        }
        if (visibilityFlags != 0) {
            CommonUtils.setVisibleAndFocus(this.firstButton, showFirstButton);
            CommonUtils.setVisibleAndFocus(this.secondButton, showSecondButton);
            CommonUtils.setVisibleAndFocus(this.deviceLayout, showDeviceLayout);
            CommonUtils.setVisibleAndFocus(this.secondIcon, showSecondIcon);
        }
        // These three views depend only on the enabled flag, so mask 0x41 skips them when only the
        // item changed.
        if ((dirtyFlags & 0x41L) != 0) {
            CommonUtils.setVisibleAndFocus(this.firstIcon, safeVisible);
            CommonUtils.setVisibleAndFocus(this.firstSubtitle, safeVisible);
            CommonUtils.setVisibleAndFocus(this.secondSubtitle, safeVisible);
        }
        // firstLabel shows the device address, secondLabel the device name and secondSubtitle the
        // profile name.
        if ((dirtyFlags & 0x42L) != 0) {
            BindingAdapters.setText(this.firstLabel, deviceAddress);
            BindingAdapters.setText(this.secondLabel, deviceName);
            BindingAdapters.setText(this.secondSubtitle, profileName);
        }
    }

    // callback functions
    @Override
    public final void onClick(int sourceId) {
        // Each case does nothing when no listener (variable 29) is set. Id 1 selects, ids 2 and 3
        // edit, id 4 reports a long press and id 5 deletes.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                BluetoothDeviceData propertiesModel = mPropertiesModel;
                Integer counter = mCounter;
                DeviceClickListener viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onDeviceSelected(counter, propertiesModel);
                }
                break;
            }
            case 2: {
                BluetoothDeviceData propertiesModel = mPropertiesModel;
                Integer counter = mCounter;
                DeviceClickListener viewModel = mViewModel;
                if (viewModel != null) {
                    // Unboxing counter means variable 24 must be set before this click arrives;
                    // only the item is passed to onDeviceEdited.
                    counter.intValue();
                    viewModel.onDeviceEdited(propertiesModel);
                }
                break;
            }
            case 3: {
                BluetoothDeviceData propertiesModel = mPropertiesModel;
                Integer counter = mCounter;
                DeviceClickListener viewModel = mViewModel;
                if (viewModel != null) {
                    counter.intValue();
                    viewModel.onDeviceEdited(propertiesModel);
                }
                break;
            }
            case 4: {
                BluetoothDeviceData propertiesModel = mPropertiesModel;
                Integer counter = mCounter;
                DeviceClickListener viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onDeviceLongPressed(counter, propertiesModel);
                }
                break;
            }
            case 5: {
                BluetoothDeviceData propertiesModel = mPropertiesModel;
                Integer counter = mCounter;
                DeviceClickListener viewModel = mViewModel;
                if (viewModel != null) {
                    counter.intValue();
                    viewModel.onDeviceDeleted(propertiesModel);
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Returns true for 23 (item), 19 (enabled), 24 (counter) and 29 (listener) and false for any
     * other id. Only 23 and 19 go through setters that set dirty bits; 24 and 29 are stored
     * directly.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 23) {
            setItem((BluetoothDeviceData) variable);
        } else if (variableId == 19) {
            setEnabled((Boolean) variable);
        } else if (variableId == 24) {
            // The row's position and its click listener are only read when a click arrives.
            this.mCounter = (Integer) variable;
        } else if (variableId == 29) {
            this.mViewModel = (DeviceClickListener) variable;
        } else {
            return false;
        }
        return true;
    }
}
