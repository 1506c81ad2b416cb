package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jb.bluetoothbuttons.viewmodels.ServiceAgreementViewModel;

/** The agreement screen's binding as its activity holds it: the views, and the view model it is given. */
public abstract class ServiceAgreementBase extends ServiceAgreementBinding2 {
    public ServiceAgreementBase(Object component, View root, ConstraintLayout rootLayout, TextView titleText, TextView bodyText) {
        super(component, root, rootLayout, titleText, bodyText);
    }

    public abstract void setViewModel(ServiceAgreementViewModel viewModel);
}
