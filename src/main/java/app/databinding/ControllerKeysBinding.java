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
    public final LayoutSelectorBindingBase selectorBinding;

    public ControllerType mController;
    public static final int DEFAULT_VALUE = 0;
    public final ButtonControlBinding keyBinding;
    public final ButtonControlBinding padBinding;


    public ControllerKeysBinding(Object _bindingComponent, View _root, LayoutSelectorBindingBase selectorBinding, ButtonItemBinding keyBinding, ButtonItemBinding padBinding) {
        // 3 observed slots, matching codes 0 to 2 handled in TemplateButtonBinding.V.
        super(3, _root, _bindingComponent);
        this.selectorBinding = selectorBinding;
        this.keyBinding = keyBinding;
        this.padBinding = padBinding;
    }

    public abstract void setKeyState(ButtonAction keyState);

    public abstract void setController(ControllerType controller);

    /**
     * Inflates template_hid_presentation_remote (the portrait or landscape variant) into root and binds it.
     */
    public static ControllerKeysBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.jb.bluetoothbuttons.R.layout.template_hid_presentation_remote, root, attachToRoot, null);
    }
}
