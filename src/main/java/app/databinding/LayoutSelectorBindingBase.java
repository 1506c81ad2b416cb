package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.controls.ControllerType;
import com.jb.bluetoothbuttons.buttons.LayoutSelector;

/**
 * Base for bindings around one LayoutSelector, fixed at construction. The profile is set through
 * setProfile.
 */
public abstract class LayoutSelectorBindingBase extends androidx.databinding.j_2 {
    // variables
    public ControllerType profile;

    public final LayoutSelector selector;


    public LayoutSelectorBindingBase(Object o, View root, LayoutSelector aSelector) {
        super(0, root, o);
        selector = aSelector;
    }

    public abstract void setProfile(ControllerType ControllerType);

    /**
     * Runs this binding's own pending bindings. An included binding is flushed through this call by its
     * container's executeBindings (what ViewDataBinding.executeBindingsOn does), so it must not hand the
     * call back to the container; on its own (no container) this is what executePendingBindings does anyway.
     */
    @Override
    public void executePendingBindings() {
        executeBindingsInternal();
    }

    // The setter names the including layouts' bindings call, for the setters above.
    public void setController(ControllerType value) {
        setProfile(value);
    }

    public void setControllerType(ControllerType value) {
        setProfile(value);
    }
}
