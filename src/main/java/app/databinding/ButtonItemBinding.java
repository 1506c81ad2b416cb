package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.controls.ControllerType;
import app.profile2.InputKind;

import com.jb.bluetoothbuttons.buttons.Button;

/**
 * A single button with its label. The implementation marks a value dirty only in its setter, so
 * assigning a field directly does not rebind.
 */
public abstract class ButtonItemBinding extends androidx.databinding.j_2 {
    public final Button button;
    public final TextView labelView;
    public String title;
    public InputKind state;
    public String text;
    public Integer color;
    public ControllerType style;

    public ButtonItemBinding(Object obj, View view, Button button2, TextView textView) {
        super(0, view, obj);
        this.button = button2;
        this.labelView = textView;
    }

    public abstract void setColor(Integer num);

    public abstract void setState(InputKind inputKind);

    public abstract void setStyle(ControllerType controllerType);

    public abstract void setText(String str);

    public abstract void setTitle(String str);

    /**
     * Runs this binding's own pending bindings. An included binding is flushed through this call by its
     * container's executeBindings (what ViewDataBinding.executeBindingsOn does), so it must not hand the
     * call back to the container; on its own (no container) this is what executePendingBindings does anyway.
     */
    @Override
    public void executePendingBindings() {
        executeBindingsInternal();
    }

    // The setter names the including layouts' bindings call, for the setters above.
    public void setActions(InputKind value) {
        setState(value);
    }

    public void setControllerType(ControllerType value) {
        setStyle(value);
    }

    public void setIcon(Integer value) {
        setColor(value);
    }

    public void setIconRes(Integer value) {
        setColor(value);
    }

    // The media templates name each media key by its label alone (the keyboard templates give a caption and a key
    // name, setTitle): a media key's label is also the key it sends.
    public void setInputKind(InputKind value) {
        setState(value);
        if (value == InputKind.MEDIA_CONTROL) {
            setTitle(text);
        }
    }

    public void setLabel(String value) {
        setText(value);
        if (state == InputKind.MEDIA_CONTROL) {
            setTitle(value);
        }
    }
}
