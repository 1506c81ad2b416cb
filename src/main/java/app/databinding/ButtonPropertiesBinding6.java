/*
 * Abstract binding that keeps the two label TextViews given to its constructor and exposes public
 * viewModel and model fields; it adds no behaviour of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import app.activity.ButtonAction;
import com.jb.bluetoothbuttons.viewmodels.ButtonPropertiesViewModel;

public abstract class ButtonPropertiesBinding6 extends androidx.databinding.j_2  {

    public final TextView labelFirst;
    public final TextView labelSecond;
    public ButtonPropertiesViewModel viewModel;
    public ButtonAction model;

    public ButtonPropertiesBinding6(Object component, View root, TextView labelFirst, TextView labelSecond) {
        super(2, root, component);
        this.labelFirst = labelFirst;
        this.labelSecond = labelSecond;
    }

}
