package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.jb.bluetoothbuttons.R;
import com.jb.bluetoothbuttons.viewmodels.ButtonPropertiesViewModel;

import app.activity.ButtonAction;

/**
 * Binding of properties_keyboard_segment_main: the main key segment of the keyboard panel, with its label. It keeps the segment state and the view model that the keyboard
 * panel hands down; the labels are plain layout text.
 */
public final class PropertiesKeyboardSegmentMainBinding extends ButtonPropertiesBinding5 {
    public ButtonAction segmentState;
    public long dirtyFlags = -1L;

    public PropertiesKeyboardSegmentMainBinding(View root) {
        this(root, mapBindings(null, root, 2, null, null));
    }

    private PropertiesKeyboardSegmentMainBinding(View root, Object[] bindings) {
        super(null, root, (TextView) bindings[1]);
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
        this.segmentState = segmentState;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        requestRebind();
    }

    public void setViewModel(ButtonPropertiesViewModel viewModel) {
        this.viewModel = viewModel;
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
