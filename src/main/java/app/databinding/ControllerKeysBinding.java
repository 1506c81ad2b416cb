package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import action.ButtonAction;
import app.controls.ControllerType;

/**
 * Base binding with one selector and two button bindings; subclasses supply the setters.
 * padBinding may be null: TemplateButtonBinding passes null for it.
 */
abstract public class ControllerKeysBinding extends ViewDataBinding {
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

    public abstract void setKeyState(ButtonAction keyState);

    public abstract void setController(ControllerType controller);
}
