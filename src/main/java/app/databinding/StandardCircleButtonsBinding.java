/*
 * Abstract base for a circle-buttons binding. It holds one included CircleItemBinding fixed at
 * construction plus button-state and controller fields, and leaves setButtonState and
 * setController to subclasses such as StandardCircleButtonsBindingImpl.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.j_2;

import app.controls.ControllerType;
import app.activity.ButtonAction;

public abstract class StandardCircleButtonsBinding extends j_2 {
    public final CircleItemBinding circleButton;
    public ButtonAction mButtonState;
    public ControllerType mController;

    public StandardCircleButtonsBinding(Object _bindingComponent, View _root, CircleItemBinding circleButton) {
        super(1, _root, _bindingComponent);
        this.circleButton = circleButton;
    }

    public abstract void setButtonState(ButtonAction buttonState);

    public abstract void setController(ControllerType controller);

    // The setter names the including layouts' bindings call, for the setters above.
    public void setActions(ButtonAction value) {
        setButtonState(value);
    }

    /**
     * Forwards to setController, as setActions does for setButtonState.
     */
    public void setControllerType(ControllerType value) {
        setController(value);
    }
}
