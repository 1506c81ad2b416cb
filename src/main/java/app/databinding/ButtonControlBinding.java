package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.jb.bluetoothbuttons.buttons.Button;

import app.controls.ControllerType;
import app.profile2.InputKind;

/**
 * The square-key binding (template_button_standard_square_key) under the name the media, d-pad,
 * key and keyboard layouts give it, with the setter names they call; ButtonItemBindingImpl
 * implements it.
 */
public abstract class ButtonControlBinding extends ButtonItemBinding {
    public ButtonControlBinding(Object obj, View view, Button button, TextView labelView) {
        super(obj, view, button, labelView);
    }

    public void setInputKind(InputKind inputKind) {
        setState(inputKind);
    }

    public void setKeyName(String keyName) {
        setTitle(keyName);
    }

    public void setLabel(String label) {
        setText(label);
    }

    public void setIconRes(Integer iconRes) {
        setColor(iconRes);
    }

    public void setControllerType(ControllerType controllerType) {
        setStyle(controllerType);
    }
}
