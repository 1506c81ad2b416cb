/*
 * Concrete binding for a connection wizard screen with a title, a subtitle and a RecyclerView of
 * profiles. The RecyclerView takes its adapter from uiState and its items from the view model's
 * profiles LiveData, which V reports as dirty bit 1. setUiState and setViewModel set bits 2 and 4,
 * and invalidateAll sets 8. executeBindings clears the bits and refreshes only what they cover.
 * The two text views get w_2 listeners built with ids 2 and 1, the two cases onClick handles.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.ProfileRecyclerAdapter;
import app.ble.util.CommonUtils;
import app.databinding.ClickHandler;
import com.google.android.material.datepicker.w_2;
import com.jb.bluetoothbuttons.R;
import com.jb.bluetoothbuttons.viewmodels.ConnectionWizardViewModel;

import java.util.List;

public final class ConnectionWizardBinding8 extends ConnectionWizardBinding7 implements ClickHandler {

    public final w_2 clickListener1;

    public final w_2 clickListener2;

    // Bit set of bound values that changed since the last executeBindings()
    public long mDirtyFlags = -1L;

    public ConnectionWizardBinding8(View root) {
        // viewIds places R.id.textView4 and R.id.textView6 in slots 4 and 5 of the six-slot array.
        this(root, mapBindings(null, root, 6, null, viewIds));
    }

    private ConnectionWizardBinding8(View root, Object[] arr) {
        // Slot 0 is the root ConstraintLayout, and slots 1 to 3 become the step list, subtitle and
        // title in the base class.
        super(null, root, (TextView) arr[3], (TextView) arr[2], (RecyclerView) arr[1]);
        TextView textView4 = (TextView) arr[4];
        TextView textView6 = (TextView) arr[5];
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.stepList.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) arr[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.clickListener1 = new w_2(this, 2, 1);
        this.clickListener2 = new w_2(this, 1, 1);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long listB;
        synchronized (this) {
            listB = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ProfileRecyclerAdapter adapterVar = this.uiState;
        ConnectionWizardViewModel viewModelVar = this.viewModel;
        // 0xa is bits 2 and 8, 0xd is bits 1, 4 and 8. Example: setViewModel sets 4, so 0xd
        // matches and the profiles list is re-read and resubmitted while the adapter is left
        // alone; setUiState sets 2 and only the adapter is reset.
        long adapterFlags = 0xaL & listB;
        long stepsFlags = 0xdL & listB;
        List listA = null;
        if (stepsFlags != 0L) {
            androidx.lifecycle.LiveData stepsData;
            if (viewModelVar != null) {
                stepsData = viewModelVar.profiles;
            } else {
                stepsData = null;
            }
            // Index 0 is the profiles LiveData, the local field V turns into dirty bit 1.
            b0(0, stepsData);
            if (stepsData != null) {
                listA = (List) stepsData.getValue();
            }
        }
        // Listeners are attached only on bit 8, set by invalidateAll.
        if ((listB & 8L) != 0L) {
            this.titleText.setOnClickListener(this.clickListener1);
            this.subtitleText.setOnClickListener(this.clickListener2);
        }
        if (adapterFlags != 0L) {
            this.stepList.setAdapter(adapterVar);
        }
        if (stepsFlags != 0L) {
            // listA is null when there is no view model or the LiveData holds no value, and is
            // passed on as null.
            CommonUtils.bindSubmitList(this.stepList, listA);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean V(Object object, int localFieldId, int fieldId) {
        boolean changed = false;
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1L;
                        changed = true;
                    }
                }
                return changed;
        }
        return false;
    }

    @Override
    public final void onClick(int r2) {
        switch (r2) {
            case 1:
                ConnectionWizardViewModel vm = this.viewModel;
                if (vm != null) {
                    vm.selectedProfile = null;
                    vm.setProfile();
                    break;
                } else {
                    break;
                }
            case 2:
                ConnectionWizardViewModel vm2 = this.viewModel;
                if (vm2 != null) {
                    vm2.setProfile();
                    break;
                } else {
                    break;
                }
        }
    }

    @Override
    public final void setUiState(ProfileRecyclerAdapter uiState) {
        this.uiState = uiState;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        // Ids 1 and 56 are the variable ids setVariable accepts.
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public final void setViewModel(ConnectionWizardViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(56);
        requestRebind();
    }

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.textView4, 4);
        viewIds.put(R.id.textView6, 5);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable id 1 is the adapter and 56 the view model; any other id returns false, and a
        // value of the wrong type throws ClassCastException.
        if (variableId == 1) {
            setUiState((ProfileRecyclerAdapter) variable);
        } else if (variableId == 56) {
            setViewModel((ConnectionWizardViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
