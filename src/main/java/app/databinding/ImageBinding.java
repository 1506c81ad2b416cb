/*
 * Binds a clickable item: on a full refresh the root layout gets a click listener and the title
 * text is set to null. It declares no variables, so setVariable rejects every id, and onClick does
 * nothing. invalidateAll sets only bit 0x8.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jb.bluetoothbuttons.R;

import app.binding.BindingAdapters;
import app.databinding.ClickHandler;

public final class ImageBinding extends DialBindingBase2 implements ClickHandler {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // imageView9 fills slot 2 of the 3-slot array and is not kept in a field.
        VIEW_IDS.put(R.id.imageView9, 2);
    }

    // views
    public final ConstraintLayout container;

    public final com.google.android.material.datepicker.w_2 clickListener;
    /**
     * Set to -1 here and again in the constructor, then replaced with 0x8 by invalidateAll.
     */
    public long dirtyFlags = -1L;

    public ImageBinding(View rootView) {
        this(rootView, mapBindings(null, rootView, 3, null, ImageBinding.VIEW_IDS));
    }

    private ImageBinding(View rootView, Object[] bindings) {
        super(null, rootView, (TextView) bindings[1]);
        this.dirtyFlags = -1L;

        // views
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.titleView.setTag(null);
        rootView.setTag(R.id.dataBinding, this);

        // listeners
        this.clickListener = new com.google.android.material.datepicker.w_2(this, 1, 1);
        this.invalidateAll();
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // take values
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // changes
        if ((dirtyFlags & 0x8L) != 0) {
            this.container.setOnClickListener(this.clickListener);
        }
        // 0xa is 0x8|0x2. No method in this class sets 0x2, so the text is set to null on each
        // full refresh.
        if ((dirtyFlags & 0xaL) != 0) {
            BindingAdapters.setText(this.titleView, null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x8L;
        }
        this.requestRebind();
    }

    @Override
    public boolean V(Object localFieldObject, int fieldId, int status) {
        return false;
    }

    @Override
    public void onClick(int pageState) {
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables, so every id returns false.
        return false;
    }
}
