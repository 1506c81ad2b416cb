package app.databinding;

import android.view.View;

import androidx.databinding.j_2;

import actions.ButtonAction;
import app.controls.ControllerType;

/**
 * Holds two nested bindings, primary and secondary. mItem and mSettings start null, and writing
 * them is left to the subclass setters.
 */
public abstract class ControlsBinding
        extends j_2 {
    public static final int SERVICE_NONE = 0;
    public final LayoutSelectorBindingBase primary;
    public final BaseKeyboardBinding secondary;
    public ButtonAction mItem;
    public ControllerType mSettings;

    public ControlsBinding(Object object, View view, LayoutSelectorBindingBase layoutSelectorBindingBase, BaseKeyboardBinding baseKeyboardBinding) {
        super(2, view, object);
        this.primary = layoutSelectorBindingBase;
        this.secondary = baseKeyboardBinding;
    }

    public abstract void setItem(ButtonAction buttonAction);

    public abstract void setSettings(ControllerType controllerType);
}
