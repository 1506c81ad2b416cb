/*
 * Binds a connection-wizard screen to a ConnectionWizardViewModel. The busy LiveData drives the
 * progress bar and status text, the devices list goes to the RecyclerView, and a click on the
 * empty-text view starts a search. Changes are kept as bits in mDirtyFlags and consumed by
 * executeBindings after requestRebind. invalidateAll sets bit 8 for a full rebind, the view-model
 * setter sets bit 4, and V sets bit 1 when busy changes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ble.util.CommonUtils;
import app.bluetooth.tasks.PairingState;
import app.databinding.ClickHandler;
import com.jb.bluetoothbuttons.R;
import com.jb.bluetoothbuttons.viewmodels.ConnectionWizardViewModel;

import java.util.ArrayList;

public final class ConnectionWizardBindingImpl3 extends ConnectionWizardBindingBase implements ClickHandler {
    public final com.google.android.material.datepicker.w_2 clickCallback;
    public long mDirtyFlags;
    /**
     * Tells mapBindings to put the view with id textView4 into slot 5 of the six-slot bindings
     * array.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView4, 5);
    }

    public ConnectionWizardBindingImpl3(View view) {
        this(view, mapBindings(null, view, 6, null, sViewsWithIds));
    }

    private ConnectionWizardBindingImpl3(View view, Object[] bindings) {
        super(null, view, (TextView) bindings[4], (ProgressBar) bindings[1], (RecyclerView) bindings[2], (TextView) bindings[3]);
        TextView textView4 = (TextView) bindings[5];
        this.mDirtyFlags = -1L;
        this.emptyText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.progressBar.setTag(null);
        this.resultsList.setTag(null);
        this.statusText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Listener that executeBindings puts on emptyText; it is built with this binding as the
        // ClickHandler and the value 1.
        this.clickCallback = new com.google.android.material.datepicker.w_2(this, 1, 1);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        boolean searching = false;
        ArrayList devices = null;
        // Flags are copied and cleared under the lock. A change that arrives while the views are
        // being updated then sets a fresh bit and is bound on the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ConnectionWizardViewModel connectionWizardViewModel = this.viewModel;
        // 13 is 8|4|1, so a full rebind, a new view model or a busy change all re-read busy. With
        // no view model the LiveData is null, and safeUnbox turns the missing value into false for
        // both views.
        long searchingDirty = 13 & dirtyFlags;
        if (searchingDirty != 0) {
            androidx.lifecycle.LiveData searchingData = connectionWizardViewModel != null ? connectionWizardViewModel.busy : null;
            b0(0, searchingData);
            searching = safeUnbox(searchingData != null ? (Boolean) searchingData.getValue() : null);
            // 12 is 8|4, so devices is re-fetched only on a full rebind or a new view model, not
            // when only busy changes.
            if ((12 & dirtyFlags) != 0 && connectionWizardViewModel != null) {
                devices = connectionWizardViewModel.devices;
            }
        }
        if ((dirtyFlags & 8) != 0) {
            this.emptyText.setOnClickListener(this.clickCallback);
        }
        if (searchingDirty != 0) {
            CommonUtils.setVisibleAndFocus(this.progressBar, searching);
            CommonUtils.setVisibleAndFocus(this.statusText, searching);
        }
        if ((dirtyFlags & 12) != 0) {
            CommonUtils.bindSubmitList(this.resultsList, devices);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (0 == this.mDirtyFlags) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    /**
     * Only local field 0, the busy LiveData that executeBindings passes to b0 with 0, is handled.
     * It sets bit 1 and returns true; any other field or id returns false.
     */
    @Override
    public final boolean V(Object object, int localFieldId, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
            changed = true;
        }
        return changed;
    }

    /**
     * sourceId is ignored. Any click sets busy to true and wizardStep to PairingState.SEARCH, and
     * with no view model set the click does nothing.
     */
    @Override // app.functions.ClickHandler
    public final void onClick(int sourceId) {
        ConnectionWizardViewModel connectionWizardViewModel = this.viewModel;
        if (connectionWizardViewModel != null) {
            connectionWizardViewModel.busy.setValue(Boolean.TRUE);
            connectionWizardViewModel.wizardStep.setValue(PairingState.SEARCH);
        }
    }

    @Override
    public final void setConnectionWizardViewModel(ConnectionWizardViewModel connectionWizardViewModel) {
        this.viewModel = connectionWizardViewModel;
        synchronized (this) {
            // Bit 4 makes the next pass re-read both busy and devices from the new view model.
            this.mDirtyFlags |= 4;
        }
        x(56);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 56 is the only variable id accepted; any other id returns false and changes nothing.
        if (variableId == 56) {
            setConnectionWizardViewModel((ConnectionWizardViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
