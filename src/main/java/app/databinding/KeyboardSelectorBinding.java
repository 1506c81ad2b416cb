/*
 * Binds a compact keyboard screen from two included templates: a layout selector in slot 1 and the
 * compacted main keyboard in slot 2. Both are passed to the superclass and used here as primary
 * and secondary, each with its j field pointing back to this binding. setItem sets bit 0x4,
 * setSettings 0x8 and S 0x10. N takes and clears the mask, sends settings to both children and the
 * item to secondary, then calls O on both. Q reports pending work here or in either child.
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
public final class KeyboardSelectorBinding extends ControlsBinding {

    public static final IncludedLayouts includes;
    public static final SparseIntArray viewIds;
    static {
        includes = new IncludedLayouts(4);
        includes.setIncludes(0, new String[] {"template_button_layout_selector", "template_hid_keyboard_main_compacted"}, new int[] {1, 2}, new int[] {R.layout.template_button_layout_selector, R.layout.template_hid_keyboard_main_compacted});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.guideline77, 3);
    }
    public long dirtyFlags = -1L;

    public KeyboardSelectorBinding(View root) {
        // Four slots: 0 is the root layout, 1 the layout selector, 2 the compact keyboard and 3
        // the guideline.
        this(root, j_2.U(root, 4, includes, viewIds));
    }

    private KeyboardSelectorBinding(View root, Object[] bindings) {
        // Both children go to the superclass, so this class declares no child field of its own.
        super(null, root, (app.databinding.LayoutSelectorBinding) bindings[1], (BaseKeyboardBinding) bindings[2]);
        final androidx.constraintlayout.widget.Guideline bindingToGuideline__77 = (androidx.constraintlayout.widget.Guideline) bindings[3];
        if (primary != null) {
            primary.j = this;
        }
        if (secondary != null) {
            secondary.j = this;
        }
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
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
        // 0x14 is the item bit plus the initial bit, so secondary gets the item on the first pass
        // and after each setItem.
        long itemFlags = 0x14L & dirtyFlags;

        // 0x18 is the settings bit plus the initial bit. For example, the first pass has mask
        // 0x10, and 0x10 & 0x18 and 0x10 & 0x14 are both nonzero, so settings and item both go
        // out.
        if ((dirtyFlags & 0x18L) != 0L) {
            primary.setProfile(settings);
            secondary.setSettings(settings);
        }
        if (itemFlags != 0L) {
            secondary.setItem(item);
        }
        // O runs on both children every pass, even when this binding's own mask was empty.
        primary.O();
        secondary.O();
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
        if (secondary.Q()) {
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
        secondary.S();
        X();
    }

    /**
     * Local id 0 is the layout selector and 1 the keyboard binding. fieldId 0 sets bit 0x1 or 0x2,
     * which Q sees as pending but N's masks skip.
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
        // Id 25 here matches the id setVariable routes to setItem.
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
     * Only ids 25 and 32 are handled, the same ids the setters pass to x.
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
