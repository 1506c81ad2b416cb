/*
 * Shows the icon names for the layout editor and highlights at most one selected row. Each bind
 * passes the icon name, the view model, the position and a flag into the row binding. The flag is
 * true only when the position equals selectedPosition. setSelectedPosition, also reached through
 * k, moves the highlight by asking the list to rebind the old row and the new row.
 */
package app.adapters;

import android.util.Log;

import app.databinding.IconItemBinding;
import app.databinding.LayoutEditorBinding4;
import app.ui.BaseRecyclerViewAdapter;
import app.ui.BindingViewHolder;

import androidx.databinding.ViewDataBinding;

import java.util.Collections;

import com.jb.bluetoothbuttons.R;
import com.jb.bluetoothbuttons.viewmodels.LayoutEditorViewModel;

import java.util.List;

public final class ButtonIconAdapter extends BaseRecyclerViewAdapter {
    public List items4;
    /**
     * -1 means no row is selected, which is the starting state.
     */
    public int selectedPosition;
    public final LayoutEditorViewModel viewModel;

    public ButtonIconAdapter(LayoutEditorViewModel layoutEditorViewModel) {
        super(Collections.emptyList());
        this.viewModel = layoutEditorViewModel;
        this.selectedPosition = -1;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.list_item_button_icon;
    }

    @Override
    public final void bindItem(BindingViewHolder bindingViewHolder, ViewDataBinding viewDataBinding, Object item, int position) {
        IconItemBinding layoutEditorBinding = (IconItemBinding) viewDataBinding;
        String iconName = (String) item;
        Log.d("BLE", "bind iconName " + iconName + " : position " + position);
        layoutEditorBinding.title = iconName;
        synchronized (layoutEditorBinding) {
            layoutEditorBinding.dirtyFlags |= 2L;
        }
        layoutEditorBinding.x(23);
        layoutEditorBinding.X();
        layoutEditorBinding.viewModel = this.viewModel;
        synchronized (layoutEditorBinding) {
            layoutEditorBinding.dirtyFlags |= 4L;
        }
        layoutEditorBinding.x(29);
        layoutEditorBinding.X();
        layoutEditorBinding.position = position;
        synchronized (layoutEditorBinding) {
            layoutEditorBinding.dirtyFlags |= 8L;
        }
        layoutEditorBinding.x(18);
        layoutEditorBinding.X();
        // Only the row whose position matches gets true. With selectedPosition at -1 no row does,
        // since positions start at 0.
        layoutEditorBinding.enabledFlag = position == this.selectedPosition;
        synchronized (layoutEditorBinding) {
            layoutEditorBinding.dirtyFlags |= 1L;
        }
        layoutEditorBinding.x(22);
        layoutEditorBinding.X();
        layoutEditorBinding.P();
    }

    public final void setSelectedPosition(int position) {
        int old = this.selectedPosition;
        this.selectedPosition = position;
        // Only rows whose state changed are rebound. Moving from 2 to 5 refreshes rows 2 and 5.
        // Clearing with -1 refreshes only the old row, and the first selection refreshes only the
        // new one.
        if (old != -1) {
            notifyItemChanged(old);
        }
        if (position != -1) {
            notifyItemChanged(position);
        }
    }

    /** The name an icon cell's click handler selects its row by. */
    public final void k(int position) {
        setSelectedPosition(position);
    }
}
