/*
 * Binds a connection wizard page: a RecyclerView of bonded devices plus two text views that change
 * the wizard step when tapped. In dirtyFlags, bit 4 is the first full pass set by S, bit 1 follows
 * updateBindings and bit 2 is tied to the device list. N clears the bits and, as each mask
 * requires, reapplies the click listeners, the adapter held in state and the model's bondedDevices
 * list. onClick writes START or MANUAL into the model's wizardStep.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jb.bluetoothbuttons.R;
import com.jb.bluetoothbuttons.viewmodels.ConnectionWizardViewModel;

import java.util.ArrayList;

import app.adapters.DeviceListAdapter;
import app.bluetooth.tasks.PairingState;
import app.ble.util.CommonUtils;
import app.databinding.ClickHandler;

public final class ConnectionWizardBinding3 extends ConnectionWizardContentBinding implements ClickHandler {
    /**
     * Adds binding positions 4 and 5 after positions 0–3, which the constructor casts directly.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags = -1L;
    public final com.google.android.material.datepicker.w_2 connectListener;
    public final com.google.android.material.datepicker.w_2 manualListener;

    static {
        VIEW_IDS.put(R.id.textView4, 4);
        VIEW_IDS.put(R.id.textView6, 5);
    }

    public ConnectionWizardBinding3(final View view) {
        // The count 6 covers positions 0–3 cast below plus positions 4–5 from VIEW_IDS.
        this(view, U(view, 6, null, VIEW_IDS));
    }

    // Receives the views that U found in the layout, indexed by binding position
    private ConnectionWizardBinding3(final View view, final Object[] bindings) {
        super(null, view, (TextView) bindings[3], (TextView) bindings[2], (RecyclerView) bindings[1]);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.itemList.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // The second arguments, 1 and 2, are the same values that onClick distinguishes.
        this.connectListener = new com.google.android.material.datepicker.w_2(this, 1, 1);
        this.manualListener = new com.google.android.material.datepicker.w_2(this, 2, 1);
        S();
    }

    @Override
    public final void N() {
        long dirtyFlagsInner;
        synchronized(this) {
            dirtyFlagsInner = dirtyFlags;
            dirtyFlags = 0L;
        }

        DeviceListAdapter adapter = state;
        ConnectionWizardViewModel model = connectionWizardViewModel;
        // Mask 5 means bit 1 or the first pass, and mask 6 means bit 2 or the first pass. So the
        // first pass after S sets both the adapter and the list.
        long adapterFlags = 5L & dirtyFlagsInner;
        long devicesFlags = 6L & dirtyFlagsInner;
        // bondedDevices is read only when the list needs a refresh and a model exists; otherwise
        // null is passed to bindSubmitList.
        ArrayList devices = devicesFlags != 0L && model != null ? model.bondedDevices : null;

        // Only S sets bit 4, so the click listeners are attached once.
        if ((dirtyFlagsInner & 4L) != 0L) {
            this.titleText.setOnClickListener(this.manualListener);
            this.subtitleText.setOnClickListener(this.connectListener);
        }

        if (adapterFlags != 0L) {
            itemList.setAdapter(adapter);
        }

        if (devicesFlags != 0L) {
            CommonUtils.bindSubmitList(itemList, devices);
        }

    }

    @Override
    public final boolean Q() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean V(Object object, int localFieldId, int fieldId) {

        // This binding tracks no observed fields: every call returns false and sets no bit.
        return false;
    }

    @Override
    public final void S() {
        synchronized(this) {
            dirtyFlags = 4L;
        }

        X();
    }

    @Override
    public final void updateBindings() {
        // state is cleared before the bit is set, so the next N gives the list a null adapter.
        state = null;
        synchronized(this) {
            dirtyFlags |= 1L;
        }
        x(1);
        X();
    }

    @Override
    public final void onClick(final int id) {
        // An id other than 1 or 2, or a null view model, leaves wizardStep unchanged.
        switch (id) {
            case 1: {
                final ConnectionWizardViewModel model = this.connectionWizardViewModel;
                if (model != null) {
                    model.wizardStep.setValue(PairingState.START);
                }
                break;
            }
            case 2: {
                final ConnectionWizardViewModel model = this.connectionWizardViewModel;
                if (model != null) {
                    model.wizardStep.setValue(PairingState.MANUAL);
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted here, and every call returns false.
        return false;
    }

    /**
     * The wizard screen (ConnectionWizardBinding2) sets this page's view model itself and requests
     * the rebind.
     */
    @Override
    protected void requestRebind() {
        super.requestRebind();
    }
}
