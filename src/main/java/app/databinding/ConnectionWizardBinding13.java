/*
 * Abstract holder for a connection wizard screen's bound views: a title text, four images and a
 * root constraint layout, all set once by the constructor and kept in final fields. It also has a
 * public view model field that implementations of setViewModel fill.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jb.bluetoothbuttons.viewmodels.ConnectionWizardViewModel;

public abstract class ConnectionWizardBinding13 extends androidx.databinding.j_2 {
  // views
  public final TextView titleText;
  public final ImageView image1;
  public final ImageView image2;
  public final ImageView image3;
  public final ImageView image4;
  public final ConstraintLayout rootLayout;
  // variables
    public  ConnectionWizardViewModel viewModel;

  public ConnectionWizardBinding13(Object component, View root, TextView titleText
        , ImageView image1
        , ImageView image2
        , ImageView image3
        , ImageView image4
        , ConstraintLayout rootLayout
        ) {
    super(1, root, component);
    // Each view is stored exactly as passed, so a null argument stays null in its field.
    this.titleText = titleText;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.image4 = image4;
    this.rootLayout = rootLayout;
  }

    public abstract void setViewModel(ConnectionWizardViewModel viewModel) ;
}
