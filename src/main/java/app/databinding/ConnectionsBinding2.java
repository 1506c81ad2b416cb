/*
 * Holds the views of a connections list screen (a progress bar, the list, an empty-state text and
 * a title) plus a public ConnectionsViewModel slot for a subclass to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jb.bluetoothbuttons.fragments.connections.ConnectionsViewModel;

import androidx.databinding.j_2;

public abstract class ConnectionsBinding2 extends j_2 {
   public static final int Item = 0;
   public ConnectionsViewModel viewModel;
   public final ProgressBar progressBar;
   public final RecyclerView recyclerView;
   public final TextView emptyText;
   public final TextView titleText;

   public ConnectionsBinding2(Object component, View view, ProgressBar progressBar, RecyclerView recyclerView, TextView emptyText, TextView titleText) {
      // Passes 4 as the first j_2 argument and stores each view exactly as passed, with no null
      // checks.
      super(4, view, component);
      this.progressBar = progressBar;
      this.recyclerView = recyclerView;
      this.emptyText = emptyText;
      this.titleText = titleText;
   }

}
