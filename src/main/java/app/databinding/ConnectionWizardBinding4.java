/*
 * Abstract binding for the connection wizard screen: it holds the status text, progress bar,
 * device RecyclerView and count text, plus the current ConnectionWizardViewModel.
 * ConnectionWizardBindingImpl2 implements setViewModel and fills these views.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jb.bluetoothbuttons.viewmodels.ConnectionWizardViewModel;

public abstract class ConnectionWizardBinding4 extends androidx.databinding.j_2 {
  public ConnectionWizardBinding4(Object _bindingComponent, View _root,
      final TextView statusText, final ProgressBar progressBar,
      final RecyclerView recyclerView, final TextView countText) {
    // The 3 matches the three local ids, 0 to 2, that ConnectionWizardBindingImpl2 passes to b0
    // and handles in V.
    super(3, _root, _bindingComponent);
    this.statusText = statusText;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.countText = countText;
  }

  public final TextView statusText;

  public final ProgressBar progressBar;

  public final RecyclerView recyclerView;

  public final TextView countText;

  public ConnectionWizardViewModel mViewModel;

  public abstract void setViewModel(ConnectionWizardViewModel viewModel);
}
