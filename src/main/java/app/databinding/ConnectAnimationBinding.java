/*
 * Binds a layout with a text view and an animation image but no variables. It observes no data and
 * accepts no setVariable id, so its only state is the dirty bit that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jb.bluetoothbuttons.R;

public final class ConnectAnimationBinding extends ViewBindingBase {
    /**
     * Maps two view ids to mapBindings slots 1 and 2, which the constructor casts to TextView and
     * ImageView. Slot 0 is the root ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.textView4, 1);
        sViewsWithIds.put(R.id.image_connect_animation, 2);
    }

    public ConnectAnimationBinding(View view) {
        this(view, mapBindings(null, view, 3, null, sViewsWithIds));
    }

    private ConnectAnimationBinding(View root, Object[] bindings) {
        super(null, root, (ImageView) bindings[2], (TextView) bindings[1]);
        this.mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the only flag. executeBindings clears it without touching any view.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean V(Object object, int localFieldId, int fieldId) {
        // No field is observed, so every change notice is reported as not handled.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
