/*
 * Binds the compact main key segment by handing its work to the static helpers of
 * PropertiesKeyboardSegmentMainBinding. The constructor builds the cells and click callbacks with
 * them, and executeBindings collects the dirty bits and LiveData values and passes them to
 * bindCells. onClick forwards to onCellClick. The setters and onFieldChange only raise dirty bits
 * and request a rebind, and executeBindings takes and clears those bits in one synchronized step.
 * The bits mean the same as in the main segment.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LiveData;

import com.google.android.material.datepicker.w_2;
import com.jb.bluetoothbuttons.R;
import com.jb.bluetoothbuttons.viewmodels.ButtonPropertiesViewModel;

import app.activity.ButtonAction;

/**
 * Binding of properties_keyboard_segment_main_compacted: the compact main key segment of the keyboard panel
 * (landscape), with its two labels (plain layout text). Its cells, from binding_3 on, are the main segment's keys and
 * modifiers in the same order, bound the same way (PropertiesKeyboardSegmentMainBinding).
 */
public final class PropertiesKeyboardSegmentMainCompactedBinding extends ButtonPropertiesBinding6 implements ClickHandler {
    public ButtonAction mSegmentState;
    public ButtonPropertiesViewModel mViewModel;
    public long dirtyFlags = -1L;
    public final TextView[] cells;
    public final w_2[] callbacks;

    public PropertiesKeyboardSegmentMainCompactedBinding(View root) {
        // Slot 0 is the root, slots 1 and 2 are the labels, and slots 3 onward are the 65 key
        // cells and 8 modifier cells, so 76 slots are mapped.
        this(root, mapBindings(null, root, 3 + PropertiesKeyboardSegmentMainBinding.KEYS.length
                + PropertiesKeyboardSegmentMainBinding.MODIFIERS.length, null, null));
    }

    private PropertiesKeyboardSegmentMainCompactedBinding(View root, Object[] bindings) {
        super(null, root, (TextView) bindings[1], (TextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        // Cells start at slot 3 here, one later than in the main segment, because of the second
        // label.
        this.cells = PropertiesKeyboardSegmentMainBinding.cells(bindings, 3);
        this.callbacks = PropertiesKeyboardSegmentMainBinding.callbacks(this);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops any pending bits. 0x10 alone still matches both
            // the 0x1d and 0x1e masks, so everything is rebound.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /** Local field 0 is the selected key, 1 the modifiers. */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field id 0 of local fields 0 and 1 is handled. Any other change returns false and
        // raises no bit.
        if (fieldId != 0 || localFieldId > 1) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 25) {
            setSegmentState((ButtonAction) variable);
        } else if (variableId == 56) {
            setViewModel((ButtonPropertiesViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setSegmentState(ButtonAction segmentState) {
        this.mSegmentState = segmentState;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        requestRebind();
    }

    public void setViewModel(ButtonPropertiesViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x8 is in both masks, so after a new view model both b0 calls run and every cell
            // is rebound.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(56);
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        ButtonPropertiesViewModel viewModel = this.mViewModel;
        LiveData selected = viewModel != null ? viewModel.selectedKeyLiveData : null;
        LiveData modifiers = viewModel != null ? viewModel.labelFlagsLiveData : null;
        // Example: a modifiers change sets only 0x2, which 0x1d misses and 0x1e catches. So only
        // b0(1, ...) runs, and bindCells skips the key cells and updates only the modifier cells.
        if ((flags & 0x1dL) != 0) {
            b0(0, selected);
        }
        if ((flags & 0x1eL) != 0) {
            b0(1, modifiers);
        }
        PropertiesKeyboardSegmentMainBinding.bindCells(flags, cells, callbacks, mSegmentState,
                selected != null ? (String) selected.getValue() : null, modifiers != null ? (Byte) modifiers.getValue() : null);
    }

    @Override
    public void onClick(int sourceId) {
        // Ids 1 to 65 select KEYS[id - 1]. Id 66 toggles MODIFIERS[66 - 1 - 65], which is L Ctrl.
        PropertiesKeyboardSegmentMainBinding.onCellClick(sourceId, mSegmentState, mViewModel);
    }

    /**
     * The keyboard preview (properties_keyboard_visual) sets this segment's variables itself and
     * requests the rebind.
     */
    @Override
    protected void requestRebind() {
        super.requestRebind();
    }
}
