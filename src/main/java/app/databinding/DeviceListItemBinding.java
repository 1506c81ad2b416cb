/*
 * Binds a list row holding a button, a container and an included list_item_devices layout. The row
 * keeps the included binding as button1 and marks itself as its containing binding. It passes
 * invalidation and pending checks down to button1. executeBindings clears the row's bits; on a
 * full rebind it sets the click listener and enables button1, and whenever bits 1, 2 or 4 are set
 * it gives button1 a null item.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.databinding.ClickHandler;
import com.jb.bluetoothbuttons.R;
import e.IncludedLayouts;

public final class DeviceListItemBinding extends ButtonRowBindingBase implements ClickHandler {
    public static final IncludedLayouts sIncludes = new IncludedLayouts(9);
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final ButtonsPanelBinding button1;
    public final com.google.android.material.datepicker.w_2 mButtonClick;

    static {
        // Root slot 1 includes list_item_devices, whose binding lands in slot 3. The five id-only
        // views take slots 4 to 8, so nine slots are needed.
        sIncludes.setIncludes(1, new String[]{"list_item_devices"}, new int[]{3}, new int[]{R.layout.list_item_devices});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView81, 4);
        sViewsWithIds.put(R.id.view3, 5);
        sViewsWithIds.put(R.id.imageView10, 6);
        sViewsWithIds.put(R.id.textView78, 7);
        sViewsWithIds.put(R.id.textView79, 8);
    }

    public DeviceListItemBinding(View view) {
        this(view, mapBindings(null, view, 9, sIncludes, sViewsWithIds));
    }

    private DeviceListItemBinding(View root, Object[] bindings) {
        super(null, root, (Button) bindings[2], (RelativeLayout) bindings[1]);
        this.mDirtyFlags = -1;
        // views with ids but no bindings
        ImageView imageView10 = (ImageView) bindings[6];
        TextView textView78 = (TextView) bindings[7];
        TextView textView79 = (TextView) bindings[8];
        TextView textView81 = (TextView) bindings[4];
        View view3 = (View) bindings[5];
        this.button.setTag(null);
        this.container.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.button1 = (ButtonsPanelBinding) bindings[3];
        if (this.button1 != null) {
            this.button1.mContainingBinding = this;
        }
        root.setTag(R.id.dataBinding, this);
        // Built with this row and the number 1, and attached to the button only on the full-rebind
        // bit.
        this.mButtonClick = new com.google.android.material.datepicker.w_2(this, 1, 1);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // 7 covers bits 1, 2 and 4. Bit 1 comes from onChangeItem and bit 4 from invalidateAll, so
        // either one makes button1 get a null item.
        long itemFlags = 7L & dirtyFlags;
        if (itemFlags != 0) {
            b0(0, null);
        }
        // Bit 4 is set only by invalidateAll, so the listener and the enabled state are applied
        // once per full pass.
        if ((dirtyFlags & 4L) != 0) {
            this.button.setOnClickListener(this.mButtonClick);
            this.button1.setEnabled(Boolean.TRUE);
        }
        if (itemFlags != 0) {
            this.button1.setItem(null);
        }
        // Called on every pass, whatever bits were set.
        this.button1.O();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        // The included binding is invalidated too, so it also redraws on a full pass.
        this.button1.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if either this row or the included binding still has bits set.
        if (this.button1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean V(Object object, int localFieldId, int fieldId) {
        // Only slot 0, the one passed to b0 in executeBindings, is handled.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeItem((androidx.lifecycle.MutableLiveData) object, fieldId);
    }

    private boolean onChangeItem(androidx.lifecycle.MutableLiveData liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override // callback.ClickHandler
    public final void onClick(int clickId) {}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
