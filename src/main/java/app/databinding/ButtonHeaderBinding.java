/*
 * Abstract data-binding base for a composite layout made of five nested section bindings, plus an
 * action variable and a controller type variable. The layout-named getters return the stored
 * fields, while the setters forward to abstract setProfile and setAction, so the subclass
 * implementing them controls storage and rebinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.activity.ButtonAction;
import app.controls.ControllerType;

public abstract class ButtonHeaderBinding extends androidx.databinding.j_2 {

    public ButtonAction action;

    public final LayoutSelectorBindingBase headerSection;

    public static final int UNSET = 0;

    public final ScrollVerticalBinding bodySection;

    public ControllerType profileValue;

    public final ButtonItemBinding leftSection;

    public final ButtonItemBinding rightSection;

    public final TitleSection titleSection;

    /**
     * The parameters arrive in a different order from the field declarations (the title section is
     * second), so each one is assigned by name; all five sections are final and fixed here, with 5
     * handed to the base class.
     */
    public ButtonHeaderBinding(Object bindingComponent, View view, LayoutSelectorBindingBase headerBinding, TitleSection labelBinding, ScrollVerticalBinding scrollBinding, ButtonItemBinding leftBinding, ButtonItemBinding rightBinding) {
        super(5, view, bindingComponent);
        this.headerSection = headerBinding;
        this.titleSection = labelBinding;
        this.bodySection = scrollBinding;
        this.leftSection = leftBinding;
        this.rightSection = rightBinding;
    }

    public abstract void setProfile(ControllerType controllerType);

    public abstract void setAction(ButtonAction buttonVar);

    /**
     * Inflates template_hid_touchpad_buttons (the portrait or landscape variant) into root and binds it.
     */
    public static ButtonHeaderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Passes null as the binding component.
        return inflateInternal(inflater, com.jb.bluetoothbuttons.R.layout.template_hid_touchpad_buttons, root, attachToRoot, null);
    }

    /** The mouse map variable under its layout name. */
    public ButtonAction getMouseMap() {
        return action;
    }

    public void setMouseMap(ButtonAction mouseMap) {
        setAction(mouseMap);
    }

    public ControllerType getControllerType() {
        return profileValue;
    }

    public void setControllerType(ControllerType controllerType) {
        setProfile(controllerType);
    }
}
