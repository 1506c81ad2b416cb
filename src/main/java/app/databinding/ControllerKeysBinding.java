package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.activity.ButtonAction;
import app.controls.ControllerType;

/**
 * Base binding with one selector and two button bindings; subclasses supply the setters.
 * padBinding may be null: TemplateButtonBinding passes null for it.
 */
abstract public class ControllerKeysBinding extends androidx.databinding.j_2 {
    public ButtonAction mKeyState;
    public final LayoutSelectorBinding selectorBinding;

    public ControllerType mController;
    public static final int DEFAULT_VALUE = 0;
    public final ButtonControlBinding keyBinding;
    public final ButtonControlBinding padBinding;


    public ControllerKeysBinding(Object _bindingComponent, View _root, LayoutSelectorBinding selectorBinding, ButtonControlBinding keyBinding, ButtonControlBinding padBinding) {
        // 3 observed slots, matching codes 0 to 2 handled in TemplateButtonBinding.V.
        super(3, _root, _bindingComponent);
        this.selectorBinding = selectorBinding;
        this.keyBinding = keyBinding;
        this.padBinding = padBinding;
    }

    /**
     * The form the presentation templates call, with the included bindings typed by their bases: each
     * key is a ButtonItemBindingImpl (a ButtonControlBinding) and the selector a LayoutSelectorBinding, as
     * DataBinderMapperImpl creates them.
     */
    public ControllerKeysBinding(Object _bindingComponent, View _root, LayoutSelectorBindingBase selectorBinding, ButtonItemBinding keyBinding, ButtonItemBinding padBinding) {
        this(_bindingComponent, _root, (LayoutSelectorBinding) selectorBinding, (ButtonControlBinding) keyBinding, (ButtonControlBinding) padBinding);
    }

    public abstract void setKeyState(ButtonAction keyState);

    public abstract void setController(ControllerType controller);

    /**
     * Inflates template_hid_presentation_remote (the portrait or landscape variant) into root and binds it.
     */
    public static ControllerKeysBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.jb.bluetoothbuttons.R.layout.template_hid_presentation_remote, root, attachToRoot, null);
    }

    /** The key map variable under its layout name. */
    public ButtonAction getKeyMap() {
        return mKeyState;
    }

    public void setKeyMap(ButtonAction keyMap) {
        setKeyState(keyMap);
    }

    public ControllerType getControllerType() {
        return mController;
    }

    public void setControllerType(ControllerType controllerType) {
        setController(controllerType);
    }
}
