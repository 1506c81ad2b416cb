/*
 * Abstract data binding for the connection wizard screen. It holds the root ConstraintLayout and
 * the included navigation bar binding, both fixed at construction, and leaves storing and applying
 * a ConnectionWizardViewModel to a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jb.bluetoothbuttons.viewmodels.ConnectionWizardViewModel;

public abstract class ConnectionWizardBinding5 extends androidx.databinding.j_2 {

    public final ConstraintLayout rootLayout;

    public final ConnectionWizardBindingBase2 navigationBar;

    /**
     * Public and not final, unlike the two view fields set in the constructor.
     */
    public ConnectionWizardViewModel viewModel;

    public ConnectionWizardBinding5(Object bindingComponent, View view, ConstraintLayout rootLayout, ConnectionWizardBindingBase2 navigationBar) {
        super(1, view, bindingComponent);
        this.rootLayout = rootLayout;
        this.navigationBar = navigationBar;
    }

    public abstract void setConnectionWizardViewModel(ConnectionWizardViewModel connectionWizardViewModel);
}
