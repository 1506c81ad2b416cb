package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LiveData;

import com.google.android.material.datepicker.w_2;
import com.jb.bluetoothbuttons.R;
import com.jb.bluetoothbuttons.viewmodels.ButtonPropertiesViewModel;

import app.activity.ButtonAction;
import app.ble.util.CommonUtils;
import input.BindingKeys;

/**
 * Binding of properties_keyboard_segment_main: the main keys and the modifiers of the keyboard panel. Cell
 * binding_(2 + i) is KEYS[i], then the modifier cells follow in MODIFIERS order. As in the arrow and number pad
 * segment, a key cell selects its key (selectKey) and is highlighted while it is the selected key; a modifier cell
 * toggles its bit (applyByteMask with the modifier map) and is highlighted while the bit is set. Both need the view
 * model and the segment state. Dirty bits: 1 selected key, 2 modifiers, 4 segment state, 8 view model, 0x10 full.
 */
public final class PropertiesKeyboardSegmentMainBinding extends ButtonPropertiesBinding5 implements ClickHandler {
    public static final String[] KEYS = {
            BindingKeys.KEY_ESC, BindingKeys.KEY_F1, BindingKeys.KEY_F2, BindingKeys.KEY_F3, BindingKeys.KEY_F4,
            BindingKeys.KEY_F5, BindingKeys.KEY_F6, BindingKeys.KEY_F7, BindingKeys.KEY_F8, BindingKeys.KEY_F9,
            BindingKeys.KEY_F10, BindingKeys.KEY_F11, BindingKeys.KEY_F12,
            BindingKeys.KEY_GRAVE, BindingKeys.KEY_1, BindingKeys.KEY_2, BindingKeys.KEY_3, BindingKeys.KEY_4,
            BindingKeys.KEY_5, BindingKeys.KEY_6, BindingKeys.KEY_7, BindingKeys.KEY_8, BindingKeys.KEY_9,
            BindingKeys.KEY_0, BindingKeys.KEY_MINUS, BindingKeys.KEY_EQUALS, BindingKeys.KEY_BACKSPACE,
            BindingKeys.KEY_TAB, BindingKeys.KEY_Q, BindingKeys.KEY_W, BindingKeys.KEY_E, BindingKeys.KEY_R,
            BindingKeys.KEY_T, BindingKeys.KEY_Y, BindingKeys.KEY_U, BindingKeys.KEY_I, BindingKeys.KEY_O,
            BindingKeys.KEY_P, BindingKeys.KEY_LEFT_BRACKET, BindingKeys.KEY_RIGHT_BRACKET, BindingKeys.KEY_BACKSLASH,
            BindingKeys.KEY_CAPS, BindingKeys.KEY_A, BindingKeys.KEY_S, BindingKeys.KEY_D, BindingKeys.KEY_F,
            BindingKeys.KEY_G, BindingKeys.KEY_H, BindingKeys.KEY_J, BindingKeys.KEY_K, BindingKeys.KEY_L,
            BindingKeys.KEY_SEMICOLON, BindingKeys.KEY_QUOTE, BindingKeys.KEY_ENTER,
            BindingKeys.KEY_Z, BindingKeys.KEY_X, BindingKeys.KEY_C, BindingKeys.KEY_V, BindingKeys.KEY_B,
            BindingKeys.KEY_N, BindingKeys.KEY_M, BindingKeys.KEY_COMMA, BindingKeys.KEY_PERIOD, BindingKeys.KEY_SLASH,
            BindingKeys.KEY_SPACE};
    public static final String[] MODIFIERS = {"L Ctrl", "L Shift", "L Alt", "L Win/Cmd", "R Ctrl", "R Shift", "R Alt", "R Win/Cmd"};

    public ButtonAction segmentState;
    public long dirtyFlags = -1L;
    /** The key cells, then the modifier cells; cell i carries the click id i + 1. */
    public final TextView[] cells;
    public final w_2[] callbacks;

    public PropertiesKeyboardSegmentMainBinding(View root) {
        this(root, mapBindings(null, root, 2 + KEYS.length + MODIFIERS.length, null, null));
    }

    private PropertiesKeyboardSegmentMainBinding(View root, Object[] bindings) {
        super(null, root, (TextView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        this.cells = cells(bindings, 2);
        this.callbacks = callbacks(this);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /** The cells from binding slot first on, their tags cleared. */
    static TextView[] cells(Object[] bindings, int first) {
        TextView[] cells = new TextView[KEYS.length + MODIFIERS.length];
        for (int i = 0; i < cells.length; i++) {
            cells[i] = (TextView) bindings[first + i];
            cells[i].setTag(null);
        }
        return cells;
    }

    static w_2[] callbacks(ClickHandler handler) {
        w_2[] callbacks = new w_2[KEYS.length + MODIFIERS.length];
        for (int i = 0; i < callbacks.length; i++) {
            callbacks[i] = new w_2(handler, i + 1, 1);
        }
        return callbacks;
    }

    /** One binding pass over the cells, for this segment and its compacted twin. */
    static void bindCells(long flags, TextView[] cells, w_2[] callbacks, ButtonAction state, String selectedKey, Byte modifiers) {
        // Listeners are attached only on a full rebind.
        if ((flags & 0x10L) != 0) {
            for (int i = 0; i < cells.length; i++) {
                cells[i].setOnClickListener(callbacks[i]);
            }
        }
        // Without a segment state no cell gets its key, as in the arrow and number pad segment.
        for (int i = 0; i < KEYS.length && (flags & 0x1dL) != 0; i++) {
            CommonUtils.setHighlightTint(cells[i], selectedKey, state != null ? KEYS[i] : null);
        }
        for (int i = 0; i < MODIFIERS.length && (flags & 0x1eL) != 0; i++) {
            CommonUtils.setViewFlagState(cells[KEYS.length + i], modifiers, state != null ? BindingKeys.modifierKeys.get(MODIFIERS[i]) : null);
        }
    }

    /** A click on cell sourceId - 1: its key is selected, or its modifier bit toggled. */
    static void onCellClick(int sourceId, ButtonAction state, ButtonPropertiesViewModel viewModel) {
        if (viewModel == null || state == null) {
            return;
        }
        if (sourceId <= KEYS.length) {
            viewModel.selectKey(KEYS[sourceId - 1]);
        } else {
            viewModel.applyByteMask(MODIFIERS[sourceId - 1 - KEYS.length], BindingKeys.modifierKeys);
        }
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

    /** Local field 0 is the selected key, 1 the modifiers. */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        ButtonPropertiesViewModel viewModel = this.viewModel;
        LiveData selected = viewModel != null ? viewModel.selectedKeyLiveData : null;
        LiveData modifiers = viewModel != null ? viewModel.labelFlagsLiveData : null;
        if ((flags & 0x1dL) != 0) {
            b0(0, selected);
        }
        if ((flags & 0x1eL) != 0) {
            b0(1, modifiers);
        }
        bindCells(flags, cells, callbacks, segmentState, selected != null ? (String) selected.getValue() : null,
                modifiers != null ? (Byte) modifiers.getValue() : null);
    }

    @Override
    public void onClick(int sourceId) {
        onCellClick(sourceId, segmentState, viewModel);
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
