/*
 * An abstract binding that holds an Analog view with its TextView label, plus a name, an InputKind
 * and a ControllerType. The three concrete setters only forward to the abstract ones, so setting a
 * value by either name runs the same subclass code.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.j_2;

import com.jb.bluetoothbuttons.buttons.Analog;

import app.controls.ControllerType;
import app.profile2.InputKind;

public abstract class AnalogBinding
        extends j_2 {
    public final Analog analog;
    public final TextView label;
    public String name;
    public InputKind mProfile;
    public ControllerType mSettings;

    /**
     * Stores both views exactly as given; they are final, so they cannot be replaced after
     * construction.
     */
    public AnalogBinding(Object object, View view, Analog analog, TextView textView) {
        super(0, view, object);
        this.analog = analog;
        this.label = textView;
    }

    public abstract void setProfile(InputKind inputKind);

    public abstract void setName(String string2);

    public abstract void setSettings(ControllerType controllerType);

    // The setter names the including layouts' bindings call, for the setters above.
    public void setActions(InputKind value) {
        setProfile(value);
    }

    public void setControllerType(ControllerType value) {
        setSettings(value);
    }

    public void setTitle(String value) {
        setName(value);
    }
}
