/*
 * Fills two recycler views from two LiveData lists on a help-and-contact view model.
 * executeBindings reads each LiveData, registers this binding on it under id 0 or 1, and submits
 * the current value to topList or bottomList. When a registered LiveData changes, V sets bit 0x1
 * or 0x2, so only the matching list is resubmitted. Setting the view model (0x4) or a full refresh
 * (0x8) redoes both lists.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jb.bluetoothbuttons.R;
import com.jb.bluetoothbuttons.fragments.helpcontact.HelpAndContactViewModel;

import java.util.List;

import app.ble.util.CommonUtils;

public final class HelpContactBinding extends HelpAndContactListBindingBase {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // textView77 fills slot 3 of the 4-slot array and is not kept in a field.
        VIEW_IDS.put(R.id.textView77, 3);
    }

    /**
     * Dirty bits: nameError 0x1, emailError 0x2, viewModel 0x4, and 0x8 for a full refresh.
     */
    public long dirtyFlags;

    public HelpContactBinding(View rootView) {
        this(rootView, mapBindings(null, rootView, 4, null, HelpContactBinding.VIEW_IDS));
    }

    private HelpContactBinding(View rootView, Object[] bindings) {
        super(null, rootView, (RecyclerView) bindings[1], (RecyclerView) bindings[2]);
        // All ones only until invalidateAll below sets 0x8.
        this.dirtyFlags = 0xffffffffffffffffL;

        // views
        final ConstraintLayout holderLayout = (ConstraintLayout) bindings[0];
        holderLayout.setTag(null);

        this.topList.setTag(null);

        this.bottomList.setTag(null);
        rootView.setTag(R.id.dataBinding, this);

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
        HelpAndContactViewModel viewMdl = this.viewModel;

        // parse
        List eventList = null;
        androidx.lifecycle.LiveData nameErrorData = null;
        List emailList = null;
        androidx.lifecycle.LiveData emailErrorData = null;

        // 0xf covers every bit. Each inner mask adds that list's own LiveData bit to the view
        // model and full-refresh bits: 0xd is 0x8|0x4|0x1 and 0xe is 0x8|0x4|0x2.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {
                if (viewMdl != null) {
                    nameErrorData = viewMdl.nameError;
                }
                // Registers under id 0, the fieldId that V turns into bit 0x1, before the value is
                // read.
                this.updateLiveDataRegistration(0, nameErrorData);
                if (nameErrorData != null) {
                    // A null view model or LiveData leaves the list null, and null is what topList
                    // is given.
                    eventList = (List) nameErrorData.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewMdl != null) {
                    emailErrorData = viewMdl.emailError;
                }
                this.updateLiveDataRegistration(1, emailErrorData);
                if (emailErrorData != null) {
                    emailList = (List) emailErrorData.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Example: if only the email LiveData changes, V sets 0x2. Since 0x2 & 0xd is 0,
            // topList is left alone, while 0x2 & 0xe is nonzero and bottomList is resubmitted.
            CommonUtils.bindSubmitList(this.topList, eventList);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            CommonUtils.bindSubmitList(this.bottomList, emailList);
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
            this.dirtyFlags = 0x8L;
        }
        this.requestRebind();
    }

    @Override
    public boolean V(Object localFieldObject, int fieldId, int status) {
        // Returns true only for fieldId 0 or 1 with status 0, after setting that LiveData's bit.
        // Any other status or id returns false and marks nothing.
        switch (fieldId) {
            case 0:
                final androidx.lifecycle.MutableLiveData nameErrorLiveData = (androidx.lifecycle.MutableLiveData) localFieldObject;
                if (status == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                break;
            case 1:
                final androidx.lifecycle.MutableLiveData emailErrorLiveData = (androidx.lifecycle.MutableLiveData) localFieldObject;
                if (status == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x2L;
                    }
                    return true;
                }
                break;
        }
        return false;
    }

    @Override
    public void setViewModel(HelpAndContactViewModel value) {
        this.viewModel = value;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(56);
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 56, the view model, is accepted.
        if (variableId == 56) {
            setViewModel((HelpAndContactViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
