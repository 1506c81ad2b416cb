/*
 * Binds an OS-selection screen whose five included items all use the same item layout: the four
 * item fields plus navigationBar. The constructor takes the views and included bindings from an
 * eight-slot array, tags the root view with this binding and calls S(), which sets the
 * full-refresh bit 0x4. On the next N() pass every item receives fixed name, message, address and
 * flag values. Whenever the full-refresh bit or the view-model bit 0x2 is set, each item also
 * receives the current ConnectionWizardViewModel. Q() and setLifecycleOwner fan out over all five
 * items.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jb.bluetoothbuttons.R;
import com.jb.bluetoothbuttons.viewmodels.ConnectionWizardViewModel;

public final class ConnectionWizardOsSelectionBinding extends ConnectionWizardBinding5  {

    /**
     * Eight slots. The call below lists five copies of the item layout against slot 1 at slots 2
     * to 6, and sViewsWithIds adds textView4 at slot 7.
     */
    public static final e.d_2 sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new e.d_2(8);
        sIncludes.V(1, 
            new String[] {"connection_wizard_item_os", "connection_wizard_item_os", "connection_wizard_item_os", "connection_wizard_item_os", "connection_wizard_item_os"},
            new int[] {2, 3, 4, 5, 6},
            new int[] {R.layout.connection_wizard_item_os, R.layout.connection_wizard_item_os,
                R.layout.connection_wizard_item_os, R.layout.connection_wizard_item_os,
                R.layout.connection_wizard_item_os});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView4, 7);
    }
    public final ConnectionWizardBindingBase2 iphoneItem;
    public final ConnectionWizardBindingBase2 macItem;
    public final ConnectionWizardBindingBase2 androidItem;
    public final ConnectionWizardBindingBase2 windowsItem;
    /**
     * Bits in this class: 0x1 from V() field 0, 0x2 from the view-model setter, and 0x4 from S().
     * The -1 start value is overwritten with 0x4 by the S() call at the end of the constructor.
     */
    public long mDirtyFlags = -1L;

    public ConnectionWizardOsSelectionBinding(View view) {
        // The 8 matches the slot count in sIncludes. The constructor reads slots 0 to 6, and slot
        // 7 (textView4) is not kept in a field.
        this(view, androidx.databinding.j_2.U(view, 8, sIncludes, sViewsWithIds));
    }

    private ConnectionWizardOsSelectionBinding(View view, Object[] bindings) {
        // Slot 0 is the root ConstraintLayout. Slot 6, the fifth item, goes to the super
        // constructor instead of a field here, and the null component is passed along unchanged.
        super(null, view, (ConstraintLayout) bindings[0], (ConnectionWizardBindingBase2) bindings[6]);
        this.rootLayout.setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // Slots 2 to 5 hold the first four items, in the order they are listed in sIncludes.
        this.iphoneItem = (ConnectionWizardBindingBase2) bindings[2];
        if (this.iphoneItem != null) {
            this.iphoneItem.j = this;
        }

        this.macItem = (ConnectionWizardBindingBase2) bindings[3];
        if (this.macItem != null) {
            this.macItem.j = this;
        }

        this.androidItem = (ConnectionWizardBindingBase2) bindings[4];
        if (this.androidItem != null) {
            this.androidItem.j = this;
        }

        this.windowsItem = (ConnectionWizardBindingBase2) bindings[5];
        if (this.windowsItem != null) {
            this.windowsItem.j = this;
        }

        if (this.navigationBar != null) {
            this.navigationBar.j = this;
        }

        // Tagging and S() come last, after every field is assigned, because S() calls into all
        // five items.
        view.setTag(R.id.dataBinding, this);
        S();
    }

    @Override
    public final void S() {
        synchronized(this) {
                // Replaces pending bits with 0x4. Both masks in N() include 0x4, so the next pass
                // runs both blocks.
                mDirtyFlags = 0x4L;
        }
        iphoneItem.S();
        macItem.S();
        androidItem.S();
        windowsItem.S();
        navigationBar.S();
        X();
    }

    @Override
    public final boolean Q() {
        // Stops at the first source with pending work, checking this binding first and then the
        // items in field order.
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (iphoneItem.Q()) {
            return true;
        }
        if (macItem.Q()) {
            return true;
        }
        if (androidItem.Q()) {
            return true;
        }
        if (windowsItem.Q()) {
            return true;
        }
        if (navigationBar.Q()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean V(Object object, int fieldId, int state) {
        // Only field 0 is handled, with the object cast to an item binding. Other ids return
        // false.
        switch (fieldId) {
            case 0 :
                return onChangeviewModel((ConnectionWizardBindingBase2) object, state);
        }
        return false;
    }
    private boolean onChangeviewModel(ConnectionWizardBindingBase2 viewModel, int state) {
        // A state other than 0 is ignored and reported as no change.
        if (state == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner to all five items after this binding.
        super.setLifecycleOwner(lifecycleOwner);
        iphoneItem.a0(lifecycleOwner);
        macItem.a0(lifecycleOwner);
        androidItem.a0(lifecycleOwner);
        windowsItem.a0(lifecycleOwner);
        navigationBar.a0(lifecycleOwner);
    }

    @Override
    public final void setConnectionWizardViewModel(ConnectionWizardViewModel ConnectionWizardViewModel) {
        // Stored before bit 0x2 is raised, so the next N() reads the new model. 56 is the id
        // setVariable routes here.
        this.viewModel = ConnectionWizardViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        x(56);
        super.X();
    }

    @Override
    public final void N() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so bits raised during the pass carry over to the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ConnectionWizardViewModel viewModel = this.viewModel;

        // Only the full-refresh bit 0x4 pushes these constants, so setting a new view model later
        // (0x2 alone) does not send them again. Of the five items, only iphoneItem and
        // navigationBar receive setStep, and iphoneItem alone gets setPaired(false). The other
        // three get setConnected(false), and navigationBar's name is the only one read from a
        // string resource.
        if ((dirtyFlags & 0x4L) != 0) {

                // read iphoneItem.setDeviceName("iPhone/iPad")
                iphoneItem.setDeviceName("iPhone/iPad");
                // read iphoneItem.setConnected(true)
                iphoneItem.setConnected(true);
                // read iphoneItem.setStep(R.string.iphone_info_message)
                iphoneItem.setStep(R.string.iphone_info_message);
                // read iphoneItem.setStatusMessage("ic_icons8_apple")
                iphoneItem.setStatusMessage("ic_icons8_apple");
                // read iphoneItem.setPaired(false)
                iphoneItem.setPaired(false);
                // read iphoneItem.setConnecting(true)
                iphoneItem.setConnecting(true);
                // read iphoneItem.setReady(true)
                iphoneItem.setReady(true);
                // read iphoneItem.setEnabled(true)
                iphoneItem.setEnabled(true);
                // read iphoneItem.setAddress("ipp")
                iphoneItem.setAddress("ipp");



                // read macItem.setDeviceName("MacBook")
                macItem.setDeviceName("MacBook");
                // read macItem.setConnected(false)
                macItem.setConnected(false);
                // read macItem.setStatusMessage("ic_icons8_mac")
                macItem.setStatusMessage("ic_icons8_mac");
                // read macItem.setPaired(true)
                macItem.setPaired(true);
                // read macItem.setConnecting(true)
                macItem.setConnecting(true);
                // read macItem.setReady(true)
                macItem.setReady(true);
                // read macItem.setEnabled(true)
                macItem.setEnabled(true);
                // read macItem.setAddress("apmc")
                macItem.setAddress("apmc");



                // read androidItem.setDeviceName("Android")
                androidItem.setDeviceName("Android");
                // read androidItem.setConnected(false)
                androidItem.setConnected(false);
                // read androidItem.setStatusMessage("ic_icons8_android")
                androidItem.setStatusMessage("ic_icons8_android");
                // read androidItem.setPaired(true)
                androidItem.setPaired(true);
                // read androidItem.setConnecting(true)
                androidItem.setConnecting(true);
                // read androidItem.setReady(true)
                androidItem.setReady(true);
                // read androidItem.setEnabled(true)
                androidItem.setEnabled(true);
                // read androidItem.setAddress("andr")
                androidItem.setAddress("andr");



                // read windowsItem.setDeviceName("Windows")
                windowsItem.setDeviceName("Windows");
                // read windowsItem.setConnected(false)
                windowsItem.setConnected(false);
                // read windowsItem.setStatusMessage("ic_icons8_windows")
                windowsItem.setStatusMessage("ic_icons8_windows");
                // read windowsItem.setPaired(true)
                windowsItem.setPaired(true);
                // read windowsItem.setConnecting(true)
                windowsItem.setConnecting(true);
                // read windowsItem.setReady(true)
                windowsItem.setReady(true);
                // read windowsItem.setEnabled(true)
                windowsItem.setEnabled(true);
                // read windowsItem.setAddress("wnds")
                windowsItem.setAddress("wnds");



                // read navigationBar.setDeviceName(context.getResources().getString(R.string.os_selection_others))
                navigationBar.setDeviceName(e.getResources().getString(R.string.os_selection_others));
                // read navigationBar.setConnected(true)
                navigationBar.setConnected(true);
                // read navigationBar.setStep(R.string.others_info_message)
                navigationBar.setStep(R.string.others_info_message);
                // read navigationBar.setStatusMessage("ic_bluetooth_services")
                navigationBar.setStatusMessage("ic_bluetooth_services");
                // read navigationBar.setPaired(true)
                navigationBar.setPaired(true);
                // read navigationBar.setConnecting(true)
                navigationBar.setConnecting(true);
                // read navigationBar.setReady(true)
                navigationBar.setReady(true);
                // read navigationBar.setEnabled(true)
                navigationBar.setEnabled(true);
                // read navigationBar.setAddress("otr")
                navigationBar.setAddress("otr");
        }
        // 0x6 is 0x4|0x2, so both a full refresh and a new view model reach every item. A null
        // model is passed on too.
        if ((dirtyFlags & 0x6L) != 0) {

                // read iphoneItem.setViewModel(ConnectionWizardViewModel)
                iphoneItem.setViewModel(viewModel);
                // read macItem.setViewModel(ConnectionWizardViewModel)
                macItem.setViewModel(viewModel);
                // read androidItem.setViewModel(ConnectionWizardViewModel)
                androidItem.setViewModel(viewModel);
                // read windowsItem.setViewModel(ConnectionWizardViewModel)
                windowsItem.setViewModel(viewModel);
                // read navigationBar.setViewModel(ConnectionWizardViewModel)
                navigationBar.setViewModel(viewModel);
        }
        // Called on each item on every pass, after the values above, whatever bits were set.
        iphoneItem.O();
        macItem.O();
        androidItem.O();
        windowsItem.O();
        navigationBar.O();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 56 is accepted, and other ids return false. A value of the wrong type fails the
        // cast with ClassCastException.
        if (variableId == 56) {
            setConnectionWizardViewModel((ConnectionWizardViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
