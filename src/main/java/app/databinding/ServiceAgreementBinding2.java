/*
 * Abstract holder for a service agreement screen's root layout, title text and body text views,
 * stored once by the constructor, plus a public view model field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jb.bluetoothbuttons.viewmodels.ServiceAgreementViewModel;

public abstract class ServiceAgreementBinding2 extends androidx.databinding.j_2 {
      public static final int INVALID_FLAG = 0 ;
  // views
  public final ConstraintLayout rootLayout;
  public final TextView titleText;
  public final TextView bodyText;
  // variables
    public  ServiceAgreementViewModel viewModel;

  public ServiceAgreementBinding2(Object component, View root, ConstraintLayout rootLayout
        , TextView titleText
        , TextView bodyText
        ) {
    super(2, root, component);
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.bodyText = bodyText;
  }
}
