/*
 * Binds a connection-wizard screen made of a clickable title and a status text driven by a
 * ConnectionWizardViewModel. N registers the view model's errorMessage and selectedOs LiveData
 * through b0 under local ids 0 and 1. V turns their change notices into bits 0x1 and 0x2,
 * setViewModel sets 0x4 and S sets 0x8. N takes and clears the mask, passes both LiveData values
 * to highlightDeviceNames and installs the click listener only on the initial pass. onClick
 * connects the view model's selected device.
 */
package app.databinding;

import android.bluetooth.BluetoothDevice;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.j_2;

import com.jb.bluetoothbuttons.R;
import com.jb.bluetoothbuttons.viewmodels.ConnectionWizardViewModel;

import app.ble.util.CommonUtils;
import app.profile2.BluetoothDeviceData;
import app.databinding.ClickHandler;
import kotlin.jvm.internal.Intrinsics;

//CHECKSTYLE.OFF: all
public final class ConnectionWizardBinding11 extends app.databinding.ConnectionWizardBinding10 implements ClickHandler {

    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Starts with every bit set; the constructor's call to S then replaces the mask with 0x8.
     */
    public long dirtyFlags = -1L;
    public final TextView statusText;
    /**
     * Installed on the title only during the first N pass.
     */
    public final com.google.android.material.datepicker.w_2 clickListener;

    static {
        viewIds.put(R.id.textView4, 3);
        viewIds.put(R.id.textView5, 4);
    }

    public ConnectionWizardBinding11(View root) {
        // Five slots: 0 is the root layout, 1 the status text, 2 the title, and 3 and 4 the two
        // text views listed in viewIds.
        this(root, j_2.U(root, 5, null, viewIds));
    }

    private ConnectionWizardBinding11(View root, Object[] bindings) {
        super(null, root, (TextView) bindings[2], (ConstraintLayout) bindings[0]);
        final TextView bindingToTextView4 = (TextView) bindings[3];
        final TextView bindingToTextView5 = (TextView) bindings[4];
        this.title.setTag(null);
        this.root.setTag(null);
        this.statusText = (TextView) bindings[1];
        this.statusText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        clickListener = new com.google.android.material.datepicker.w_2(this, 1, 1);
        // S runs after clickListener is assigned and seeds bit 0x8, which lies in both masks N
        // checks, so the first pass both installs the listener and fills the status text.
        S();
    }
    @Override
    public final void N() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ConnectionWizardViewModel viewModel = mViewModel;
        // 0xf covers both LiveData bits, the view-model bit and the initial bit, so any of them
        // refreshes the status text. For example, an errorMessage change alone gives 0x1, and 0x1
        // & 0xf is 1.
        long statusFlags = 0xfL & dirtyFlags;
        String selectedOsValue = null;
        String errorMessageValue;

        if (statusFlags != 0L) {
            androidx.lifecycle.LiveData errorMessage;
            androidx.lifecycle.LiveData selectedOs;
            // Without a view model both sources are null, so both strings stay null and the status
            // text is refreshed with nulls.
            if (viewModel != null) {
                errorMessage = viewModel.errorMessage;
                selectedOs = viewModel.selectedOs;
            }
            else {
                selectedOs = null;
                errorMessage = null;
            }
            // Local ids 0 and 1 here are the same ids V switches on.
            b0(0, errorMessage);
            b0(1, selectedOs);
            errorMessageValue = errorMessage != null ? (String) errorMessage.getValue() : null;
            if (selectedOs != null) {
                selectedOsValue = (String) selectedOs.getValue();
            }
        } else {
            errorMessageValue = null;
        }

        // Only the initial pass (bit 0x8) sets the listener; later passes leave it in place.
        if ((dirtyFlags & 0x8L) != 0L) {
            this.title.setOnClickListener(clickListener);
        }
        if (statusFlags != 0L) {
            CommonUtils.highlightDeviceNames(statusText, selectedOsValue, errorMessageValue);
        }
    }
    @Override
    public final boolean Q() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void S() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        X();
    }

    /**
     * localFieldId 0 is errorMessage and 1 is selectedOs, matching the b0 calls in N. Only fieldId
     * 0 marks the binding dirty; any other combination returns false.
     */
    @Override
    public final boolean V(Object object, int localFieldId, int fieldId) {
        switch (localFieldId) {
            case 0 : {
                androidx.lifecycle.MutableLiveData observable = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                break;
            }
            case 1 :{
                androidx.lifecycle.MutableLiveData observable = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x2L;
                    }
                    return true;
                }
                break;
            }
        }
        return false;
    }

    /**
     * Does nothing without a view model or a deviceRecord. checkNotNull throws if the record holds
     * no BluetoothDevice, so connectDevice is never handed null.
     */
    @Override
    public final void onClick(int sourceId) {
        ConnectionWizardViewModel listenerViewModel = mViewModel;
        if (listenerViewModel != null) {
            BluetoothDeviceData selectedDevice = listenerViewModel.deviceRecord;
            if (selectedDevice != null) {
                BluetoothDevice bluetoothDevice = selectedDevice.bluetoothDevice;
                Intrinsics.checkNotNull(bluetoothDevice);
                listenerViewModel.connectDevice(bluetoothDevice);
            }
        }
    }

    /**
     * Bit 0x4 lies inside the 0xf mask, so a new view model makes the next pass read both LiveData
     * values again.
     */
    @Override
    public final void setViewModel(ConnectionWizardViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        x(56);
        X();
    }

    /**
     * Only id 56, the same id setViewModel passes to x, is handled.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 56) {
            setViewModel((ConnectionWizardViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
//CHECKSTYLE.ON: all
