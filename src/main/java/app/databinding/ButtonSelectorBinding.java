/*
 * Declares the variables and the two included bindings for a button selector layout, leaving the
 * controller type and selector state setters to subclasses, with key map accessors as aliases over
 * the selector state.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.controls.ControllerType;
import app.activity.ButtonAction;

public abstract class ButtonSelectorBinding extends androidx.databinding.j_2 {

    public ControllerType mControllerType;
    public ButtonAction mSelectorState;
    /**
     * Both included bindings are fixed at construction and supplied by the caller.
     */
    public final ButtonGroupBinding selectorButton;
    public final LayoutSelectorBindingBase headerView;
    public static final int sLocalFieldId;

    static {
        sLocalFieldId = 0;
    }

    public ButtonSelectorBinding(Object bindingComponent,
                                 View root,
                                 LayoutSelectorBindingBase headerView,
                                 ButtonGroupBinding selectorButton) {
        super(2, root, bindingComponent);
        this.headerView = headerView;
        this.selectorButton = selectorButton;
    }

    public abstract void setControllerType(ControllerType controllerType);

    public abstract void setSelectorState(ButtonAction selectorState);

    /**
     * Inflates template_hid_num_pad (the portrait or landscape variant) into root and binds it.
     */
    public static ButtonSelectorBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.jb.bluetoothbuttons.R.layout.template_hid_num_pad, root, attachToRoot, null);
    }

    /** The key map variable under its layout name. */
    public ButtonAction getKeyMap() {
        return mSelectorState;
    }

    public void setKeyMap(ButtonAction keyMap) {
        // Delegates, so whatever the subclass setter does also applies to this alias.
        setSelectorState(keyMap);
    }

    public ControllerType getControllerType() {
        return mControllerType;
    }
}
