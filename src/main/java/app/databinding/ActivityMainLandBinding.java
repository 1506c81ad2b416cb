/*
 * Binds the landscape main drawer screen to a MainViewModel and passes that model on to three
 * included bindings: header, sidebar and footer. Setters record change bits in mDirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits under the lock. It re-reads
 * the isSignedIn and isPremium LiveData only when their bits or the model bit are set, and shows
 * or hides the sidebar and footer roots from those values. Finally it lets each included binding
 * run its own pending work. invalidateAll, hasPendingBindings and setLifecycleOwner each forward
 * to the same three included bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.navigation.NavigationView;
import com.jb.bluetoothbuttons.R;
import com.jb.bluetoothbuttons.fragments.connections.ConnectionsViewModel;
import com.jb.bluetoothbuttons.viewmodels.MainViewModel;
import e.IncludedLayouts;
import app.ble.util.CommonUtils;

public final class ActivityMainLandBinding extends MainDrawerBinding {

    /**
     * Six binding slots: the view in slot 0 holds three included layouts placed in slots 1 to 3,
     * and VIEW_IDS places two plain views in slots 4 and 5.
     */
    public static final IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = new IncludedLayouts(
                6);
        INCLUDES.setIncludes(0, new String[]{"app_bar_main", "layout_sign_in", "layout_upgrade_to_premium"},
                new int[]{1, 2, 3}, new int[]{R.layout.app_bar_main, R.layout.layout_sign_in, R.layout.layout_upgrade_to_premium});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.fragment_layout_render, 4);
        VIEW_IDS.put(R.id.nav_view, 5);
    }

    /**
     * Change bits: 0x1, 0x2 and 0x10 come from included-binding reports, 0x4 from isSignedIn, 0x8
     * from isPremium, 0x20 from setConnectionsViewModel, 0x40 from setMainViewModel and 0x80 from
     * invalidateAll.
     */
    public long mDirtyFlags;

    public ActivityMainLandBinding(final Object bindingComponent, final View root,
                                   final MainHeaderBinding headerBinding, final DrawerLayout drawerLayout,
                                   final MainBinding sidebarBinding, final NavigationView navView,
                                   final MainBinding2 footerBinding) {
        super(bindingComponent, root, headerBinding, drawerLayout, sidebarBinding, navView, footerBinding);
        // Links the included bindings to this one, as the generated constructor does.
        if (this.header != null) {
            setContainedBinding(this.header);
        }
        if (this.sidebar != null) {
            setContainedBinding(this.sidebar);
        }
        if (this.footer != null) {
            setContainedBinding(this.footer);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under the same lock the setters use keeps any bit set during this
        // pass for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final MainViewModel mainViewModel = viewModel;
        boolean connectionsViewModelHidVisible = false;
        LiveData mainViewModelSecondaryLiveData = null;
        boolean mainViewModelStateLiveData = false;
        LiveData mainViewModelStateLiveData1 = null;
        // 0xcc is the union of the two masks below, so neither LiveData is read when only
        // included-binding bits or 0x20 are set.
        if ((dirtyFlags & 0xccL) != 0) {

            if ((dirtyFlags & 0xc4L) != 0) {
                if (mainViewModel != null) {
                    // read mainViewModel.stateLiveData
                    mainViewModelStateLiveData1 = mainViewModel.isSignedIn;
                }
                // Registering slot 2 makes later isSignedIn changes arrive through V as
                // localFieldId 2 and set 0x4; a null model passes null here, which ends any
                // earlier observation.
                updateLiveDataRegistration(2, mainViewModelStateLiveData1);

                // safeUnbox turns a null LiveData or null value into false. Example:
                // setMainViewModel sets 0x40, and 0x40 & 0xc4 is nonzero, so isSignedIn is
                // re-read; an isSignedIn change alone sets 0x4, which matches 0xc4 but not 0xc0,
                // so the model is not pushed again.
                connectionsViewModelHidVisible = ViewDataBinding.safeUnbox(mainViewModelStateLiveData1 != null ? (Boolean) mainViewModelStateLiveData1.getValue() : null);
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                if (mainViewModel != null) {
                    // read mainViewModel.secondaryLiveData
                    mainViewModelSecondaryLiveData = mainViewModel.isPremium;
                }
                // Slot 3 tracks isPremium the same way; its changes set 0x8.
                updateLiveDataRegistration(3, mainViewModelSecondaryLiveData);

                mainViewModelStateLiveData = ViewDataBinding.safeUnbox(mainViewModelSecondaryLiveData != null ? (Boolean) mainViewModelSecondaryLiveData.getValue() : null);
            }
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // Runs only for a new main model or an invalidation; header, sidebar and footer must
            // be non-null here, although the constructor checks them for null.
            header.setViewModel(mainViewModel);
            sidebar.setViewModel(mainViewModel);
            footer.setViewModel(mainViewModel);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // The sidebar root follows isSignedIn and the footer root below follows isPremium,
            // whatever the locals are called.
            CommonUtils.setVisibleAndFocus(sidebar.mRoot, connectionsViewModelHidVisible);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            CommonUtils.setVisibleAndFocus(footer.mRoot, mainViewModelStateLiveData);
        }
        // Runs after the values are pushed so each included binding applies them in this same
        // pass.
        header.executeBindingsInternal();
        sidebar.executeBindingsInternal();
        footer.executeBindingsInternal();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's own bits are checked first, under the lock, then each included
            // binding, stopping at the first with pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        if (sidebar.hasPendingBindings()) {
            return true;
        }
        if (footer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x80 alone lies inside 0xc0, 0xc4 and 0xc8, so the next
            // pass redoes every section.
            mDirtyFlags = 0x80L;
        }
        header.invalidateAll();
        sidebar.invalidateAll();
        footer.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean V(Object object, int localFieldId, int fieldId) {
        // Dispatches a change report by localFieldId; 2 and 3 match the LiveData registrations in
        // executeBindings. Each handler marks its bit and returns true only for fieldId 0; other
        // ids and unknown slots return false.
        switch (localFieldId) {
            case 0: {
                return onChangeHeader((MainHeaderBinding) object, fieldId);
            }
            case 1: {
                return onChangeSidebar((MainBinding) object, fieldId);
            }
            case 2: {
                return onChangeFooterStateLiveData((MutableLiveData) object, fieldId);
            }
            case 3: {
                return onChangeFooterSecondaryLiveData((MutableLiveData) object, fieldId);
            }
            case 4: {
                return onChangeFooter((MainBinding2) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeHeader(MainHeaderBinding HeaderBinding,
                                   int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSidebar(MainBinding SidebarBinding,
                                    int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFooterStateLiveData(MutableLiveData FooterStateLiveData,
                                                int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFooterSecondaryLiveData(MutableLiveData FooterSecondaryLiveData,
                                                    int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFooter(MainBinding2 FooterBinding,
                                   int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
        sidebar.setLifecycleOwner(lifecycleOwner);
        footer.setLifecycleOwner(lifecycleOwner);
    }

    // only marks the binding dirty; the view model is not stored
    @Override
    public final void setConnectionsViewModel(final ConnectionsViewModel connectionsViewModel) {
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public final void setMainViewModel(final MainViewModel mainViewModel) {
        // Stores the model before marking 0x40 so the pass requested below reads the new value.
        this.viewModel = mainViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(56);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 9 and 56 match those the two setters pass to notifyPropertyChanged; any other id
        // returns false, and a value of the wrong type throws ClassCastException at the cast.
        if (variableId == 9) {
            setConnectionsViewModel((ConnectionsViewModel) variable);
        } else if (variableId == 56) {
            setMainViewModel((MainViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
