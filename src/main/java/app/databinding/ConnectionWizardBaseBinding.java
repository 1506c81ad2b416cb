/*
 * Abstract binding base that keeps the wizard's root ConstraintLayout as a final field and a
 * mutable view model variable for subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jb.bluetoothbuttons.viewmodels.ConnectionWizardViewModel;

public abstract class ConnectionWizardBaseBinding extends androidx.databinding.j_2 {

    public final ConstraintLayout rootLayout;

    public ConnectionWizardViewModel viewModel;

    public ConnectionWizardBaseBinding(Object bindingComponent, View view, ConstraintLayout layout) {
        super(1, view, bindingComponent);
        this.rootLayout = layout;
    }
}
