/*
 * Abstract binding base that keeps a row's Button and its RelativeLayout container, and passes 1,
 * the root view and the first argument to the superclass constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonRowBindingBase extends androidx.databinding.j_2 {

    public final Button button;
    public final RelativeLayout container;

    public ButtonRowBindingBase(Object offset_1, View root_1, Button button, RelativeLayout container) {
        super(1, root_1, offset_1);
        this.button = button;
        this.container = container;
    }
}
