/*
 * Binds a HID keyboard screen built from two included layouts, a button group and a layout
 * selector, and passes a controller type and a button action into them. Each setter records a
 * value and a dirty bit. N then pushes the controller type to both children and the action to the
 * button group only, and calls O on each. S and Q also cover both children, so one call on this
 * binding refreshes or inspects the whole tree.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.j_2;

import com.jb.bluetoothbuttons.R;

import app.activity.ButtonAction;
import app.controls.ControllerType;
import input.BindingKeys;

public final class HidKeyboardBinding extends HidKeyboardBase {
    /**
     * Registers the two included layouts for slots 1 and 2 of the bindings array. VIEW_IDS places
     * two guidelines in slots 3 and 4, which are kept only as locals.
     */
    public static final e.d_2 INCLUDES;
    public static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = new e.d_2(5);
        INCLUDES.V(0, new String[]{"template_hid_keyboard_num_keys", "template_button_layout_selector"}, new int[]{1, 2}, new int[]{R.layout.template_hid_keyboard_num_keys, R.layout.template_button_layout_selector});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.guideline43, 3);
        VIEW_IDS.put(R.id.guideline42, 4);
    }

    /**
     * Declared after the static block but still set before the constructor body runs; the
     * constructor's S call then sets it to 16.
     */
    public long dirtyFlags = -1L;

    public HidKeyboardBinding(final View root) {
        this(root, j_2.U(root, 5, INCLUDES, VIEW_IDS));
    }

    private HidKeyboardBinding(final View root, final Object[] bindings) {
        // Slot 2, the selector include, becomes selector, and slot 1, the key template, becomes
        // buttonGroup.
        super(null, root, (LayoutSelectorBindingBase) bindings[2], (ButtonGroupBinding) bindings[1]);
        final Guideline guideline42 = (Guideline) bindings[4];
        final Guideline guideline43 = (Guideline) bindings[3];
        if (this.selector != null) {
            this.selector.j = this;
        }
        if (this.buttonGroup != null) {
            this.buttonGroup.j = this;
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.S();
    }

    @Override
    public final void N() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final ButtonAction buttonAction = this.buttonAction;
        final ControllerType controllerType = this.controllerType;
        // Bits: 0x1 and 0x2 from V, 0x4 from setSegmentState, 0x8 from setController and 0x10 from
        // S. So 0x18 (controller or full refresh) sends controllerType to both children, and 0x14
        // (action or full refresh) sends buttonAction to the button group only.
        if ((dirtyFlags & 0x18L) != 0x0L) {
            this.selector.setProfile(controllerType);
            this.buttonGroup.setStyle(controllerType);
        }
        if ((dirtyFlags & 0x14L) != 0x0L) {
            this.buttonGroup.setConfig(buttonAction);
        }
        // Both children get O on every pass, buttonGroup first.
        this.buttonGroup.O();
        this.selector.O();
    }

    @Override
    public final boolean Q() {
        synchronized (this) {
            if (this.dirtyFlags != 0x0L) {
                return true;
            }
        }
        if (this.buttonGroup.Q()) {
            return true;
        }
        if (this.selector.Q()) {
            return true;
        }
        return false;
    }

    @Override
    public final void S() {
        synchronized (this) {
            this.dirtyFlags = 16L;
        }
        this.buttonGroup.S();
        this.selector.S();
        this.X();
    }

    @Override
    public final boolean V(final Object o, final int n, int n2) {
        switch (n) {
            case 0: {
                final LayoutSelectorBindingBase layoutSelectorBindingBase = (LayoutSelectorBindingBase) o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                        n2 = 1;
                    }
                }
                else {
                    n2 = 0;
                }
                return n2 != 0;
            }
            case 1: {
                final ButtonGroupBinding buttonGroupBinding = (ButtonGroupBinding) o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x2L;
                        n2 = 1;
                    }
                }
                else {
                    n2 = 0;
                }
                return n2 != 0;
            }
            default: {
                return false;
            }
        }
    }

    // This layout always binds the default action; the argument is not used.
    @Override
    public final void setSegmentState(final ButtonAction buttonAction) {
        // Bit 0x4 makes the next N hand this stored value to buttonGroup.setConfig.
        this.buttonAction = BindingKeys.defaultAction;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        this.x(25);
        this.X();
    }

    // This layout always binds the plain controller type; the argument is not used.
    @Override
    public final void setController(final ControllerType controllerType) {
        // Stores the given type and sets bit 0x8, so the next N passes it to selector.setProfile
        // and buttonGroup.setStyle.
        this.controllerType = controllerType;
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
        }
        this.x(32);
        this.X();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 25) {
            setSegmentState((ButtonAction) variable);
        } else if (variableId == 32) {
            setController((ControllerType) variable);
        } else {
            return false;
        }
        return true;
    }
}
