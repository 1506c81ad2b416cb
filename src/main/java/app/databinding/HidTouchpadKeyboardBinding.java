/*
 * Binds a screen made of two included layouts, a touchpad button header and a compact keyboard,
 * and pushes profile and action values down to them. Each of the three setters stores a value,
 * sets one bit and requests a rebind. executeBindings then sends the profile to both children,
 * secondAction to the header and firstAction to the keyboard. Each step runs only when its own bit
 * or the full-rebind bit 16 is set. The children are invalidated and checked for pending work
 * along with this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.activity.ButtonAction;
import com.jb.bluetoothbuttons.R;
import app.controls.ControllerType;
import e.IncludedLayouts;
import input.BindingKeys;
import input.MouseButtonMap;

public final class HidTouchpadKeyboardBinding extends ButtonEditorBinding {
    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final BaseKeyboardBinding keyboardBinding;

    static {
        IncludedLayouts includedLayouts = new IncludedLayouts(4);
        sIncludes = includedLayouts;
        // The root in slot 0 includes the two templates into slots 1 and 2. The guideline takes
        // slot 3, so four slots are needed.
        includedLayouts.setIncludes(0, new String[]{"template_hid_touchpad_buttons", "template_hid_keyboard_main_compacted"}, new int[]{1, 2}, new int[]{R.layout.template_hid_touchpad_buttons, R.layout.template_hid_keyboard_main_compacted});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.guideline6, 3);
    }

    public HidTouchpadKeyboardBinding(View view) {
        this(view, mapBindings(null, view, 4, sIncludes, sViewsWithIds));
    }

    private HidTouchpadKeyboardBinding(View root, Object[] bindings) {
        super(null, root, (ButtonHeaderBinding) bindings[1]);
        this.mDirtyFlags = -1;
        // the guideline has an id but no binding
        Guideline guideline = (Guideline) bindings[3];
        // Each included binding is registered with setContainedBinding when it is not null. The
        // header comes from the base class and the keyboard from slot 2.
        ViewDataBinding viewDataBinding = this.headerBinding;
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.keyboardBinding = (BaseKeyboardBinding) bindings[2];
        ViewDataBinding viewDataBinding2 = this.keyboardBinding;
        if (viewDataBinding2 != null) {
            setContainedBinding(viewDataBinding2);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // 16 is in all three masks executeBindings tests (20, 24 and 18), so a full pass
            // pushes every value to both children.
            this.mDirtyFlags = 16;
        }
        this.headerBinding.invalidateAll();
        this.keyboardBinding.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        if (this.keyboardBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean V(Object object, int localFieldId, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        // Slot 0 is the header binding. Its bit 1 falls outside masks 20, 24 and 18.
        return onChangeHeaderBinding((ButtonHeaderBinding) object, fieldId);
    }

    private boolean onChangeHeaderBinding(ButtonHeaderBinding headerBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    // the argument is not used; the field always gets BindingKeys.keyboardAction
    @Override // app.databinding.ButtonEditorBinding
    public final void setFirstAction(ButtonAction firstAction) {
        this.firstAction = BindingKeys.keyboardAction;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    // the argument is not used; the field always gets ControllerType.CONTROLLER
    @Override // app.databinding.ButtonEditorBinding
    public final void setProfile(ControllerType profile) {
        // Stores the given profile. Bit 4 is in mask 20, so the next pass sends the profile to
        // both children.
        this.profile = profile;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override // app.databinding.ButtonEditorBinding
    public final void applyBindings() {
        // Takes no argument and stores MouseButtonMap.spec as secondAction. Bit 8 and id 34 mark
        // the change.
        this.secondAction = MouseButtonMap.spec;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j;
        long dirtyFlags;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ButtonAction firstAction2 = this.firstAction;
        ControllerType controllerType = this.profile;
        ButtonAction swipeAction = this.secondAction;
        // Example: after only setProfile, j is 4. Mask 20 matches but 24 and 18 do not, so only
        // the profile is forwarded, and both children still run O.
        if ((20 & j) != 0) {
            // Mask 18 (16|2) is computed on both branches, for the firstAction step below.
            dirtyFlags = 18 & j;
            this.headerBinding.setProfile(controllerType);
            this.keyboardBinding.setProfile(controllerType);
        } else {
            dirtyFlags = 18 & j;
        }
        if ((j & 24) != 0) {
            this.headerBinding.setAction(swipeAction);
        }
        if (dirtyFlags != 0) {
            this.keyboardBinding.setFirstAction(firstAction2);
        }
        this.headerBinding.O();
        this.keyboardBinding.O();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only ids 25 and 32 are accepted. applyBindings has no id here, and any other id returns
        // false.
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
