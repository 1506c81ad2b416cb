/*
 * Abstract base for a button-properties binding. It keeps two included segment bindings, fixed at
 * construction, and public segment-state and view-model fields. Subclasses must supply
 * setSegmentState and setViewModel, and ButtonPropertiesContentBinding stores each value in those
 * fields and marks it dirty.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.j_2;

import com.jb.bluetoothbuttons.viewmodels.ButtonPropertiesViewModel;

import app.activity.ButtonAction;

public abstract class ButtonPropertiesBinding7 extends j_2 {
    public final ButtonPropertiesBinding6 includedMain;
    public final ButtonPropertiesBinding5 includedArrow;
    public ButtonAction mSegmentState;
    public ButtonPropertiesViewModel mViewModel;

    public ButtonPropertiesBinding7(Object _bindingComponent, View _root,
                                   ButtonPropertiesBinding6 includedMain, ButtonPropertiesBinding5 includedArrow) {
        super(2, _root, _bindingComponent);
        this.includedMain = includedMain;
        this.includedArrow = includedArrow;
    }

    public abstract void setSegmentState(ButtonAction segmentState);

    public abstract void setViewModel(ButtonPropertiesViewModel viewModel);
}
