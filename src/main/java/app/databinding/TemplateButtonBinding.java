/*
 * Binds a button template made of four included layouts: a layout selector, two square keys
 * labelled Next and Back, and template_button_touchpad. It pushes its two variables, a
 * ControllerType and a ButtonAction key state, into those children. Setters and V OR bits into
 * dirtyFlags and request a rebind. executeBindings forwards the controller to all four children,
 * sets fixed labels and an icon after invalidateAll, sets the key titles when the key state
 * changes, then runs each child's pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jb.bluetoothbuttons.R;

import app.activity.ButtonAction;
import app.controls.ControllerType;
import input.BindingKeys;
import app.profile2.InputKind;

public final class TemplateButtonBinding extends ControllerKeysBinding {
    /**
     * Holds the four included layout names for slots 1 to 4, the bindings indexes the private
     * constructor reads. The two square-key entries name the same layout.
     */
    public static final e.d_2 includedLayouts;
    /**
     * Two guidelines at slots 5 and 6 complete the seven slots, 0 to 6, passed to U.
     */
    public static final SparseIntArray viewIdIndexes;
    /**
     * Bits: 0x1, 0x2 and 0x4 come from V for child changes, 0x8 means the controller was set, 0x20
     * means the key state was set, 0x40 comes from invalidateAll.
     */
    public long dirtyFlags = -1L;

    /**
     * The second square key, from slot 3; the first, from slot 2, is the inherited keyBinding.
     */
    public final ButtonControlBinding backKeyBinding;

    /**
     * The template_button_touchpad include, from slot 4.
     */
    public final TitleSection mouseButtonBinding;

    static {
        includedLayouts = new e.d_2(7);
        includedLayouts.V(0, new String[]{"template_button_layout_selector", "template_button_standard_square_key", "template_button_standard_square_key", "template_button_touchpad"}, new int[]{1, 2, 3, 4}, new int[]{R.layout.template_button_layout_selector, R.layout.template_button_standard_square_key, R.layout.template_button_standard_square_key, R.layout.template_button_touchpad});
        final SparseIntArray sparseIntArray = new SparseIntArray();
        (viewIdIndexes = sparseIntArray).put(R.id.guideline53, 5);
        TemplateButtonBinding.viewIdIndexes.put(R.id.guideline76, 6);
    }

    public TemplateButtonBinding(final View _root) {
        this(_root, U(_root, 7, includedLayouts, viewIdIndexes));
    }

    private TemplateButtonBinding(final View _root, final Object[] bindings) {
        // No pad binding is passed, so the inherited padBinding stays null for this layout. The
        // selector and first key come from slots 1 and 2.
        super(null, _root, (LayoutSelectorBinding) bindings[1], (ButtonControlBinding) bindings[2], null);
        final ViewDataBinding selectorBinding = this.selectorBinding;
        if (selectorBinding != null) {
            setContainedBinding(selectorBinding);
        }
        final ViewDataBinding keyBinding = this.keyBinding;
        if (keyBinding != null) {
            setContainedBinding(keyBinding);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.backKeyBinding = (ButtonControlBinding) bindings[3];
        final ViewDataBinding backKeyBinding = this.backKeyBinding;
        if (backKeyBinding != null) {
            setContainedBinding(backKeyBinding);
        }
        this.mouseButtonBinding = (TitleSection) bindings[4];
        final ViewDataBinding mouseButtonBinding = this.mouseButtonBinding;
        if (mouseButtonBinding != null) {
            setContainedBinding(mouseButtonBinding);
        }
        _root.setTag(R.id.dataBinding, this);
        // Runs last, after all four children are assigned, because invalidateAll calls each of
        // them.
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x40 is inside both the controller mask 0x48 and the key-state mask 0x60, so the
            // first pass applies everything, including the fixed labels.
            this.dirtyFlags = 64L;
        }
        this.selectorBinding.invalidateAll();
        this.keyBinding.invalidateAll();
        this.backKeyBinding.invalidateAll();
        this.mouseButtonBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.selectorBinding.hasPendingBindings()) {
            return true;
        }
        if (this.keyBinding.hasPendingBindings()) {
            return true;
        }
        if (this.backKeyBinding.hasPendingBindings()) {
            return true;
        }
        if (this.mouseButtonBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean V(final Object _bindee, final int _code, final int _fizzled) {
        switch (_code) {
            default: {
                return false;
            }
            case 2: {
                final ButtonControlBinding controlBinding = (ButtonControlBinding) _bindee;
                if (_fizzled != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 0x4L;
                    return true;
                }
            }
            case 1: {
                final ButtonControlBinding controlBinding = (ButtonControlBinding) _bindee;
                if (_fizzled != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 0x2L;
                    return true;
                }
            }
            case 0: {
                final LayoutSelectorBinding layoutSelector = (LayoutSelectorBinding) _bindee;
                if (_fizzled != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 0x1L;
                    return true;
                }
            }
        }
    }

    @Override
    public final void setController(final ControllerType controller) {
        this.mController = controller;
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(32);
        this.requestRebind();
    }

    @Override
    public final void setKeyState(final ButtonAction keyState) {
        this.mKeyState = keyState;
        synchronized (this) {
            this.dirtyFlags |= 0x20L;
        }
        this.notifyPropertyChanged(25);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final ControllerType controller = this.mController;
        final ButtonAction keyState = this.mKeyState;
        final long controllerDirty = dirtyFlags & 0x48L;
        final long keyStateDirty = dirtyFlags & 0x60L;
        String nextTitle;
        String backTitle;
        // Only whether keyState is null matters: its contents are not read, and a non-null value
        // selects the static titles from BindingKeys. Example: setKeyState(null) sets 0x20, so
        // keyStateDirty is nonzero but both titles are null and are written as null below.
        if (keyStateDirty != 0x0L && keyState != null) {
            nextTitle = BindingKeys.nextKeyTitle;
            backTitle = BindingKeys.backKeyTitle;
        } else {
            nextTitle = null;
            backTitle = null;
        }
        // 0x48 is a controller change or an invalidate. The same controller goes to all four
        // children, each through its own setter name.
        if (controllerDirty != 0x0L) {
            this.selectorBinding.setProfile(controller);
            this.keyBinding.setStyle(controller);
            this.backKeyBinding.setStyle(controller);
            this.mouseButtonBinding.setConfig(controller);
        }
        // Fixed values, applied only on the invalidate bit. Both keys get KEYBOARD_KEY and their
        // labels, and the touchpad include gets R.drawable.mouse_wght500_24px through setIndex.
        if ((dirtyFlags & 0x40L) != 0x0L) {
            this.keyBinding.setState(InputKind.KEYBOARD_KEY);
            this.keyBinding.setText("Next");
            this.backKeyBinding.setState(InputKind.KEYBOARD_KEY);
            this.backKeyBinding.setText("Back");
            this.mouseButtonBinding.setIndex(R.drawable.mouse_wght500_24px);
        }
        // Writes even when the titles are null, so a null key state passes null to both keys.
        if (keyStateDirty != 0x0L) {
            this.keyBinding.setTitle(nextTitle);
            this.backKeyBinding.setTitle(backTitle);
        }
        // The children are run here in order, so their views reflect the values pushed above
        // before this pass ends.
        this.selectorBinding.executePendingBindings();
        this.keyBinding.executePendingBindings();
        this.backKeyBinding.executePendingBindings();
        this.mouseButtonBinding.executePendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // An argument of the wrong type throws ClassCastException in the cast; other ids return
        // false.
        if (variableId == 32) {
            setController((ControllerType) variable);
        } else if (variableId == 25) {
            setKeyState((ButtonAction) variable);
        } else {
            return false;
        }
        return true;
    }
}
