/*
 * Row holder that keeps an inflated row's data binding and uses the binding's root view as the row
 * view.
 */
package app.ui;

import androidx.databinding.ViewDataBinding;

import recycler.RecyclerViewHolder;

public final class BindingViewHolder extends RecyclerViewHolder {

    public final ViewDataBinding binding;

    public BindingViewHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
