/*
 * An abstract binding for a title TextView inside a ConstraintLayout root, carrying a
 * ConnectionWizardViewModel that a subclass receives through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.j_2;

import com.jb.bluetoothbuttons.viewmodels.ConnectionWizardViewModel;

public abstract class ConnectionWizardBinding10 extends j_2 {
    public final TextView title;
    public final ConstraintLayout root;
    /**
     * Stays null until something outside the constructor assigns it.
     */
    public ConnectionWizardViewModel mViewModel;

    public ConnectionWizardBinding10(Object object, View view, TextView textView, ConstraintLayout constraintLayout) {
        super(2, view, object);
        this.title = textView;
        this.root = constraintLayout;
    }

    public abstract void setViewModel(ConnectionWizardViewModel connectionWizardViewModel);
}
