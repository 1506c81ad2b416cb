/*
 * Abstract base for a dial control binding: a Dial view, a value text and four variables set
 * through abstract setters. Four more public setters forward to those setters under other names.
 * Note the pairing: setDecreaseLabel stores into label, and setIncreaseLabel stores into
 * description.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.j_2;

//CHECKSTYLE.OFF: all
public abstract class DialBindingBase extends j_2 {

    public final com.jb.bluetoothbuttons.buttons.Dial dialView;
    public final android.widget.TextView valueText;
    /**
     * All four variables start null until a setter runs.
     */
    public app.profile2.InputKind gameControl;
    public java.lang.String description;
    public java.lang.String label;
    public app.controls.ControllerType controller;

    public DialBindingBase(Object bindingComponent, View root, com.jb.bluetoothbuttons.buttons.Dial dialView, android.widget.TextView valueText) {
        super(0, root, bindingComponent);
        this.dialView = dialView;
        this.valueText = valueText;
    }

    public abstract void setGameControl(app.profile2.InputKind gameControl);

    public abstract void setDescription(java.lang.String description);

    public abstract void setLabel(java.lang.String label);

    public abstract void setController(app.controls.ControllerType controller);

    // The setter names the including layouts' bindings call, for the setters above.
    public void setControllerType(app.controls.ControllerType value) {
        setController(value);
    }

    /**
     * Forwards to setLabel, so the decrease label ends up in label.
     */
    public void setDecreaseLabel(java.lang.String value) {
        setLabel(value);
    }

    /**
     * Forwards to setDescription, not setLabel, so the increase label is kept in description.
     */
    public void setIncreaseLabel(java.lang.String value) {
        setDescription(value);
    }

    public void setInputKind(app.profile2.InputKind value) {
        setGameControl(value);
    }
}
