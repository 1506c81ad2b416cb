/*
 * Abstract base for a connection wizard layout binding. It keeps the title, subtitle and footer
 * text views and the root layout given by a subclass, plus a public viewModel field, and leaves
 * setViewModel to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jb.bluetoothbuttons.viewmodels.ConnectionWizardViewModel;

public abstract class ConnectionWizardLayoutBinding extends androidx.databinding.j_2 {
    public final TextView titleText;
    public final TextView subtitleText;
    public final ConstraintLayout rootLayout;
    public final TextView footerText;

    public ConnectionWizardViewModel viewModel;

    /**
     * The three TextView parameters share one type, so swapping two of them at a call site
     * compiles but stores the wrong views.
     */
    public ConnectionWizardLayoutBinding(Object _bindingComponent, View _root, TextView titleText, TextView subtitleText, ConstraintLayout rootLayout, TextView footerText) {
        super(1, _root, _bindingComponent);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.rootLayout = rootLayout;
        this.footerText = footerText;
    }

    public abstract void setViewModel(ConnectionWizardViewModel viewModel);
}
