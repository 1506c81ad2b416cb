/*
 * Binds a profiles list screen. It gives the RecyclerView its adapter and the view model's profile
 * list, scrolls to the view model's pendingProfile LiveData value, and routes clicks on the root
 * and the list to signalRefresh. V and invalidateAll set dirtyFlags bits; executeBindings takes
 * and clears them and refreshes only the parts whose masks match. The adapter and view model come
 * from inherited fields, because setVariable accepts no ids.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.datepicker.w_2;
import com.jb.bluetoothbuttons.R;
import com.jb.bluetoothbuttons.fragments.profiles.ProfilesViewModel;

import java.util.ArrayList;

import app.adapters.ProfileRecyclerAdapter;
import app.databinding.ClickHandler;
import app.ble.util.CommonUtils;

public final class ProfilesFragmentBinding extends ProfilesBinding implements ClickHandler {
    /**
     * Maps one view to slot 2. Slots 0 and 1 are the root layout and the list, 3 in total as
     * passed to U.
     */
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    /**
     * Bits: 0x1 means pendingProfile changed (from V), 0x8 comes from invalidateAll.
     * executeBindings also tests 0x2 for the adapter and 0x4 for the profiles list.
     */
    public long dirtyFlags = -1L;

    public final w_2 clickListener1;

    public final w_2 clickListener2;

    static {
        viewIdIndexes.put(R.id.imageView2, 2);
    }

    public ProfilesFragmentBinding(final View _root) {
        this(_root, U(_root, 3, null, viewIdIndexes));
    }

    private ProfilesFragmentBinding(final View _root, final Object[] bindings) {
        super(null, _root, (ConstraintLayout) bindings[0],
                (RecyclerView) bindings[1]);
        this.root.setTag(null);
        this.profilesList.setTag(null);
        _root.setTag(R.id.dataBinding, this);
        clickListener1 = new w_2(this, 1, 1);
        clickListener2 = new w_2(this, 2, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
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
        }
        return false;
    }

    @Override
    public final void onClick(int _sourceId) {

        // Handle the click based on the _sourceId
        switch (_sourceId) {
            case 1:
                if (this.viewModel != null) {
                    this.viewModel.signalRefresh();
                }
                return;

            case 2:
                if (this.viewModel != null) {
                    this.viewModel.signalRefresh();
                }
                return;
        }
        return;
    }

    @Override
    public final void executeBindings() {
        Integer pendingProfile;
        long dirtyFlags;
        ProfileRecyclerAdapter adapter;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        adapter = this.adapter;
        ProfilesViewModel viewModel = this.viewModel;
        // 10 = 0x8 | 0x2, 13 = 0x8 | 0x4 | 0x1, and the profiles mask 12 = 0x8 | 0x4. Example: a
        // pendingProfile change sets only 0x1; 0x1 & 13 re-reads and scrolls, while 0x1 & 10 and
        // 0x1 & 12 are 0, so the adapter and the submitted list are left untouched.
        long adapterDirty = dirtyFlags & 10L;
        long viewModelDirty = dirtyFlags & 13L;
        ArrayList profiles = null;
        pendingProfile = null;
        if (viewModelDirty != 0L) {
            if ((dirtyFlags & 12L) != 0L && viewModel != null) {
                // profiles is read as a plain field and is never registered, so changes to it set
                // no bit here.
                profiles = viewModel.profiles;
            }
            LiveData liveData = viewModel != null ? viewModel.pendingProfile : null;
            // Re-registered on each matching pass under id 0, the code V handles.
            this.updateLiveDataRegistration(0, liveData);
            if (liveData != null) {
                pendingProfile = (Integer) liveData.getValue();
            }
        }
        if ((dirtyFlags & 8L) != 0L) {
            this.root.setOnClickListener(this.clickListener1);
            this.profilesList.setOnClickListener(this.clickListener2);
        }
        if (viewModelDirty != 0L) {
            RecyclerView recyclerView = this.profilesList;
            // A null value, or no view model, skips the scroll.
            if (pendingProfile != null) {
                recyclerView.scrollToPosition(pendingProfile.intValue());
            }

        }
        if (adapterDirty != 0L) {
            this.profilesList.setAdapter(adapter);
        }
        if ((dirtyFlags & 12L) != 0L) {
            // profiles stays null when no view model is set, and it is passed to bindSubmitList as
            // it is.
            CommonUtils.bindSubmitList(this.profilesList, profiles);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts no variable ids: every call returns false and changes nothing.
        return false;
    }
}
