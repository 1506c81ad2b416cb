package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.jb.bluetoothbuttons.R;
import com.jb.bluetoothbuttons.viewmodels.ButtonPropertiesViewModel;

import app.activity.ButtonAction;

/**
 * Binding of properties_keyboard_segment_main_compacted: the compact main key segment of the keyboard panel (landscape), with its two labels. It keeps the segment state and the view model that the keyboard
 * panel hands down; the labels are plain layout text.
 */
public final class PropertiesKeyboardSegmentMainCompactedBinding extends ButtonPropertiesBinding6 {
    public ButtonAction mSegmentState;
    public ButtonPropertiesViewModel mViewModel;
    public long dirtyFlags = -1L;

    public PropertiesKeyboardSegmentMainCompactedBinding(View root) {
        this(root, mapBindings(null, root, 3, null, null));
    }

    private PropertiesKeyboardSegmentMainCompactedBinding(View root, Object[] bindings) {
        super(null, root, (TextView) bindings[1], (TextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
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
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(56);
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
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
