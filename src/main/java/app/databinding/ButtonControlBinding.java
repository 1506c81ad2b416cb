package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.jb.bluetoothbuttons.buttons.Button;

import app.controls.ControllerType;

/**
 * The square-key binding (template_button_standard_square_key) under the name the media, d-pad,
 * key and keyboard layouts give it, with the setter names they call (the others are ButtonItemBinding's);
 * ButtonItemBindingImpl implements it.
 */
public abstract class ButtonControlBinding extends ButtonItemBinding {
    public ButtonControlBinding(Object obj, View view, Button button, TextView labelView) {
        super(obj, view, button, labelView);
    }

    public void setKeyName(String keyName) {
        setTitle(keyName);
    }

    public void setIconRes(Integer iconRes) {
        setColor(iconRes);
    }

    public void setControllerType(ControllerType controllerType) {
        setStyle(controllerType);
    }
}
