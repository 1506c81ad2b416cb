/*
 * Abstract data binding for the layout list screen. It keeps the included empty-state binding and
 * the list's LinearLayout, fixed at construction, plus mutable slots for a LayoutAdapter and a
 * LayoutListViewModel that are not assigned in this class.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.adapters.LayoutAdapter;
import com.jb.bluetoothbuttons.fragments.layoutlist.LayoutListViewModel;

public abstract class LayoutListBinding extends androidx.databinding.j_2 {

    public static final int NO_POSITION = 0;

    public final RecyclerListBinding emptyStateBinding;

    public final LinearLayout listContainer;

    public LayoutAdapter adapterState;

    public LayoutListViewModel viewModel;

    public LayoutListBinding(Object bindingComponent, View view, RecyclerListBinding emptyStateBinding, LinearLayout listContainer) {
        super(5, view, bindingComponent);
        this.emptyStateBinding = emptyStateBinding;
        this.listContainer = listContainer;
    }
}
