/*
 * Abstract binding holder for a button-properties layout: it keeps the label TextView it is
 * constructed with, plus public view-model and presenter fields that stay null until assigned.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.activity.ButtonAction;
import com.jb.bluetoothbuttons.viewmodels.ButtonPropertiesViewModel;

public abstract class ButtonPropertiesBinding5 extends androidx.databinding.j_2 {
    public final TextView labelView;
    public ButtonPropertiesViewModel viewModel;
    public ButtonAction presenter;

    public ButtonPropertiesBinding5(Object obj, View view, TextView textView) {
        super(2, view, obj);
        this.labelView = textView;
    }
}
