/*
 * Binds a landscape operating-system picker made of five included connection_wizard_item_os rows:
 * four are held in their own fields and the fifth is the superclass's navigationBar. The
 * constructor maps the inflated views and links each row back to this binding. It then calls
 * invalidateAll, so the first pass fills every row with its fixed name, icon string, address code
 * and flags. After that, only setConnectionWizardViewModel changes anything. It sets one bit, and
 * the next executeBindings hands the new model to all five rows and runs each row's own pending
 * bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.jb.bluetoothbuttons.R;
import com.jb.bluetoothbuttons.viewmodels.ConnectionWizardViewModel;
import e.IncludedLayouts;

public final class ConnectionWizardSelectOsLandBinding extends ConnectionWizardBinding5 {

    public static final IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;

    static {
        // Eight slots: slot 0 is the root ConstraintLayout, the five rows are included inside the
        // LinearLayout at slot 1 and land in slots 2 to 6, and textView4 is slot 7.
        INCLUDES = new IncludedLayouts(
                8);
        INCLUDES.setIncludes(1, new String[]{"connection_wizard_item_os", "connection_wizard_item_os", "connection_wizard_item_os", "connection_wizard_item_os", "connection_wizard_item_os"},
                new int[]{2, 3, 4, 5, 6}, new int[]{R.layout.connection_wizard_item_os, R.layout.connection_wizard_item_os, R.layout.connection_wizard_item_os, R.layout.connection_wizard_item_os, R.layout.connection_wizard_item_os});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.textView4, 7);
    }

    /**
     * Starts with every bit set; invalidateAll at the end of the constructor replaces it with 0x4.
     * Bits: 0x1 for an iphoneItem report, 0x2 for a new view model, 0x4 for full invalidation.
     */
    public long mDirtyFlags = -1L;
    public final ConnectionWizardBindingBase2 iphoneItem;
    public final ConnectionWizardBindingBase2 macItem;
    public final ConnectionWizardBindingBase2 androidItem;
    public final ConnectionWizardBindingBase2 windowsItem;

    public ConnectionWizardSelectOsLandBinding(
            final View root) {
        // mapBindings walks the inflated tree and returns an eight-entry array indexed by the
        // slots declared above; the constructor's null checks allow for entries it did not fill.
        this(root, mapBindings(null, root, 8, INCLUDES, VIEW_IDS));
    }

    private ConnectionWizardSelectOsLandBinding(final View root, final Object[] bindings) {
        // Slot 6, the fifth row, becomes the superclass's navigationBar, so that name refers to
        // the last OS row.
        super(null, root, (ConstraintLayout) bindings[0],
                (ConnectionWizardBindingBase2) bindings[6]);
        rootLayout.setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        iphoneItem = (ConnectionWizardBindingBase2) bindings[2];
        if (iphoneItem != null) {
            iphoneItem.mContainingBinding = this;
        }
        macItem = (ConnectionWizardBindingBase2) bindings[3];
        if (macItem != null) {
            macItem.mContainingBinding = this;
        }
        androidItem = (ConnectionWizardBindingBase2) bindings[4];
        if (androidItem != null) {
            androidItem.mContainingBinding = this;
        }
        windowsItem = (ConnectionWizardBindingBase2) bindings[5];
        if (windowsItem != null) {
            windowsItem.mContainingBinding = this;
        }
        if (navigationBar != null) {
            navigationBar.mContainingBinding = this;
        }
        // Tagging the root with R.id.dataBinding lets lookups by view, such as
        // DataBindingUtil.getBinding, find this binding.
        root.setTag(R.id.dataBinding, this);
        // Sets 0x4 and requests the first pass, which is the only kind of pass that writes the
        // fixed row values.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final ConnectionWizardViewModel viewModel = this.viewModel;
        // Only invalidateAll sets 0x4, so these constant values are written on the first pass and
        // after any later invalidation, never on a model change; only iphoneItem and navigationBar
        // receive a setStep resource.
        if ((dirtyFlags & 0x4L) != 0) {
            this.iphoneItem.setDeviceName("iPhone/iPad");
            this.iphoneItem.setConnected(java.lang.Boolean.TRUE);
            this.iphoneItem.setStep(R.string.iphone_info_message);
            this.iphoneItem.setStatusMessage("ic_icons8_apple");
            this.iphoneItem.setPaired(java.lang.Boolean.FALSE);
            this.iphoneItem.setConnecting(java.lang.Boolean.TRUE);
            this.iphoneItem.setReady(java.lang.Boolean.TRUE);
            this.iphoneItem.setEnabled(java.lang.Boolean.TRUE);
            this.iphoneItem.setAddress("ipp");
            this.macItem.setDeviceName("MacBook");
            this.macItem.setConnected(java.lang.Boolean.FALSE);
            this.macItem.setStatusMessage("ic_icons8_mac");
            this.macItem.setPaired(java.lang.Boolean.TRUE);
            this.macItem.setConnecting(java.lang.Boolean.TRUE);
            this.macItem.setReady(java.lang.Boolean.TRUE);
            this.macItem.setEnabled(java.lang.Boolean.TRUE);
            this.macItem.setAddress("apmc");
            this.androidItem.setDeviceName("Android");
            this.androidItem.setConnected(java.lang.Boolean.FALSE);
            this.androidItem.setStatusMessage("ic_icons8_android");
            this.androidItem.setPaired(java.lang.Boolean.TRUE);
            this.androidItem.setConnecting(java.lang.Boolean.TRUE);
            this.androidItem.setReady(java.lang.Boolean.TRUE);
            this.androidItem.setEnabled(java.lang.Boolean.TRUE);
            this.androidItem.setAddress("andr");
            this.windowsItem.setDeviceName("Windows");
            this.windowsItem.setConnected(java.lang.Boolean.FALSE);
            this.windowsItem.setStatusMessage("ic_icons8_windows");
            this.windowsItem.setPaired(java.lang.Boolean.TRUE);
            this.windowsItem.setConnecting(java.lang.Boolean.TRUE);
            this.windowsItem.setReady(java.lang.Boolean.TRUE);
            this.windowsItem.setEnabled(java.lang.Boolean.TRUE);
            this.windowsItem.setAddress("wnds");
            // The last row's name comes from a string resource through the root view's Resources,
            // unlike the four literal names above.
            this.navigationBar.setDeviceName(mRoot.getResources().getString(R.string.os_selection_others));
            this.navigationBar.setConnected(java.lang.Boolean.TRUE);
            this.navigationBar.setStep(R.string.others_info_message);
            this.navigationBar.setStatusMessage("ic_bluetooth_services");
            this.navigationBar.setPaired(java.lang.Boolean.TRUE);
            this.navigationBar.setConnecting(java.lang.Boolean.TRUE);
            this.navigationBar.setReady(java.lang.Boolean.TRUE);
            this.navigationBar.setEnabled(java.lang.Boolean.TRUE);
            this.navigationBar.setAddress("otr");
        }
        // 0x6 covers the model bit and invalidation. Example: setConnectionWizardViewModel sets
        // 0x2; 0x2 & 0x4 is 0, so the constants are skipped, while 0x2 & 0x6 is 2, so all five
        // rows receive the new model, which may be null.
        if ((dirtyFlags & 0x6L) != 0) {
            this.iphoneItem.setViewModel(viewModel);
            this.macItem.setViewModel(viewModel);
            this.androidItem.setViewModel(viewModel);
            this.windowsItem.setViewModel(viewModel);
            this.navigationBar.setViewModel(viewModel);
        }
        // Each row runs its own pending work after receiving its values, so the changes made above
        // show in this same pass.
        iphoneItem.executeBindingsInternal();
        macItem.executeBindingsInternal();
        androidItem.executeBindingsInternal();
        windowsItem.executeBindingsInternal();
        navigationBar.executeBindingsInternal();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Returns true at the first place work is found: this binding's bits, then the four row
        // fields in order, then navigationBar.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (iphoneItem.hasPendingBindings()) {
            return true;
        }
        if (macItem.hasPendingBindings()) {
            return true;
        }
        if (androidItem.hasPendingBindings()) {
            return true;
        }
        if (windowsItem.hasPendingBindings()) {
            return true;
        }
        if (navigationBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 0x4, dropping any other bits; 0x4 lies inside both tested masks, so the next
            // pass redoes everything.
            mDirtyFlags = 0x4L;
        }
        iphoneItem.invalidateAll();
        macItem.invalidateAll();
        androidItem.invalidateAll();
        windowsItem.invalidateAll();
        navigationBar.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        // Forwards the owner so every row uses the same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        iphoneItem.setLifecycleOwner(lifecycleOwner);
        macItem.setLifecycleOwner(lifecycleOwner);
        androidItem.setLifecycleOwner(lifecycleOwner);
        windowsItem.setLifecycleOwner(lifecycleOwner);
        navigationBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean V(final Object object, final int localFieldId, final int fieldId) {
        // Only localFieldId 0, the iphoneItem row, is handled; it marks 0x1 and returns true for
        // fieldId 0, and every other report returns false.
        switch (localFieldId) {
            case 0:
                return onChangeIphoneItem(
                        (ConnectionWizardBindingBase2) object, fieldId);

        }
        return false;
    }

    private boolean onChangeIphoneItem(final ConnectionWizardBindingBase2 IphoneItem,
                                       final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setConnectionWizardViewModel(final ConnectionWizardViewModel connectionWizardViewModel) {
        // Stores the model before marking 0x2 so the pass scheduled by requestRebind reads it; 56
        // is the id setVariable accepts.
        this.viewModel = connectionWizardViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(56);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id other than 56 is refused with false; a value of the wrong type throws
        // ClassCastException at the cast.
        if (variableId == 56) {
            setConnectionWizardViewModel((ConnectionWizardViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
