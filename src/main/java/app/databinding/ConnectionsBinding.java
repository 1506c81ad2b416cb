/*
 * Binds a connections screen's views to four variables (a list adapter, a device, an item list and
 * a view model) using a long bit mask of dirty flags. Each setter stores its variable, ORs in its
 * own bit, announces its property id and requests a rebind. executeBindings takes and clears the
 * mask under the lock, then pushes only the values whose bits are set. invalidateAll sets bit 64,
 * which every mask in executeBindings includes, so the next pass rebinds everything and wires the
 * listeners. Clicks reach onClick, which hands the current device and the first checkbox to the
 * view model.
 */
package app.databinding;

import app.ble.util.CommonUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jb.bluetoothbuttons.R;
import com.jb.bluetoothbuttons.fragments.connections.ConnectionsViewModel;
import app.databinding.ClickHandler;
import app.profile2.BluetoothDeviceData;
import app.adapters.ProfileRecyclerAdapter;

import java.util.List;

public final class ConnectionsBinding extends ConnectionsBindingBase implements ClickHandler {
    /**
     * Maps layout view ids to slots 6 to 17 of the 18-slot array that mapBindings fills; slots 0
     * to 5 hold the root and the views handed to the base class.
     */
    public static final SparseIntArray idIndex = new SparseIntArray();
    public final BindingListener onClickListener;
    public final BindingListener onCheckedListener;
    public final com.google.android.material.datepicker.w_2 pickerListener;
    /**
     * Bit 2 is the device, 4 the list adapter, 8 the items, 16 the view model and 64 a full
     * rebind; bit 32 is only tested together with 64, for the second checkbox. It is read and
     * written under synchronized (this).
     */
    public long dirtyFlags;

    static {
        idIndex.put(R.id.guideline108, 6);
        idIndex.put(R.id.guideline109, 7);
        idIndex.put(R.id.guideline106, 8);
        idIndex.put(R.id.guideline107, 9);
        idIndex.put(R.id.linearLayoutCompat2, 10);
        idIndex.put(R.id.imageView5, 11);
        idIndex.put(R.id.relativeLayout2, 12);
        idIndex.put(R.id.text_profile, 13);
        idIndex.put(R.id.imageView3, 14);
        idIndex.put(R.id.button_save, 15);
        idIndex.put(R.id.checkBox2, 16);
        idIndex.put(R.id.imageView6, 17);
    }

    public ConnectionsBinding(View view) {
        this(view, mapBindings(null, view, 18, null, idIndex));
    }

