/*
 * Binds the main screen's content layout to a MainViewModel. It shows or hides the floating action
 * button and the title from two Boolean LiveData fields, and routes clicks on the title and the
 * image to the view model. Setters and V OR bits into dirtyFlags and request a rebind.
 * executeBindings consumes those bits, refreshes only the parts whose masks match, and attaches
 * the two click listeners only after invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.datepicker.w_2;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jb.bluetoothbuttons.R;
import com.jb.bluetoothbuttons.viewmodels.MainViewModel;

import app.databinding.ClickHandler;
import app.ble.util.CommonUtils;

public final class MainContentBinding extends MainHeaderBinding implements ClickHandler {
    /**
     * Only the toolbar is placed by id, at slot 5; U is given 6 slots, 0 to 5.
     */
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    /**
     * Bits: 0x1 means fabVisible changed and 0x2 means titleHidden changed (both from V), 0x8
     * means a view model was set, 0x10 comes from invalidateAll.
     */
    public long dirtyFlags = -1L;

    public final ImageView imageView;

    public final w_2 clickListener2;

    public final w_2 clickListener1;

    static {
        viewIdIndexes.put(R.id.toolbar, 5);
    }

    public MainContentBinding(final View _root) {
        this(_root, U(_root, 6, null, viewIdIndexes));
    }

    private MainContentBinding(final View _root, final Object[] bindings) {
        // fab comes from slot 3, titleView from slot 1 and toolbar from slot 5, in the order
        // MainHeaderBinding's constructor takes them.
        super(null, _root, (FloatingActionButton) bindings[3], (TextView) bindings[1], (Toolbar) bindings[5]);
        this.fab.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        if (bindings[4] != null) {
            // only checks the type of the included layout root
            ConstraintLayout layout = (ConstraintLayout) (View) bindings[4];
        }
        (this.imageView = (ImageView) bindings[2]).setTag(null);
        this.titleView.setTag(null);
        _root.setTag(R.id.dataBinding, this);
        // The numbers 2 and 1 are onClick case ids; executeBindings gives listener 2 to the image
        // and listener 1 to the title.
        clickListener2 = new w_2(this, 2, 1);
        clickListener1 = new w_2(this, 1, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean V(Object _bindee, int _code, int _fizzled) {
        MutableLiveData liveData;
        switch (_code) {
            case 0:
                liveData = (MutableLiveData) _bindee;
                if (_fizzled != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                }
                return true;
            case 1:
                liveData = (MutableLiveData) _bindee;
                if (_fizzled != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 2L;
                }
                return true;
        }
        return false;
    }


    @Override
    public final void onClick(int _sourceId) {
        // Handle the click based on the _sourceId
        switch (_sourceId) {
            case 1:
                if (this.mViewModel != null) {
                    this.mViewModel.onTitleClick();
                }
                return;

            case 2:
                if (this.mViewModel != null) {
                    this.mViewModel.iconClickEvent.setValue(true);
                }
                return;
        }
        return;
    }

    @Override
    public final void setViewModel(MainViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(56);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        MainViewModel mainViewModel = this.mViewModel;
        boolean fabVisible = false;
        boolean titleVisible = false;
        // 27 = 0x10 | 0x8 | 0x2 | 0x1, the union of the two masks below, so nothing is read when
        // no relevant bit is set.
        if ((dirtyFlags & 27L) != 0L) {
            // 25 = 0x10 | 0x8 | 0x1. Example: a fabVisible change sets only 0x1; 0x1 & 25 is
            // nonzero so the FAB is refreshed, while 0x1 & 26 is 0 so the title is left alone.
            if ((dirtyFlags & 25L) != 0L) {
                LiveData liveData = mainViewModel != null ? mainViewModel.fabVisible : null;
                this.updateLiveDataRegistration(0, liveData);
                // safeUnbox turns a null Boolean into false, so a missing view model or unset
                // value passes false for the FAB.
                fabVisible = safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
            }
            if ((dirtyFlags & 26L) != 0L) {
                LiveData liveData = mainViewModel != null ? mainViewModel.titleHidden : null;
                this.updateLiveDataRegistration(1, liveData);
                // The value is negated. A null titleHidden unboxes to false and gives titleVisible
                // true, so the title counts as visible until titleHidden is true.
                titleVisible = safeUnbox(!safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null));
            }
        }
        // Listeners are attached only on the invalidate bit.
        if ((dirtyFlags & 16L) != 0L) {
            this.imageView.setOnClickListener(this.clickListener2);
            this.titleView.setOnClickListener(this.clickListener1);
        }
        // These use the same masks as the reads above, so a view is updated only in passes where
        // its value was recomputed. Otherwise fabVisible and titleVisible still hold their false
        // defaults and must not be applied.
        if ((dirtyFlags & 25L) != 0L) {
            CommonUtils.setVisibleAndFocus(this.fab, fabVisible);
        }
        if ((dirtyFlags & 26L) != 0L) {
            CommonUtils.setVisibleAndFocus(this.titleView, titleVisible);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 56) {
            setViewModel((MainViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
