/*
 * Abstract binding for the connection wizard screen that holds status and empty-state texts, a
 * progress bar, a results list and a mutable view model field, which concrete subclasses assign
 * through setConnectionWizardViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.j_2;
import androidx.recyclerview.widget.RecyclerView;

import com.jb.bluetoothbuttons.viewmodels.ConnectionWizardViewModel;

public abstract class ConnectionWizardBindingBase extends j_2 {

    public final TextView emptyText;
    public final TextView statusText;
    public ConnectionWizardViewModel viewModel;
    public final ProgressBar progressBar;
    public final RecyclerView resultsList;

    /**
     * The first TextView argument becomes statusText and the last one becomes emptyText.
     */
    public ConnectionWizardBindingBase(Object obj, View view, TextView textView, ProgressBar progressBar, RecyclerView recyclerView, TextView textView2) {
        super(1, view, obj);
        this.statusText = textView;
        this.progressBar = progressBar;
        this.resultsList = recyclerView;
        this.emptyText = textView2;
    }

    public abstract void setConnectionWizardViewModel(ConnectionWizardViewModel viewModel);
}
