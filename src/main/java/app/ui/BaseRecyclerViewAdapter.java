/*
 * Base RecyclerView adapter that binds rows through data binding. It inflates one
 * subclass-supplied layout per row and wraps the binding in a BindingViewHolder. On bind, it
 * passes the holder, its binding and the item at that position to the subclass's bindItem. Row
 * count and items both come from the public data list, which setItems replaces.
 */
package app.ui;

import android.util.Log;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import recycler.ListChangeNotifier;
import recycler.RecyclerViewHolder;

public abstract class BaseRecyclerViewAdapter extends ListChangeNotifier {

    public List data;

    public BaseRecyclerViewAdapter(List data) {
        super();
        this.data = data;
    }

    /** The rows' items, as the list binding adapters read and replace them. */
    public List<Object> getItems() {
        return data;
    }

    public void setItems(List<Object> items) {
        this.data = items;
    }

    public abstract int getLayoutId();

    public abstract void bindItem(BindingViewHolder holder,
                                  ViewDataBinding binding,
                                  Object item,
                                  int position);

    @Override
    public final int getItemCount() {
        // An empty list yields no rows; a null list throws here.
        return data.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder, which subclasses can't override, only creates
        // BindingViewHolder instances.
        BindingViewHolder bindingHolder = (BindingViewHolder) holder;
        Object item = data.get(position);
        bindItem(bindingHolder, bindingHolder.binding, item, position);
    }

    @Override
    public final RecyclerViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        Log.d("BLE", "BaseRecyclerViewAdapter onCreateViewHolder");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToParent is false because RecyclerView adds the row view itself. viewType is
        // ignored, so every row uses getLayoutId's layout.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, this.getLayoutId(), parent, false);

        return new BindingViewHolder(binding);
    }
}
