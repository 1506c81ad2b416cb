package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.activity.ButtonAction;
import app.controls.ControllerType;

/**
 * Base of the keyboard with the number keys: the layout selector and the key group it includes,
 * and the segment state and controller type pushed down to them.
 */
public abstract class HidKeyboardBase extends androidx.databinding.j_2 {
    public final LayoutSelectorBindingBase selector;
    public final ButtonGroupBinding buttonGroup;
    public ButtonAction buttonAction;
    public ControllerType controllerType;

    public HidKeyboardBase(Object bindingComponent, View root, LayoutSelectorBindingBase selector,
            ButtonGroupBinding buttonGroup) {
        super(2, root, bindingComponent);
        this.selector = selector;
        this.buttonGroup = buttonGroup;
    }

    public abstract void setSegmentState(ButtonAction segmentState);

    public abstract void setController(ControllerType controller);
}
