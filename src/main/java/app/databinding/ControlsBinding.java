/*
 * An abstract binding for a controls layout that includes two child bindings, primary and
 * secondary, and holds a ButtonAction item and a ControllerType. The key-map and controller-type
 * accessors read mItem and mSettings and route writes through the abstract setItem and
 * setSettings. The static inflate method is the entry point for the template_hid_keyboard layout.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.j_2;

import app.activity.ButtonAction;
import app.controls.ControllerType;

public abstract class ControlsBinding
        extends j_2 {
    public static final int SERVICE_NONE = 0;
    public final LayoutSelectorBindingBase primary;
    public final BaseKeyboardBinding secondary;
    public ButtonAction mItem;
    public ControllerType mSettings;

    /**
     * Stores both included bindings exactly as given; they are final, so they stay fixed for this
     * binding's lifetime.
     */
    public ControlsBinding(Object object, View view, LayoutSelectorBindingBase layoutSelectorBindingBase, BaseKeyboardBinding baseKeyboardBinding) {
        super(2, view, object);
        this.primary = layoutSelectorBindingBase;
        this.secondary = baseKeyboardBinding;
    }

    public abstract void setItem(ButtonAction buttonAction);

    public abstract void setSettings(ControllerType controllerType);

    /**
     * Inflates template_hid_keyboard (the portrait or landscape variant) into root and binds it.
     */
    public static ControlsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.jb.bluetoothbuttons.R.layout.template_hid_keyboard, root, attachToRoot, null);
    }

    /** The key map variable (BindingKeys' token) under its layout name. */
    public ButtonAction getKeyMap() {
        return mItem;
    }

    public void setKeyMap(ButtonAction keyMap) {
        setItem(keyMap);
    }

    /**
     * Reads the field directly, so it returns null until a setSettings implementation has stored a
     * value.
     */
    public ControllerType getControllerType() {
        return mSettings;
    }

    /**
     * Forwards to the abstract setSettings, so both setter names take the same path.
     */
    public void setControllerType(ControllerType controllerType) {
        setSettings(controllerType);
    }
}
