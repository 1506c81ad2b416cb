/*
 * Binds a layout-list screen: a progress bar, a list container, a date text and the included
 * emptyStateBinding take their values from the inherited viewModel and adapterState. Each watched
 * LiveData raises its own bit through V(), and S() raises 0x80. N() snapshots the bits and
 * re-reads only the values whose bits are set. It then updates the two visibilities, the list
 * items, the adapter state and the last-changed time. setVariable accepts no ids.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.adapters.LayoutAdapter;
import app.ble.util.CommonUtils;
import kotlin.jvm.internal.Intrinsics;
import com.jb.bluetoothbuttons.R;
import com.jb.bluetoothbuttons.fragments.layoutlist.LayoutListViewModel;

import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.List;

public final class LayoutListBinding2 extends LayoutListBinding  {

    /**
     * Five slots. The list layout is included against slot 0 at slot 4.
     */
    public static final e.d_2 sIncludes;
    static {
        sIncludes = new e.d_2(5);
        sIncludes.V(0, 
            new String[] {"list_layouts"},
            new int[] {4},
            new int[] {R.layout.list_layouts});
    }
    /**
     * Bits raised in this class: 0x1 isLoggedIn, 0x2 isBusy, 0x4 emptyStateBinding, 0x8
     * timeLastChanged, 0x10 layoutList, and 0x80 from S(). N() also tests 0x20 and 0x40.
     */
    public long mDirtyFlags = -1L;
    public final ProgressBar progressBar;
    public final TextView dateText;

    public LayoutListBinding2(View view) {
        // Slots: 0 root ConstraintLayout, 1 progress bar, 2 list container, 3 date text, 4
        // included list binding.
        this(view, androidx.databinding.j_2.U(view, 5, sIncludes, null));
    }

    private LayoutListBinding2(View view, Object[] bindings) {
        super(null, view, (RecyclerListBinding) bindings[4]
        , (LinearLayout) bindings[2]
        );
        if (this.emptyStateBinding != null) {
            this.emptyStateBinding.j = this;
        }

        this.listContainer.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.progressBar = (ProgressBar) bindings[1];
        this.progressBar.setTag(null);
        this.dateText = (TextView) bindings[3];
        this.dateText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        S();
    }

    @Override
    public final void S() {
        synchronized(this) {
                // Replaces pending bits with 0x80. Every mask in N() contains 0x80, so the next
                // pass re-reads and re-applies every value.
                mDirtyFlags = 0x80L;
        }
        emptyStateBinding.S();
        X();
    }

    @Override
    public final boolean Q() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (emptyStateBinding.Q()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean V(Object object, int fieldId, int state) {
        // Order: 0 isLoggedIn, 1 isBusy, 2 emptyStateBinding, 3 timeLastChanged, 4 layoutList.
        // These are the same numbers N() passes as the first argument to b0 next to each LiveData.
        switch (fieldId) {
            case 0 :
                return onChangeViewModelLayoutListIsLoggedIn((androidx.lifecycle.MutableLiveData) object, state);
            case 1 :
                return onChangeViewModelLayoutListIsBusy((androidx.lifecycle.MutableLiveData) object, state);
            case 2 :
                return onChangeemptyStateBinding((RecyclerListBinding) object, state);
            case 3 :
                return onChangeViewModelTimeLastChanged((androidx.lifecycle.MutableLiveData) object, state);
            case 4 :
                return onChangeViewModelLayoutList((androidx.lifecycle.LiveData) object, state);
        }
        return false;
    }
    private boolean onChangeViewModelLayoutListIsLoggedIn(androidx.lifecycle.MutableLiveData ViewModelLayoutListIsLoggedIn, int state) {
        // Here and in each handler below, only state 0 counts as a change and sets that handler's
        // bit.
        if (state == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLayoutListIsBusy(androidx.lifecycle.MutableLiveData ViewModelLayoutListIsBusy, int state) {
        if (state == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeemptyStateBinding(RecyclerListBinding emptyStateBinding, int state) {
        if (state == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTimeLastChanged(androidx.lifecycle.MutableLiveData ViewModelTimeLastChanged, int state) {
        if (state == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLayoutList(androidx.lifecycle.LiveData ViewModelLayoutList, int state) {
        if (state == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included list binding receives the same owner right after this binding.
        emptyStateBinding.a0(lifecycleOwner);
    }

    @Override
    public final void N() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so bits raised during the pass are kept for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelLayoutListIsLoggedInGet = false;
        List viewModelLayoutListGetValue = null;
        LayoutAdapter adapterState = this.adapterState;
        long viewModelTimeLastChangedGetValue = 0;
        boolean viewModelLayoutListIsBusyGet = false;
        LayoutListViewModel viewModel = this.viewModel;

        // 0xdb is 0x80|0x40|0x10|0x08|0x02|0x01, the union of the four read masks below. A pass
        // with only 0x4 or 0x20 set skips every read.
        if ((dirtyFlags & 0xdbL) != 0) {
            if ((dirtyFlags & 0xc1L) != 0) {
                // read viewModel.isLoggedIn
                androidx.lifecycle.LiveData ViewModelLayoutListIsLoggedIn = null;
                if (viewModel != null) {
                    ViewModelLayoutListIsLoggedIn = viewModel.isLoggedIn;
                }
                b0(0, ViewModelLayoutListIsLoggedIn);
                // isLoggedIn is read as a String and only its presence matters. Any non-null value
                // yields true, while a null value, a null LiveData or a null viewModel yields
                // false.
                viewModelLayoutListIsLoggedInGet = (ViewModelLayoutListIsLoggedIn != null
                        ? (String) ViewModelLayoutListIsLoggedIn.getValue() : null) != null;
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                // read viewModel.isBusy
                androidx.lifecycle.LiveData ViewModelLayoutListIsBusy = null;
                if (viewModel != null) {
                    ViewModelLayoutListIsBusy = viewModel.isBusy;
                }
                b0(1, ViewModelLayoutListIsBusy);
                viewModelLayoutListIsBusyGet = Z(ViewModelLayoutListIsBusy != null
                        ? (Boolean) ViewModelLayoutListIsBusy.getValue() : null);
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                // read viewModel.timeLastChanged
                androidx.lifecycle.LiveData ViewModelTimeLastChanged = null;
                if (viewModel != null) {
                    ViewModelTimeLastChanged = viewModel.timeLastChanged;
                }
                b0(3, ViewModelTimeLastChanged);
                Long timeLastChanged = ViewModelTimeLastChanged != null
                        ? (Long) ViewModelTimeLastChanged.getValue() : null;
                // A missing time leaves the value at 0, which the display step below treats as
                // unknown.
                if (timeLastChanged != null) {
                    viewModelTimeLastChangedGetValue = timeLastChanged;
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                // read viewModel.layoutList
                androidx.lifecycle.LiveData ViewModelLayoutList = null;
                if (viewModel != null) {
                    ViewModelLayoutList = viewModel.layoutList;
                    // If a model exists but its layoutList is unset, the Kotlin helper always
                    // throws UninitializedPropertyAccessException naming layoutList, so the throw
                    // null is never reached.
                    if (ViewModelLayoutList == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("layoutList");
                        throw null;
                    }
                }
                b0(4, ViewModelLayoutList);
                // With no viewModel the list stays null and is still handed to setItems below.
                if (ViewModelLayoutList != null) {
                    viewModelLayoutListGetValue = (List) ViewModelLayoutList.getValue();
                }
            }
        }
        // 0xa0 is 0x80|0x20, so adapterState is passed on only on a full refresh or when bit 0x20
        // is set.
        if ((dirtyFlags & 0xa0L) != 0) {

                // read emptyStateBinding.setItem(Marked)
                emptyStateBinding.setItem(adapterState);
        }
        // Uses the same mask as the read, so setItems always gets a freshly read list, possibly
        // null.
        if ((dirtyFlags & 0xd0L) != 0) {

                emptyStateBinding.setItems(viewModelLayoutListGetValue);
        }
        // Each visibility step uses the mask of its own read: 0xc1 for the list container, and
        // 0xc2 for the progress bar below.
        if ((dirtyFlags & 0xc1L) != 0) {

                CommonUtils.setVisibleAndFocus(this.listContainer, viewModelLayoutListIsLoggedInGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

                CommonUtils.setVisibleAndFocus(progressBar, viewModelLayoutListIsBusyGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

                TextView dateText = this.dateText;
                Intrinsics.checkNotNull(dateText, "textView");
                // the text is only replaced when a time is known
                if (viewModelTimeLastChangedGetValue > 0L) {
                    // The new SimpleDateFormat uses the default locale and time zone, so the same
                    // stored time can show differently on devices set to other zones.
                    Date date = new Date(viewModelTimeLastChangedGetValue);
                    dateText.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date));
                }
        }
        // Runs on every pass, after the values above have been handed to the included binding.
        emptyStateBinding.O();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is rejected.
        return false;
    }
}