    private ConnectionsBinding(View view, Object[] bindings) {
        super(null, view,
                (Button) bindings[5],
                (Button) bindings[15],
                (CheckBox) bindings[2],
                (CheckBox) bindings[16],
                (CheckBox) bindings[3],
                (EditText) bindings[1],
                (RecyclerView) bindings[4]);
        // Views that only carry an id; the casts check the inflated layout
        Guideline guideline106 = (Guideline) bindings[8];
        Guideline guideline107 = (Guideline) bindings[9];
        Guideline guideline108 = (Guideline) bindings[6];
        Guideline guideline109 = (Guideline) bindings[7];
        ImageView imageView3 = (ImageView) bindings[14];
        ImageView imageView5 = (ImageView) bindings[11];
        ImageView imageView6 = (ImageView) bindings[17];
        View linearLayoutCompat2 = (View) bindings[10];
        RelativeLayout relativeLayout2 = (RelativeLayout) bindings[12];
        TextView textProfile = (TextView) bindings[13];
        this.onClickListener = new BindingListener(this, 0);
        this.onCheckedListener = new BindingListener(this, 1);
        // Starts with every bit set; invalidateAll at the end of the constructor replaces this
        // with 64.
        this.dirtyFlags = -1L;
        this.primaryButton.setTag(null);
        this.checkFirst.setTag(null);
        this.checkThird.setTag(null);
        this.searchField.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.recyclerView.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can be looked up from
        // the view.
        view.setTag(R.id.dataBinding, this);
        this.pickerListener = new com.google.android.material.datepicker.w_2(this, 1, 1);
        // Sets the full-rebind bit and requests the first rebind, so the views get values even if
        // no setter is ever called.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        boolean equal;
        String name;
        boolean primary;
        boolean default3 = false;
        boolean prmDisabled;
        // Takes the mask and zeroes it in one locked step, so bits a setter sets while this pass
        // runs survive for the next pass instead of being lost.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ProfileRecyclerAdapter listAdapter = this.listState;
        List list = this.items;
        ConnectionsViewModel connectionsViewModel = this.viewModel;
        // Mask 96 is 64 or 32; the checked state is read from the checkSecond view itself and
        // decides primaryButton further down.
        if ((j & ((long)96)) != 0) {
            equal = this.checkSecond.isChecked();
        } else {
            equal = false;
        }
        // Mask 66 is 64 or 2. With a null device the name is null and the default flag is false,
        // so the search field gets null and checkFirst is unchecked.
        long primary1 = j & ((long)66);
        if (primary1 != 0 && this.device != null) {
            name = this.device.deviceName;
            primary = this.device.isDefault;
        } else {
            primary = false;
            name = null;
        }

        // Masks 68, 72 and 80 add the full-rebind bit 64 to the adapter bit (4), the items bit (8)
        // and the view model bit (16).
        long adapter = j & ((long)68);
        long list2 = j & ((long)72);
        long default2 = j & ((long)80);

        // prmDisabled is the negation of default3. Example: a view model with prmEnabled true
        // gives checkFirst true and checkThird false, while a null view model leaves default3
        // false, so checkFirst gets false and checkThird true.
        if (default2 != 0) {
            if (connectionsViewModel != null) {
                default3 = connectionsViewModel.prmEnabled;
            }
            prmDisabled = !default3;
        } else {
            prmDisabled = false;
        }

        if ((j & 96) != 0) {
            CommonUtils.setVisibleAndFocus(this.primaryButton, equal);
        }
        if (primary1 != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkFirst, primary);
            p4.a_2.H(this.searchField, name);
        }
        // The listeners depend on no variable, so they are attached only on a full rebind (bit
        // 64), not on each setter change.
        if ((j & ((long)64)) != 0) {
            this.checkFirst.setOnClickListener(this.pickerListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkSecond, null, this.onClickListener);
            p4.a_2.I(this.searchField, this.onCheckedListener);
        }
        if (default2 != 0) {
            CommonUtils.setVisibleAndFocus(this.checkFirst, default3);
            CommonUtils.setVisibleAndFocus(this.checkThird, prmDisabled);
        }
        // When both bits are dirty in the same pass, the adapter is set before the item list is
        // submitted.
        if (adapter != 0) {
            this.recyclerView.setAdapter(listAdapter);
        }
        if (list2 != 0) {
            CommonUtils.bindSubmitList(this.recyclerView, list);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is left, including bits set by setters since the last
            // executeBindings.
            if (this.dirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs the mask: 64 alone is enough because every mask tested in
            // executeBindings contains it.
            this.dirtyFlags = ((long)64);
        }
        requestRebind();
    }

    @Override
    public final boolean V(Object listAdapter, int listAdapter2, int bindingListener) {
        // No observable fields are tracked, so nothing outside the setters marks this binding
        // dirty.
        return false;
    }

    /**
     * The callback id is ignored. Every id calls updateDeviceChecked with the current device
     * (possibly null) and checkFirst, and nothing happens while the view model is null.
     */
    @Override
    public final void onClick(int createCallback) {
        ConnectionsViewModel createOnSearchCallback = this.viewModel;
        BluetoothDeviceData createOnFocusChangeCallback = this.device;

        if (createOnSearchCallback != null) {
            createOnSearchCallback.updateDeviceChecked(createOnFocusChangeCallback, this.checkFirst);
        }
    }

    @Override
    public final void setListState(ProfileRecyclerAdapter listAdapter) {
        this.listState = listAdapter;
        synchronized (this) {
            this.dirtyFlags |= ((long)4);
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final void setDevice(BluetoothDeviceData device) {
        this.device = device;
        synchronized (this) {
            this.dirtyFlags |= ((long)2);
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * The count is accepted but neither stored nor flagged, so it never affects the views.
     */
    @Override
    public final void setCount(Integer count) {
    }

    @Override
    public final void setItems(List items) {
        this.items = items;
        synchronized (this) {
            this.dirtyFlags |= ((long)8);
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public final void setViewModel(ConnectionsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= ((long)16);
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    /**
     * Routes property ids 1, 10, 39 and 56 to their setters; any other id returns false and
     * changes nothing. A value of the wrong type makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 1) {
            setListState((ProfileRecyclerAdapter) variable);
        } else if (variableId == 10) {
            setDevice((BluetoothDeviceData) variable);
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
