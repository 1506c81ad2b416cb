/*
 * Binds the upgrade-to-premium layout, whose only bound behaviour is the button's click listener.
 * The constructor locates 23 views, clears the root's and button's tags and calls S(), which marks
 * bit 2; the next N() then attaches clickHandler0 to the button. onClick sets the main view
 * model's upgradeClicked to true, using whatever view model setViewModel or setVariable last
 * stored.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.j_2;

import com.jb.bluetoothbuttons.R;
import com.jb.bluetoothbuttons.viewmodels.MainViewModel;

import app.databinding.ClickHandler;

public final class LayoutUpgradeToPremiumBinding extends MainBinding2 implements ClickHandler {

    /**
     * Maps layout ids to slots 2 to 22 of the 23-slot array built in the one-argument constructor;
     * slot 0 is the root ConstraintLayout and slot 1 is the button.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    public final com.google.android.material.datepicker.w_2 clickHandler0;
    public long dirtyFlags;

    static {
        VIEWS_WITH_IDS.put(R.id.guideline121, 2);
        VIEWS_WITH_IDS.put(R.id.textView84, 3);
        VIEWS_WITH_IDS.put(R.id.constraintLayout6, 4);
        VIEWS_WITH_IDS.put(R.id.imageView19, 5);
        VIEWS_WITH_IDS.put(R.id.imageView20, 6);
        VIEWS_WITH_IDS.put(R.id.imageView21, 7);
        VIEWS_WITH_IDS.put(R.id.imageView22, 8);
        VIEWS_WITH_IDS.put(R.id.textView88, 9);
        VIEWS_WITH_IDS.put(R.id.textView86, 10);
        VIEWS_WITH_IDS.put(R.id.textView87, 11);
        VIEWS_WITH_IDS.put(R.id.textView89, 12);
        VIEWS_WITH_IDS.put(R.id.textView90, 13);
        VIEWS_WITH_IDS.put(R.id.imageView1911, 14);
        VIEWS_WITH_IDS.put(R.id.imageView2011, 15);
        VIEWS_WITH_IDS.put(R.id.imageView2111, 16);
        VIEWS_WITH_IDS.put(R.id.imageView2211, 17);
        VIEWS_WITH_IDS.put(R.id.textView8811, 18);
        VIEWS_WITH_IDS.put(R.id.textView8611, 19);
        VIEWS_WITH_IDS.put(R.id.textView8711, 20);
        VIEWS_WITH_IDS.put(R.id.textView8911, 21);
        VIEWS_WITH_IDS.put(R.id.textView9011, 22);
    }

    public LayoutUpgradeToPremiumBinding(View view) {
        this(view, j_2.U(view, 23, null, VIEWS_WITH_IDS));
    }

    private LayoutUpgradeToPremiumBinding(View view, Object[] objArr) {
        super(null, view, (Button) objArr[1]);
        // S() below overwrites this -1 with 2, so the first N() pass sets the listener.
        this.dirtyFlags = -1;
        this.button.setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.clickHandler0 = new com.google.android.material.datepicker.w_2(this, 1, 1);
        S();
    }

    @Override
    public final void N() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only bit 2 attaches the listener; bit 1, set by setViewModel, needs no work here because
        // onClick reads viewModel at click time.
        if ((dirty & 2) != 0) {
            this.button.setOnClickListener(this.clickHandler0);
        }
    }

    /**
     * True while any dirty bit is pending; the lock pairs with the one N() uses to clear the bits.
     */
    @Override
    public final boolean Q() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void S() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        X();
    }

    /**
     * Returns false whatever it receives.
     */
    @Override
    public final boolean V(Object obj, int i, int i2) {
        return false;
    }

    @Override
    public final void onClick(int i) {
        MainViewModel mainViewModel = this.viewModel;
        // With no view model bound, a click is ignored.
        if (mainViewModel != null) {
            mainViewModel.upgradeClicked.setValue(Boolean.TRUE);
        }
    }

    @Override
    public final void setViewModel(MainViewModel mainViewModel) {
        this.viewModel = mainViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        x(56);
        X();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 56 is accepted; a value that is not a MainViewModel throws
        // ClassCastException, and null clears the stored view model.
        if (variableId == 56) {
            setViewModel((MainViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
