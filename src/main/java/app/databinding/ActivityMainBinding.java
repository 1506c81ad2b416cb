/*
 * Binds the main drawer screen to a MainViewModel and passes that model on to three included
 * bindings: header, sidebar and footer. Each change is recorded as a bit in mDirtyFlags. The
 * setters and the V() callbacks OR in one bit each, while S() replaces all bits with 0x80 to force
 * a full pass. N() takes a snapshot of the bits and re-reads only the LiveData values whose bits
 * are set. It then uses the signed-in and premium flags to drive sidebar.e and footer.e.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import app.ble.util.CommonUtils;
import com.google.android.material.navigation.NavigationView;
import com.jb.bluetoothbuttons.R;
import com.jb.bluetoothbuttons.fragments.connections.ConnectionsViewModel;
import com.jb.bluetoothbuttons.viewmodels.MainViewModel;

public final class ActivityMainBinding extends MainDrawerBinding  {

    /**
     * Sized for six slots. The call below lists the three included layouts against slot 0 at slots
     * 1 to 3, and sViewsWithIds fills slots 4 and 5.
     */
    public static final e.d_2 sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new e.d_2(6);
        sIncludes.V(0, 
            new String[] {"app_bar_main", "layout_sign_in", "layout_upgrade_to_premium"},
            new int[] {1, 2, 3},
            new int[] {R.layout.app_bar_main, R.layout.layout_sign_in,
                R.layout.layout_upgrade_to_premium});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_layout_render, 4);
        sViewsWithIds.put(R.id.nav_view, 5);
    }
    /**
     * Bits set in this class: 0x1 footer, 0x2 sidebar, 0x4 isSignedIn, 0x8 isPremium, 0x10 header,
     * 0x20 connections view model, 0x40 main view model, and 0x80 from S(). The field starts at 0,
     * so nothing is pending until a setter, V() or S() sets a bit.
     */
    public long mDirtyFlags;

    public ActivityMainBinding(Object component, View view, MainHeaderBinding header,
            DrawerLayout drawerLayout, MainBinding sidebar, NavigationView navView, MainBinding2 footer) {
        super(component, view, header, drawerLayout, sidebar, navView, footer);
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
    public final void S() {
        synchronized(this) {
                // Assigns rather than ORs, so pending bits are replaced by 0x80. Every mask tested
                // in N() contains 0x80, so the next pass runs every branch.
                mDirtyFlags = 0x80L;

        }
        header.S();
        sidebar.S();
        footer.S();
        X();
    }

    @Override
    public final boolean Q() {
        // Stops at the first source with pending work. The included bindings are asked only when
        // this binding's own flags are clear.
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (header.Q()) {
            return true;
        }
        if (sidebar.Q()) {
            return true;
        }
        if (footer.Q()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean V(Object object, int fieldId, int state) {
        // fieldId selects the source: 0 footer, 1 sidebar, 2 isSignedIn, 3 isPremium, 4 header. An
        // unknown id returns false without touching the flags.
        switch (fieldId) {
            case 0 :
                return onChangefooter((MainBinding2) object, state);
            case 1 :
                return onChangesidebar((MainBinding) object, state);
            case 2 :
                return onChangeMainViewModelIsSignedIn((androidx.lifecycle.MutableLiveData) object, state);
            case 3 :
                return onChangeMainViewModelIsPremium((androidx.lifecycle.MutableLiveData) object, state);
            case 4 :
                return onChangeheader((MainHeaderBinding) object, state);
        }
        return false;
    }
    private boolean onChangefooter(MainBinding2 footer, int state) {
        // Only state 0 counts as a change. Any other state leaves the flags alone and returns
        // false, and the four handlers below follow the same rule with their own bit.
        if (state == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangesidebar(MainBinding sidebar, int state) {
        if (state == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainViewModelIsSignedIn(androidx.lifecycle.MutableLiveData MainViewModelIsSignedIn, int state) {
        if (state == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainViewModelIsPremium(androidx.lifecycle.MutableLiveData MainViewModelIsPremium, int state) {
        if (state == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeheader(MainHeaderBinding header, int state) {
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
        // Each included binding gets the same owner right after this one.
        header.a0(lifecycleOwner);
        sidebar.a0(lifecycleOwner);
        footer.a0(lifecycleOwner);
    }

    @Override
    public final void setConnectionsViewModel(ConnectionsViewModel ConnectionsViewModel) {
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        x(9);
        super.X();
    }

    @Override
    public final void setMainViewModel(MainViewModel MainViewModel) {
        // The model is stored before the bit is raised, so the next N() reads the new one. 56 is
        // the id setVariable routes here.
        this.viewModel = MainViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        x(56);
        super.X();
    }

    @Override
    public final void N() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear in one locked step. Bits raised while the pass runs land in the
            // cleared field and are handled by the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean mainViewModelIsPremiumGet = false;
        boolean mainViewModelIsSignedInGet = false;
        MainViewModel mainViewModel = this.viewModel;

        // 0xcc is 0x80|0x40|0x08|0x04: a full refresh, a new model, or a change in either flag.
        // Example: only isPremium changed, so dirtyFlags is 0x8. This block runs, the 0xc4 test
        // fails, and only the premium value is re-read.
        if ((dirtyFlags & 0xccL) != 0) {
            if ((dirtyFlags & 0xc4L) != 0) {
                androidx.lifecycle.LiveData MainViewModelIsSignedIn = null;
                if (mainViewModel != null) {
                    // read MainViewModel.isSignedIn
                    MainViewModelIsSignedIn = mainViewModel.isSignedIn;
                }
                b0(2, MainViewModelIsSignedIn);
                // unbox the current value, null counts as false
                mainViewModelIsSignedInGet = Z(MainViewModelIsSignedIn != null
                        ? (Boolean) MainViewModelIsSignedIn.getValue() : null);
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                androidx.lifecycle.LiveData MainViewModelIsPremium = null;
                if (mainViewModel != null) {
                    // read MainViewModel.isPremium
                    MainViewModelIsPremium = mainViewModel.isPremium;
                }
                b0(3, MainViewModelIsPremium);
                // unbox the current value, null counts as false
                mainViewModelIsPremiumGet = Z(MainViewModelIsPremium != null
                        ? (Boolean) MainViewModelIsPremium.getValue() : null);
            }
        }
        // 0xc0 covers a full refresh or a new MainViewModel. A null model is passed on too.
        if ((dirtyFlags & 0xc0L) != 0) {
                header.setViewModel(mainViewModel);
                sidebar.setViewModel(mainViewModel);
                footer.setViewModel(mainViewModel);
        }
        // Uses the same mask that filled mainViewModelIsSignedInGet, so its false default is never
        // applied without a fresh read. The premium branch below pairs the same way with 0xc8.
        if ((dirtyFlags & 0xc4L) != 0) {

                CommonUtils.setVisibleAndFocus(sidebar.e, mainViewModelIsSignedInGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

                CommonUtils.setVisibleAndFocus(footer.e, mainViewModelIsPremiumGet);
        }
        header.O();
        sidebar.O();
        footer.O();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only ids 9 and 56 are accepted, and any other id returns false. A value of the wrong
        // type fails the cast with ClassCastException.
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
