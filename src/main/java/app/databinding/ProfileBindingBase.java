/*
 * Base for bindings that show a button action item for a controller type. It holds both values and
 * makes subclasses implement a setter for each, and the constructor passes its three arguments to
 * the superclass unchanged.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.controls.ControllerType;
import app.activity.ButtonAction;

public abstract class ProfileBindingBase extends androidx.databinding.j_2 {
    // variables
    public ButtonAction item;
    public ControllerType profile;

    public ProfileBindingBase(int n, View root, Object o) {
        super(n, root, o);
    }

    public abstract void setItem(ButtonAction ButtonAction);

    public abstract void setProfile(ControllerType ControllerType);
}
