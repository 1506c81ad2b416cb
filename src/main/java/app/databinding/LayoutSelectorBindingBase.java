package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.controls.ControllerType;
import com.jb.bluetoothbuttons.buttons.LayoutSelector;

/**
 * Base for bindings around one LayoutSelector, fixed at construction. The profile is set through
 * setProfile.
 */
public abstract class LayoutSelectorBindingBase extends androidx.databinding.j_2 {
    // variables
    public ControllerType profile;

    public final LayoutSelector selector;


    public LayoutSelectorBindingBase(Object o, View root, LayoutSelector aSelector) {
        super(0, root, o);
        selector = aSelector;
    }

    public abstract void setProfile(ControllerType ControllerType);
}
