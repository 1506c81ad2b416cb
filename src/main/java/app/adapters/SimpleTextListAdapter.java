/*
 * Binds text rows: each row gets its text, its position and the view model. A row is flagged as
 * selected when its position equals the Integer held in the selection LiveData.
 */
package app.adapters;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import app.databinding.HelpAndContactBinding5;
import app.databinding.HelpAndContactBindingBase;
import app.ui.BaseRecyclerViewAdapter;
import app.ui.BindingViewHolder;

import java.util.Collections;

import com.jb.bluetoothbuttons.R;
import com.jb.bluetoothbuttons.fragments.helpcontact.HelpAndContactViewModel;

import java.util.List;

public final class SimpleTextListAdapter extends BaseRecyclerViewAdapter {
    public List items8;
    public final HelpAndContactViewModel viewModel;
    public final MutableLiveData selection;

    public SimpleTextListAdapter(HelpAndContactViewModel helpAndContactViewModel, MutableLiveData selection) {
        super(Collections.emptyList());
        this.viewModel = helpAndContactViewModel;
        this.selection = selection;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.list_item_simple_text_list;
    }

    @Override
    public final void bindItem(BindingViewHolder bindingViewHolder, ViewDataBinding viewDataBinding, Object item, int position) {
        Integer valueOf;
        String string = (String) item;
        HelpAndContactBinding5 binding = (HelpAndContactBinding5) ((HelpAndContactBindingBase) viewDataBinding);
        binding.textValue = string;
        synchronized (binding) {
            binding.dirtyFlags |= 8L;
        }
        binding.x(50);
        binding.X();
        binding.numberValue = position;
        synchronized (binding) {
            binding.dirtyFlags |= 2L;
        }
        binding.x(37);
        binding.X();
        binding.viewModel = this.viewModel;
        synchronized (binding) {
            binding.dirtyFlags |= 4L;
        }
        binding.x(29);
        binding.X();
        MutableLiveData it = this.selection;
        // With no selection holder or a null value, the flag is left untouched, so a recycled row
        // keeps the flag from its last bind. With selection 2, row 2 gets true and every other
        // bound row gets false.
        if (it != null && (valueOf = (Integer) it.getValue()) != null) {
            binding.flagValue = valueOf.intValue() == position;
            synchronized (binding) {
                binding.dirtyFlags |= 1L;
            }
            binding.x(22);
            binding.X();
        }
    }
}
