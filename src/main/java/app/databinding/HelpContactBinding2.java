/*
 * Pushes two LiveData lists from the help-and-contact view model into a top and a bottom
 * RecyclerView. Setters and change callbacks only set bits in dirtyFlags, and N later reads and
 * clears those bits and rebinds only the lists whose bits are set. Bit 0x1 tracks the first
 * LiveData, 0x2 the second, 0x4 a new view model, and 0x8 the initial pass that S requests.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.j_2;
import androidx.recyclerview.widget.RecyclerView;

import app.ble.util.CommonUtils;
import com.jb.bluetoothbuttons.R;
import com.jb.bluetoothbuttons.fragments.helpcontact.HelpAndContactViewModel;

import java.util.List;

public final class HelpContactBinding2 extends HelpAndContactListBindingBase {

    /**
     * Puts the guideline and text view ids at slots 3 and 4 of the five-slot view array. Slots 0
     * to 2 hold the root, the top list and the bottom list cast in the constructor.
     */
    public static final SparseIntArray VIEW_INDICES;

    // Views included
    static {
        VIEW_INDICES = new SparseIntArray();
        VIEW_INDICES.put(R.id.guideline116, 3);
        VIEW_INDICES.put(R.id.textView77, 4);
    }

    public long dirtyFlags;

    public HelpContactBinding2(View view) {
        this(view, j_2.U(view, 5, null, VIEW_INDICES));
    }

    private HelpContactBinding2(View view, Object[] bindings) {

        // Top list, bottom list
        super(null, view, (RecyclerView) bindings[1], (RecyclerView) bindings[2]);

        // Starts with every bit set, but S at the end of the constructor overwrites the value with
        // just 0x8.
        dirtyFlags = -1L;

        Guideline guideline116 = (Guideline) bindings[3];

        TextView textView77 = (TextView) bindings[4];

        ConstraintLayout layout = (ConstraintLayout) bindings[0];
        layout.setTag(null);

        this.topList.setTag(null);

        this.bottomList.setTag(null);

        view.setTag(R.id.dataBinding, this);

        S();
    }

    @Override
    public final void N() {
        long dirtyFlags;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        HelpAndContactViewModel vm = this.viewModel;

        androidx.lifecycle.LiveData nameError = null;

        androidx.lifecycle.LiveData emailError = null;

        List nameItems = null;

        List emailItems = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd combines 0x1, 0x4 and 0x8, so the top list is re-read when its LiveData changed,
            // the view model was replaced, or this is the first pass. For example, flags of 0x2
            // alone skip this block and touch only the bottom list.
            if ((dirtyFlags & 0xdL) != 0) {
                // LiveData
                if (vm != null) {
                    nameError = vm.nameError;
                }
                // Field id 0 here is the id that V maps to bit 0x1, and id 1 below maps to 0x2.
                b0(0, nameError);
                if (nameError != null) {
                    nameItems = (List) nameError.getValue();
                }
            }

            if ((dirtyFlags & 0xeL) != 0) {
                // LiveData
                if (vm != null) {
                    emailError = vm.emailError;
                }
                b0(1, emailError);
                if (emailError != null) {
                    emailItems = (List) emailError.getValue();
                }
            }
        }

        if ((dirtyFlags & 0xdL) != 0) {
            // nameItems is still null here when there is no view model or no LiveData.
            CommonUtils.bindSubmitList(this.topList, nameItems);
        }

        if ((dirtyFlags & 0xeL) != 0) {
            CommonUtils.bindSubmitList(this.bottomList, emailItems);
        }
    }

    @Override
    public final boolean Q() {
        synchronized (this) {
            if (dirtyFlags != 0) {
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

    @Override
    public final boolean V(
            Object localFieldObj,
            int localFieldId, int bitMask) {

        switch (localFieldId) {
            case 0 -> {
                var variableBind = (androidx.lifecycle.MutableLiveData) localFieldObj;

                // Only a change reported with bitMask 0 sets the bit and returns true; any other
                // mask is ignored.
                if (bitMask == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            case 1 -> {
                var variableBind = (androidx.lifecycle.MutableLiveData) localFieldObj;

                if (bitMask == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x2L;
                    }
                    return true;
                }

                return false;
            }
            default -> {
                return false;
            }
        }
    }

    @Override
    public final void setViewModel(HelpAndContactViewModel viewModel) {
        // Sets 0x4, which matches both 0xd and 0xe, so both lists are re-read from the new model.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        x(56);
        super.X();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 56) {
            setViewModel((HelpAndContactViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
