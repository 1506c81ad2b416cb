/*
 * Binding for a static pairing-progress layout with no variables. mapBindings fills five slots,
 * the root and four views found by id through sViewsWithIds, and the progress bar in slot 2 goes
 * to the superclass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jb.bluetoothbuttons.R;

public final class PairingProgressBinding extends ProgressBarBinding {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1 with every bit set, until the constructor's invalidateAll replaces it with 2.
     */
    public long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.textView4, 1);
        sViewsWithIds.put(R.id.pairingProgress, 2);
        sViewsWithIds.put(R.id.textView71, 3);
        sViewsWithIds.put(R.id.textView103, 4);
    }

    public PairingProgressBinding(View view) {
        this(view, mapBindings(null, view, 5, null, sViewsWithIds));
    }

    private PairingProgressBinding(View view, Object[] bindings) {
        super(null, view, (ProgressBar) bindings[2]);
        ProgressBar pairingProgress = (ProgressBar) bindings[2];
        TextView textView103 = (TextView) bindings[4];
        TextView textView4 = (TextView) bindings[1];
        TextView textView71 = (TextView) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Nothing is bound from data, so a pass only clears the pending bits.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            try {
                if (this.dirtyFlags != 0) {
                    return true;
                }
                return false;
            } finally {
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets bit 2 so that hasPendingBindings reports true until the next executeBindings
            // clears it.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean V(Object obj, int fieldIndex, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
