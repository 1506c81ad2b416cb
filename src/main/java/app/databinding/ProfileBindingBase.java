package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.controls.ControllerType;
import app.profile.ProfileItem;

/**
 * Subclasses implement the setters for the item and profile variables kept here.
 */
public abstract class ProfileBindingBase extends ViewDataBinding {
    // variables
    public ProfileItem item;
    public ControllerType profile;

    public ProfileBindingBase(int n, View root, Object o) {
        super(n, root, o);
    }

    public abstract void setItem(ProfileItem ProfileItem);

    public abstract void setProfile(ControllerType ControllerType);
}
