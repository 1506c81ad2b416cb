/*
 * Binds a keyboard screen built from three included child bindings and forwards two variables down
 * to them: a controller type and a button action. The setters set bit 8 or 16, V sets bit 1, 2 or
 * 4 when a child reports field 0, and invalidateAll sets 32 and invalidates each child.
 * executeBindings takes and clears the mask, pushes the controller type to all three children and
 * the action to two of them, then calls O on each child on every pass. hasPendingBindings checks
 * its own mask first and then each child.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.jb.bluetoothbuttons.R;
import app.activity.ButtonAction;
import app.controls.ControllerType;
import input.BindingKeys;

public final class KeyboardLayoutBinding extends KeyLayoutBinding {
    public static final e.d_2 includes = new e.d_2(9);
    public static final SparseIntArray idIndex = new SparseIntArray();

    public long dirtyFlags;

    static {
        // The arrays pair the three included layout names with slots 1, 2 and 3 and with their
        // layout resources; the constructor then reads those slots as the child bindings.
        KeyboardLayoutBinding.includes.V(0, new String[]{"template_hid_keyboard_main_compacted", "template_hid_keyboard_extended_keys", "template_button_layout_selector"}, new int[]{1, 2, 3}, new int[]{R.layout.template_hid_keyboard_main_compacted, R.layout.template_hid_keyboard_extended_keys, R.layout.template_button_layout_selector});
        // The guidelines fill slots 4 to 8 of the 9-slot array.
        KeyboardLayoutBinding.idIndex.put(R.id.guideline55, 4);
        KeyboardLayoutBinding.idIndex.put(R.id.guideline54, 5);
        KeyboardLayoutBinding.idIndex.put(R.id.guideline51, 6);
        KeyboardLayoutBinding.idIndex.put(R.id.guideline56, 7);
        KeyboardLayoutBinding.idIndex.put(R.id.guideline57, 8);
    }

    public KeyboardLayoutBinding(View view) {
        this(view, mapBindings(null, view, 9, KeyboardLayoutBinding.includes, KeyboardLayoutBinding.idIndex));
    }

    private KeyboardLayoutBinding(View view, Object[] bindings) {
        // Slot 3 is the layout selector, slot 1 the inner binding and slot 2 the keyboard binding.
        super(null, view, (LayoutSelectorBinding) bindings[3], (androidx.databinding.j_2) bindings[1], (ProfileBindingBase) bindings[2]);
        // Views that only carry an id; the casts check the inflated layout
        Guideline guideline51 = (Guideline) bindings[6];
        Guideline guideline54 = (Guideline) bindings[5];
        Guideline guideline55 = (Guideline) bindings[4];
        Guideline guideline56 = (Guideline) bindings[7];
        Guideline guideline57 = (Guideline) bindings[8];
        // All bits stay set until invalidateAll below replaces them with 32.
        this.dirtyFlags = -1;
        if (this.layoutSelector != null) {
            this.layoutSelector.j = this;
        }
        if (this.innerBinding != null) {
            this.innerBinding.j = this;
        }
        if (this.keyboardBinding != null) {
            this.keyboardBinding.j = this;
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ControllerType controllerTypekeyState = this.keyState;
        ButtonAction buttonActionkeyboardModel = this.keyboardModel;
        // Mask 48 is 32 or 16 and mask 40 is 32 or 8. Example: after only setKeyState the mask is
        // 8, so 40 matches and all three children get the new controller type, while the action is
        // left alone.
        long keyboardModelFlag = (dirtyFlags & 48);
        if ((dirtyFlags & 40) != 0) {
            this.layoutSelector.setProfile(controllerTypekeyState);
            ((BaseKeyboardBinding) this.innerBinding).setKeyState(controllerTypekeyState);
            this.keyboardBinding.setProfile(controllerTypekeyState);
        }
        if (keyboardModelFlag != 0) {
            ((BaseKeyboardBinding) this.innerBinding).setKeyboardLabels(buttonActionkeyboardModel);
            this.keyboardBinding.setItem(buttonActionkeyboardModel);
        }
        // These child calls run on every pass, whatever bits were set, including passes where V
        // set only bit 1, 2 or 4.
        this.innerBinding.O();
        this.keyboardBinding.O();
        this.layoutSelector.O();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Its own bits are checked under the lock. The child checks run outside the lock and stop
        // at the first child that reports pending work.
        synchronized (this) {
            if ( this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.innerBinding.hasPendingBindings()) {
            return true;
        }
        if (this.keyboardBinding.hasPendingBindings()) {
            return true;
        }
        if (this.layoutSelector.hasPendingBindings()) {
            return true;
        }
        else {
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 32;
        }
        // The children are invalidated too, so a full rebind here also redoes each child's views.
        this.innerBinding.invalidateAll();
        this.keyboardBinding.invalidateAll();
        this.layoutSelector.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean V(Object object, int localFieldId, int fieldId) {
        // localFieldId selects the child: 0 is a ProfileBindingBase (bit 1), 1 is a
        // ViewDataBinding (bit 2) and 2 is a LayoutSelectorBinding (bit 4). Only fieldId 0 marks
        // the binding dirty and returns true; any other field or child id returns false. These
        // bits keep hasPendingBindings true until the next pass clears them.
        boolean changed = false;
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                } else {
                    LayoutSelectorBinding selectorBinding = (LayoutSelectorBinding) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.dirtyFlags |= 4;
                            changed = true;
                        }
                    }
                    return changed;
                }
            } else {
                ViewDataBinding mainBinding = (ViewDataBinding) object;
                if (fieldId == 0) {
                    {
                        synchronized (this) {
                            this.dirtyFlags |= 2;
                            changed = true;
                        }
                    }
                }
                return changed;
            }
        } else {
            ProfileBindingBase profileBinding = (ProfileBindingBase) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1;
                    changed = true;
                }
            }
            return changed;
        }
    }

    @Override
    public final void setKeyboardModel(ButtonAction buttonAction) {
        // Always binds the default action, whatever is passed in
        this.keyboardModel = BindingKeys.defaultAction;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        // Id 25 is still announced and bit 16 set, so the children receive the default action on
        // the next pass.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public final void setKeyState(ControllerType controllerType) {
        this.keyState = controllerType;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    /**
     * Id 25 goes to setKeyboardModel and 32 to setKeyState; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 25) {
            setKeyboardModel((ButtonAction) variable);
        } else if (variableId == 32) {
            setKeyState((ControllerType) variable);
        } else {
            return false;
        }
        return true;
    }
}
