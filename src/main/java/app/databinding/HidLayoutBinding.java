/*
 * Binds a layout made of an included touchpad-buttons binding and an included keyboard binding,
 * forwarding a shared profile and one action to each. Setters store a value, raise a dirtyFlags
 * bit and call x and X. N copies and clears the flags under the lock and forwards only the marked
 * groups: 0x4 sends the profile to both children, 0x8 sends the second action to the touchpad
 * buttons, and 0x2 sends the first action to the keyboard. Bit 0x10, set by S, is the first-pass
 * bit found in every mask, and S, Q and N all recurse into both children.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jb.bluetoothbuttons.R;

import app.activity.ButtonAction;
import app.controls.ControllerType;
import e.IncludedLayouts;
import input.BindingKeys;
import input.MouseButtonMap;

public final class HidLayoutBinding extends ButtonEditorBinding {

    public static final IncludedLayouts includes;
    public static final SparseIntArray viewIdIndex;
    static {
        // Four slots: 0 is the root, 1 and 2 are the two included templates, and 3 is a guideline
        // with no field.
        includes = new IncludedLayouts(4);
        includes.setIncludes(0, new String[]{"template_hid_touchpad_buttons", "template_hid_keyboard_main_compacted"}, new int[]{1, 2}, new int[]{R.layout.template_hid_touchpad_buttons, R.layout.template_hid_keyboard_main_compacted});
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.guideline6, 3);
    }

    public final ButtonHeaderBinding touchpadButtons;
    public final BaseKeyboardBinding keyboardLayout;
    public long dirtyFlags;

    private HidLayoutBinding(View view, Object[] bindings) {
        super(null, view, null);
        this.dirtyFlags = -1L;
        this.touchpadButtons = (ButtonHeaderBinding) bindings[1];
        if (this.touchpadButtons != null) {
            this.touchpadButtons.j = this;
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.keyboardLayout = (BaseKeyboardBinding) bindings[2];
        if (this.keyboardLayout != null) {
            this.keyboardLayout.j = this;
        }
        view.setTag(R.id.dataBinding, this);
        // S comes after both child fields are set, because it calls S on each child.
        S();
    }

    public HidLayoutBinding(View view) {
        this(view, mapBindings(null, view, 4, includes, viewIdIndex));
    }

    @Override
    public final void N() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final ButtonAction firstAction = this.firstAction;
        final ControllerType profile = this.profile;
        final ButtonAction secondAction = this.secondAction;
        // For example, a lone setProfile leaves only 0x4, which passes this test alone, so neither
        // action is resent.
        if (((0x14 & dirtyFlags) != 0)) {
            this.touchpadButtons.setProfile(profile);
            this.keyboardLayout.setProfile(profile);
        }
        if (((dirtyFlags & 0x18) != 0)) {
            this.touchpadButtons.setAction(secondAction);
        }
        if(((dirtyFlags & 0x12) != 0)) {
            this.keyboardLayout.setAction(firstAction);
        }
        // Each child's O runs on every pass, whatever bits were set.
        this.touchpadButtons.O();
        this.keyboardLayout.O();
    }

    @Override
    public final boolean Q() {
        synchronized(this) {
            if(dirtyFlags != 0){
                return true;
            }
        }
        if(this.touchpadButtons.Q()){
            return true;
        }
        if(this.keyboardLayout.Q()){
            return true;
        }
        return false;
    }

    @Override
    public final void S() {
        synchronized(this) {
            this.dirtyFlags = 16;
        }
        this.touchpadButtons.S();
        this.keyboardLayout.S();
        X();
    }

    @Override
    public final boolean V(Object object, int localFieldId, int fieldId) {
        switch (localFieldId){
            case 0 :
                return onChangeTouchpadButtons(((ButtonHeaderBinding)object), fieldId);
        }
        return false;
    }
    /**
     * None of N's masks contains bit 0x1, so it only keeps Q true until the next pass clears it.
     */
    private boolean onChangeTouchpadButtons(ButtonHeaderBinding touchpadButtons, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setFirstAction(ButtonAction firstAction) {
        // Bit 0x2 makes the next N send firstAction to the keyboard layout, and setVariable routes
        // id 25 here.
        this.firstAction = BindingKeys.keyboardAction;
        synchronized(this) {
            this.dirtyFlags |= 0x2;
        }
        x(25);
        super.X();
    }
    @Override
    public final void setProfile(ControllerType profile) {
        this.profile = profile;
        synchronized(this) {
            this.dirtyFlags |= 0x4;
        }
        x(32);
        super.X();
    }
    @Override
    public final void applyBindings() {
        // This method takes no argument and cannot be reached through setVariable; the stored
        // action reaches the touchpad buttons through bit 0x8.
        this.secondAction = MouseButtonMap.spec;
        synchronized(this) {
            this.dirtyFlags |= 0x8;
        }
        x(34);
        super.X();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 25 and 32 are accepted, and any other id returns false.
        if (variableId == 25) {
            setFirstAction((ButtonAction) variable);
        } else if (variableId == 32) {
            setProfile((ControllerType) variable);
        } else {
            return false;
        }
        return true;
    }
}
