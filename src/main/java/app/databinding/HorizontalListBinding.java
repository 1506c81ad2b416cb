/*
 * Binds a horizontal list layout by pushing a LayoutAdapter and an item list into one
 * RecyclerView. setItem sets bit 2 and setItems sets bit 1, and each requests a rebind.
 * executeBindings takes and clears the mask under the lock and applies only the changed parts.
 * invalidateAll sets bit 4, which both masks include, so a full pass sets the adapter and also
 * submits the list.
 */
package app.databinding;

import app.ble.util.CommonUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jb.bluetoothbuttons.R;
import app.adapters.LayoutAdapter;

import java.util.List;

public final class HorizontalListBinding extends RecyclerListBinding {
    /**
     * Gives the two image views slots 2 and 3 of a 4-slot array; slot 0 is the root and slot 1 the
     * RecyclerView.
     */
    public static final SparseIntArray idIndex = new SparseIntArray();

    public long dirtyFlags;

    static {
        HorizontalListBinding.idIndex.put(R.id.imageView3, 2);
        HorizontalListBinding.idIndex.put(R.id.imageView4, 3);
    }

    public HorizontalListBinding(View view) {
        this(view, mapBindings(null, view, 4, null, HorizontalListBinding.idIndex));
    }

    private HorizontalListBinding(View view, Object[] bindings) {
        super(null, view, (RecyclerView) bindings[1]);
        // Views that only carry an id; the casts check the inflated layout
        ImageView imageView3 = (ImageView) bindings[2];
        ImageView imageView4 = (ImageView) bindings[3];
        // All bits stay set until invalidateAll below replaces them with 4.
        this.dirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.recyclerView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        List items = this.items;
        LayoutAdapter layoutAdapterItem = this.item;
        // Mask 5 is items (1) or full (4); mask 6 is adapter (2) or full (4). Example: after only
        // setItems the mask is 1, so the list is resubmitted and the adapter is not reset.
        long itemFlags = (dirtyFlags & 5);
        long testFlags = (dirtyFlags & 6);
        // When both are dirty, the adapter is set first and then the list is submitted.
        if (testFlags != 0) {
            this.recyclerView.setAdapter(layoutAdapterItem);
        }
        if (itemFlags != 0) {
            CommonUtils.bindSubmitList(this.recyclerView, items);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if ( this.dirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean V(Object object, int listAdapter, int bindingListener) {
        // No observable fields are tracked, so every change report returns false.
        return false;
    }

    @Override
    public final void setItem(LayoutAdapter listAdapter) {
        this.item = listAdapter;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final void setItems(List bindingListener) {
        this.items = bindingListener;
        synchronized (this) {
            this.dirtyFlags |= ((long)1);
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    /**
     * Id 1 goes to setItem and id 26 to setItems; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 1) {
            setItem((LayoutAdapter) variable);
        } else if (variableId == 26) {
            setItems((List) variable);
        } else {
            return false;
        }
        return true;
    }
}
