/*
 * Binds a connections screen. A device's name and default flag fill a text field and a check box,
 * a view model flag picks which of two check boxes shows, a recycler view gets its adapter and
 * list, and a button's visibility follows another check box. Setters store a value, OR in a dirty
 * bit, notify its id and request a rebind; executeBindings takes and clears the bits under the
 * lock and updates only the views whose mask matches. Bit 0x40 is the full-refresh bit set by
 * invalidateAll, and it also attaches the click, check-change and text listeners. Clicks on
 * checkFirst reach onClick, which hands the device and the check box to the view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jb.bluetoothbuttons.R;
import com.jb.bluetoothbuttons.fragments.connections.ConnectionsViewModel;

import java.util.List;

import app.adapters.ProfileRecyclerAdapter;
import app.ble.util.CommonUtils;
import app.binding.BindingAdapters;
import app.databinding.ClickHandler;
import app.profile2.BluetoothDeviceData;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

public final class ConnectionsBinding3 extends ConnectionsBindingBase implements ClickHandler {
    /**
     * Maps view ids to slots 6 to 17 of the 18-slot array that mapBindings fills. Slots 0 to 5 are
     * the views whose tags are cleared in the constructor.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.guideline108, 6);
        VIEW_IDS.put(R.id.guideline109, 7);
        VIEW_IDS.put(R.id.guideline106, 8);
        VIEW_IDS.put(R.id.guideline107, 9);
        VIEW_IDS.put(R.id.linearLayoutCompat2, 10);
        VIEW_IDS.put(R.id.imageView5, 11);
        VIEW_IDS.put(R.id.relativeLayout2, 12);
        VIEW_IDS.put(R.id.text_profile, 13);
        VIEW_IDS.put(R.id.imageView3, 14);
        VIEW_IDS.put(R.id.button_save, 15);
        VIEW_IDS.put(R.id.checkBox2, 16);
        VIEW_IDS.put(R.id.imageView6, 17);
    }

    /**
     * The ids 0 and 1 tell the two callbacks apart. listenerFirst is attached as checkSecond's
     * check-change listener and listenerSecond as searchField's text watcher.
     */
    public final ViewCallback listenerFirst = new ViewCallback(this, 0);
    public final ViewCallback listenerSecond = new ViewCallback(this, 1);
    public final com.google.android.material.datepicker.w_2 clickListener;
    /**
     * Dirty bits: device 0x2, listState 0x4, items 0x8, viewModel 0x10, and 0x40 for a full
     * refresh. No setter in this class sets 0x20, which is tested together with checkSecond.
     */
    public long dirtyFlags = -1L;

    public ConnectionsBinding3(View rootView) {
        this(rootView, mapBindings(null, rootView, 18, null, ConnectionsBinding3.VIEW_IDS));
    }

    private ConnectionsBinding3(View rootView, Object[] bindings) {
        // Slots 15 and 16 come from VIEW_IDS (button_save and checkBox2), and their tags are not
        // cleared below, unlike those of slots 0 to 5.
        super(null, rootView, (Button) bindings[5], (Button) bindings[15], (CheckBox) bindings[2],
                (CheckBox) bindings[16], (CheckBox) bindings[3], (EditText) bindings[1], (RecyclerView) bindings[4]);

        // views
        this.primaryButton.setTag(null);
        this.checkFirst.setTag(null);
        this.checkThird.setTag(null);
        this.searchField.setTag(null);

        // The root layout is only tag-cleared, not kept in a field.
        final ConstraintLayout holder = (ConstraintLayout) bindings[0];
        holder.setTag(null);

        this.recyclerView.setTag(null);
        rootView.setTag(R.id.dataBinding, this);

        // listeners
        this.clickListener = new com.google.android.material.datepicker.w_2(this, 1, 1);
        // Replaces the initial -1 with 0x40 and requests the first pass, which sets every view and
        // attaches the listeners.
        this.invalidateAll();
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // take values
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BluetoothDeviceData deviceData = this.device;
        ProfileRecyclerAdapter recyclerAdapter = this.listState;
        List eventList = this.items;
        ConnectionsViewModel viewMdl = this.viewModel;

        // parse
        boolean ifActButton = false;
        boolean ifEdit = false;
        boolean ifCheckBox = false;
        boolean ifRadioBox = false;
        String nameField = null;


        if ((dirtyFlags & 0x60L) != 0) {
            // The state is read from the check box view itself, not from a variable. Example: with
            // checkSecond checked and bit 0x40 set, primaryButton becomes visible.
            ifActButton = this.checkSecond.isChecked();
        }

        if ((dirtyFlags & 0x42L) != 0) {
            // A null device leaves the name null and the default flag false, so checkFirst is
            // unchecked and the field is given null.
            if (deviceData != null) {
                nameField = deviceData.deviceName;
                ifEdit = deviceData.isDefault;
            }
        }
        if ((dirtyFlags & 0x50) != 0) {
            // The two check boxes are exclusive. Without a view model prmEnabled counts as false,
            // so checkFirst is hidden and checkThird shown; with prmEnabled true it is the
            // reverse.
            if (viewMdl != null) {
                ifCheckBox = viewMdl.prmEnabled;
            }
            ifRadioBox = !ifCheckBox;
        }

        if ((dirtyFlags & 0x60L) != 0) {
            CommonUtils.setVisibleAndFocus(this.primaryButton, ifActButton);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkFirst, ifEdit);
            BindingAdapters.setText(this.searchField, nameField);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Runs only when bit 0x40 is set, so the listeners are attached once per full refresh.
            this.checkFirst.setOnClickListener(this.clickListener);
            CompoundButtonBindingAdapter.setListeners(this.checkSecond, null, this.listenerFirst);
            BindingAdapters.setTextWatcher(this.searchField, this.listenerSecond);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            CommonUtils.setVisibleAndFocus(this.checkFirst, ifCheckBox);
            CommonUtils.setVisibleAndFocus(this.checkThird, ifRadioBox);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            // When bits 0x4 and 0x8 are both set in one pass, the adapter is set before the list
            // is submitted.
            this.recyclerView.setAdapter(recyclerAdapter);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            CommonUtils.bindSubmitList(this.recyclerView, eventList);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x40;
        }
        this.requestRebind();
    }

    @Override
    public boolean V(Object localFieldObject, int fieldId, int status) {
        return false;
    }

    @Override
    public void setDevice(BluetoothDeviceData value) {
        this.device = value;
        synchronized (this) {
            this.dirtyFlags |= 0x2;
        }
        this.notifyPropertyChanged(10);
        this.requestRebind();
    }

    @Override
    public void setCount(Integer value) {
    }

    @Override
    public void setListState(ProfileRecyclerAdapter value) {
        this.listState = value;
        synchronized (this) {
            this.dirtyFlags |= 0x4;
        }
        this.notifyPropertyChanged(1);
        this.requestRebind();
    }

    @Override
    public void setItems(List value) {
        this.items = value;
        synchronized (this) {
            this.dirtyFlags |= 0x8;
        }
        this.notifyPropertyChanged(39);
        this.requestRebind();
    }

    @Override
    public void setViewModel(ConnectionsViewModel value) {
        this.viewModel = value;
        synchronized (this) {
            this.dirtyFlags |= 0x10;
        }
        this.notifyPropertyChanged(56);
        this.requestRebind();
    }

    @Override
    public void onClick(int pageState) {
        // pageState is ignored because this binding has a single click listener. A null device is
        // passed to updateDeviceChecked along with the checkFirst view.
        ConnectionsViewModel viewMdl = viewModel;
        BluetoothDeviceData deviceData = device;
        if (viewMdl != null) {
            viewMdl.updateDeviceChecked(deviceData, checkFirst);
        }

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only ids 10, 1, 39 and 56 are handled; any other id returns false.
        if (variableId == 10) {
            setDevice((BluetoothDeviceData) variable);
        } else if (variableId == 1) {
            setListState((ProfileRecyclerAdapter) variable);
        } else if (variableId == 39) {
            setItems((List) variable);
        } else if (variableId == 56) {
            setViewModel((ConnectionsViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    /**
     * Lets the two-way listeners of this layout (in this package) request a rebind.
     */
    @Override
    protected void requestRebind() {
        super.requestRebind();
    }
}
