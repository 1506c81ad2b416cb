/*
 * Abstract data-binding base for a row of five button items: it holds the five included
 * ButtonItemBinding slots given to its constructor, plus a ButtonAction config and a
 * ControllerType style whose setters a concrete subclass supplies.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.activity.ButtonAction;
import app.controls.ControllerType;

public abstract class ButtonGroupBinding extends androidx.databinding.j_2 {
    public ButtonAction config;
    /**
     * The slots are final and filled once, in constructor argument order, so slot 1 is the first
     * ButtonItemBinding argument.
     */
    public final ButtonItemBinding buttonSlot1;
    public final ButtonItemBinding buttonSlot2;
    public final ButtonItemBinding buttonSlot3;
    public final ButtonItemBinding buttonSlot4;
    public final ButtonItemBinding buttonSlot5;
    public ControllerType style;

    public ButtonGroupBinding(Object obj, View view, ButtonItemBinding buttonItemBinding, ButtonItemBinding buttonItemBinding2, ButtonItemBinding buttonItemBinding3, ButtonItemBinding buttonItemBinding4, ButtonItemBinding buttonItemBinding5) {
        super(5, view, obj);
        this.buttonSlot1 = buttonItemBinding;
        this.buttonSlot2 = buttonItemBinding2;
        this.buttonSlot3 = buttonItemBinding3;
        this.buttonSlot4 = buttonItemBinding4;
        this.buttonSlot5 = buttonItemBinding5;
    }

    public abstract void setConfig(ButtonAction buttonAction);

    public abstract void setStyle(ControllerType controllerType);
}
