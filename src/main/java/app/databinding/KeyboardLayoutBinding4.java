/*
 * Binds a keyboard screen from two included templates. The layout selector in slot 1 goes to the
 * superclass and is used as primary; the main keyboard in slot 2 is kept here as keyboardLayout.
 * Each child's j field points back to this binding. setItem sets bit 0x4, setSettings 0x8 and S
 * 0x10. N takes and clears the mask, pushes settings to both children and the item to
 * keyboardLayout, then calls O on both. Q reports pending work here or in either child.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.j_2;

import com.jb.bluetoothbuttons.R;

import app.activity.ButtonAction;
import app.controls.ControllerType;
import e.IncludedLayouts;
import input.BindingKeys;

//CHECKSTYLE.OFF: all
public final class KeyboardLayoutBinding4 extends ControlsBinding {

    public static final IncludedLayouts includes;
    public static final SparseIntArray viewIds;
    static {
        includes = new IncludedLayouts(4);
        includes.setIncludes(0, new String[] {"template_button_layout_selector", "template_hid_keyboard_main"}, new int[] {1, 2}, new int[] {R.layout.template_button_layout_selector, R.layout.template_hid_keyboard_main});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.guideline79, 3);
    }
    public long dirtyFlags = -1L;
    public final app.databinding.SelectionBinding keyboardLayout;

    public KeyboardLayoutBinding4(View root) {
        // Four slots: 0 is the root layout, 1 and 2 the included templates, and 3 the guideline.
        this(root, j_2.U(root, 4, includes, viewIds));
    }

    private KeyboardLayoutBinding4(View root, Object[] bindings) {
        // The superclass's fourth argument is null here; the main keyboard binding is held in
        // keyboardLayout instead.
        super(null, root, (app.databinding.LayoutSelectorBinding) bindings[1], null);
        final androidx.constraintlayout.widget.Guideline bindingToGuideline__79 = (androidx.constraintlayout.widget.Guideline) bindings[3];
        if (primary != null) {
            primary.j = this;
        }
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.keyboardLayout = (app.databinding.SelectionBinding) bindings[2];
        if (this.keyboardLayout != null) {
            this.keyboardLayout.j = this;
        }
        root.setTag(R.id.dataBinding, this);
        S();
    }
    @Override
    public final void N() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ButtonAction item = mItem;
        ControllerType settings = mSettings;
        // 0x14 covers the item bit and the initial bit, so the item is pushed on the first pass
        // and after each setItem.
        long itemFlags = 0x14L & dirtyFlags;

        // 0x18 covers the settings bit and the initial bit. For example, after setSettings alone
        // the mask is 0x8, so both children get the settings; 0x8 & 0x14 is 0, so the item is not
        // pushed again.
        if ((dirtyFlags & 0x18L) != 0L) {
            primary.setProfile(settings);
            keyboardLayout.setOptions(settings);
        }
        if (itemFlags != 0L) {
            keyboardLayout.setModel(item);
        }
        // Both children get O on every pass, whether or not anything here changed.
        primary.O();
        keyboardLayout.O();
    }
    @Override
    public final boolean Q() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (primary.Q()) {
            return true;
        }
        if (keyboardLayout.Q()) {
            return true;
        }
        return false;
    }

    @Override
    public final void S() {
        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        primary.S();
        keyboardLayout.S();
        X();
    }

    /**
     * localFieldId 0 is the layout selector and 1 a BaseKeyboardBinding, and only fieldId 0 sets
     * bit 0x1 or 0x2. Those bits make Q report pending work but lie outside the masks N checks.
     */
    @Override
    public final boolean V(Object object, int localFieldId, int fieldId) {
        switch (localFieldId) {
            case 0 : {
                app.databinding.LayoutSelectorBinding observable = (app.databinding.LayoutSelectorBinding) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                break;
            }
            case 1 :{
                BaseKeyboardBinding observable = (BaseKeyboardBinding) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x2L;
                    }
                    return true;
                }
                break;
            }
        }
        return false;
    }

    // The argument is ignored; the default keyboard action is always bound.
    @Override
    public final void setItem(ButtonAction mItem) {
        this.mItem = BindingKeys.defaultAction;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        // x gets the same id 25 that setVariable routes to setItem.
        x(25);
        X();
    }

    // The argument is ignored; the controller type is always bound.
    @Override
    public final void setSettings(ControllerType mSettings) {
        this.mSettings = mSettings;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        x(32);
        X();
    }

    /**
     * Ids 25 and 32 mirror the setters' x calls; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 25) {
            setItem((ButtonAction) variable);
        } else if (variableId == 32) {
            setSettings((ControllerType) variable);
        } else {
            return false;
        }
        return true;
    }
}
//CHECKSTYLE.ON: all
