/*
 * Abstract base for a four-key directional pad binding. It holds the top, left, right and bottom
 * key bindings, fixed at construction, and two public variables, a ControllerType and a
 * ButtonAction model. Subclasses apply those variables through setController and setModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.controls.ControllerType;
import app.activity.ButtonAction;

public abstract class DirectionalPadBinding extends androidx.databinding.j_2 {
    public ControllerType mController;

    public final ButtonControlBinding leftKeyBinding;

    public final ButtonControlBinding bottomKeyBinding;

    public ButtonAction mModel;

    public final ButtonControlBinding rightKeyBinding;

    public final ButtonControlBinding topKeyBinding;

    /**
     * Keys are taken by position, in the order top, left, right, bottom. All four share one type,
     * so swapped arguments compile but store the wrong key.
     */
    public DirectionalPadBinding(Object _bindingComponent, View _root, ButtonControlBinding topKeyBinding, ButtonControlBinding leftKeyBinding, ButtonControlBinding rightKeyBinding, ButtonControlBinding bottomKeyBinding) {
        super(4, _root, _bindingComponent);
        this.topKeyBinding = topKeyBinding;
        this.leftKeyBinding = leftKeyBinding;
        this.rightKeyBinding = rightKeyBinding;
        this.bottomKeyBinding = bottomKeyBinding;
    }

    /**
     * The form DpadBinding calls, with the keys typed as ButtonItemBinding: each is a
     * ButtonItemBindingImpl (the square-key binding), that is a ButtonControlBinding.
     */
    public DirectionalPadBinding(Object _bindingComponent, View _root, ButtonItemBinding topKeyBinding, ButtonItemBinding leftKeyBinding, ButtonItemBinding rightKeyBinding, ButtonItemBinding bottomKeyBinding) {
        // The casts run before delegating, so a key binding of any other type fails here with
        // ClassCastException; null passes through the cast.
        this(_bindingComponent, _root, (ButtonControlBinding) topKeyBinding, (ButtonControlBinding) leftKeyBinding, (ButtonControlBinding) rightKeyBinding, (ButtonControlBinding) bottomKeyBinding);
    }

    public abstract void setModel(ButtonAction segment);

    public abstract void setController(ControllerType controller);

    // The setter names the including layouts' bindings call, for the setters above.
    public void setActions(ButtonAction value) {
        setModel(value);
    }

    public void setControllerType(ControllerType value) {
        setController(value);
    }
}
