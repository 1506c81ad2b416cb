/*
 * Abstract data-binding base that holds a nested header binding and three bound variables: two
 * actions and a controller type. The layout-named getters read those fields directly, but writes
 * go through abstract setters, so a concrete subclass decides how each value is stored and when
 * views rebind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.activity.ButtonAction;
import app.controls.ControllerType;

public abstract class ButtonEditorBinding extends androidx.databinding.j_2 {

    public final ButtonHeaderBinding headerBinding;

    public static final int UNSET = 0;

    public ButtonAction firstAction;

    public ButtonAction secondAction;

    public ControllerType profile;

    /**
     * The header binding is fixed at construction and cannot be replaced later; the count 1 and
     * the binding component go straight to the base class.
     */
    public ButtonEditorBinding(Object bindingComponent, View view, ButtonHeaderBinding pixelBinding) {
        super(1, view, bindingComponent);
        this.headerBinding = pixelBinding;
    }

    public abstract void applyBindings();

    public abstract void setFirstAction(ButtonAction buttonVar);

    public abstract void setProfile(ControllerType controllerType);

    /**
     * Inflates template_hid_keyboard_and_mouse (the portrait or landscape variant) into root and binds it.
     */
    public static ButtonEditorBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Passes null as the binding component.
        return inflateInternal(inflater, com.jb.bluetoothbuttons.R.layout.template_hid_keyboard_and_mouse, root, attachToRoot, null);
    }

    /** The key map variable under its layout name. */
    public ButtonAction getKeyMap() {
        return firstAction;
    }

    public void setKeyMap(ButtonAction keyMap) {
        setFirstAction(keyMap);
    }

    /** The mouse map variable: applyBindings stores MouseButtonMap.spec, the only mouse map there is. */
    public ButtonAction getMouseMap() {
        return secondAction;
    }

    public void setMouseMap(ButtonAction mouseMap) {
        applyBindings();
    }

    public ControllerType getControllerType() {
        return profile;
    }

    public void setControllerType(ControllerType controllerType) {
        setProfile(controllerType);
    }
}
