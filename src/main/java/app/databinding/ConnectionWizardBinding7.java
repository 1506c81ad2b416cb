/*
 * Declares the views of a connection wizard screen (title, subtitle and step list) and two
 * bindable values, a recycler adapter and a wizard view model, whose abstract setters subclasses
 * implement. The constructor passes 1 with the root view to the superclass and stores the three
 * views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.ProfileRecyclerAdapter;
import com.jb.bluetoothbuttons.viewmodels.ConnectionWizardViewModel;

public abstract class ConnectionWizardBinding7 extends androidx.databinding.j_2 {

  public ProfileRecyclerAdapter uiState;
  public ConnectionWizardViewModel viewModel;
  public final TextView subtitleText;
  public final RecyclerView stepList;
  public final TextView titleText;

  public abstract void setViewModel(ConnectionWizardViewModel conne);

  public ConnectionWizardBinding7(Object obj, View view, TextView titleText, TextView subtitleText,
      RecyclerView stepList) {
    super(1, view, obj);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.stepList = stepList;
  }

  public abstract void setUiState(ProfileRecyclerAdapter adapter);
}
