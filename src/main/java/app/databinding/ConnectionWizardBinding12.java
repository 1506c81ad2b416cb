/*
 * Binds a wizard screen's state to its views: four icons are enabled or dimmed from Boolean flags,
 * an action icon is shown or hidden, the title is set from a resource id, the subtitle from a
 * name, and three click listeners are attached. Each setter stores its value, ORs in its own dirty
 * bit, notifies its property id and asks for a rebind. executeBindings later takes and clears the
 * bits under the lock and touches only views whose mask matches. Bit 0x400 is the full-refresh bit
 * that every mask includes. onClick serves the listeners, either forwarding the OS code to the
 * view model or showing and hiding the info text.
 */
package app.databinding;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jb.bluetoothbuttons.R;
import com.jb.bluetoothbuttons.viewmodels.ConnectionWizardViewModel;

import app.ble.util.CommonUtils;
import app.binding.BindingAdapters;
import app.databinding.ClickHandler;

public final class ConnectionWizardBinding12 extends ConnectionWizardBindingBase2 implements ClickHandler {

    // views
    public final ImageView iconFirst;

    public final ImageView iconFourth;

    public final ImageView iconSecond;
    public final ImageView iconThird;


    public final com.google.android.material.datepicker.w_2 clickListenerFirst;
    public final com.google.android.material.datepicker.w_2 clickListenerSecond;
    public final com.google.android.material.datepicker.w_2 clickListenerThird;
    /**
     * Dirty bits, one per variable: enabled 0x1, address 0x2, connected 0x4, paired 0x8, ready
     * 0x10, connecting 0x20, statusMessage 0x40, step 0x80, deviceName 0x100, viewModel 0x200, and
     * 0x400 for a full refresh. Read and written only inside synchronized(this).
     */
    public long dirtyFlags;

    public ConnectionWizardBinding12(View rootView) {
        // Nine binding slots and no id map: slots 2 to 5 are the four icons kept in this class,
        // and the rest go to the base constructor.
        this(rootView, mapBindings(null, rootView, 9, null, null));
    }

    private ConnectionWizardBinding12(View rootView, Object[] bindings) {
        super(null, rootView, (ImageView) bindings[6], (ImageView) bindings[8], (ConstraintLayout) bindings[0],
                (TextView) bindings[7], (TextView) bindings[1]);
        // All ones only briefly, because invalidateAll at the end of the constructor replaces this
        // with 0x400.
        this.dirtyFlags = -1L;

        // views
        this.statusIcon.setTag(null);
        this.actionIcon.setTag(null);
        this.container.setTag(null);
        this.iconFirst = (ImageView) bindings[2];
        this.iconFirst.setTag(null);
        this.iconSecond = (ImageView) bindings[3];
        this.iconSecond.setTag(null);
        this.iconThird = (ImageView) bindings[4];
        this.iconThird.setTag(null);
        this.iconFourth = (ImageView) bindings[5];
        this.iconFourth.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        rootView.setTag(R.id.dataBinding, this);

        // listeners
        this.clickListenerFirst = new com.google.android.material.datepicker.w_2(this, 3, 1);
        this.clickListenerSecond = new com.google.android.material.datepicker.w_2(this, 1, 1);
        this.clickListenerThird = new com.google.android.material.datepicker.w_2(this, 2, 1);
        // Marks everything dirty with 0x400 and requests the first pass, which sets every view and
        // attaches the listeners.
        this.invalidateAll();
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        // The flags are read and zeroed under the lock, but the views are set outside it. A setter
        // that runs during the pass ORs its bit into the fresh zero and gets a pass of its own.
        synchronized (this) {
            // take values
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The fields are copied to locals once, so every branch of this pass works from the same
        // values.
        Boolean connected = this.connected;
        String deviceAddress = this.address;
        Boolean isEnabled = this.enabled;
        Boolean isPaired = this.paired;
        Boolean isReady = this.ready;
        Boolean isConnecting = this.connecting;
        Integer stepMessage = this.step;
        String deviceName = this.deviceName;

        // parse
        boolean ifActionIcon = false;
        boolean ifFirst = false;
        boolean ifSecond = false;
        boolean ifThird = false;
        boolean ifFourth = false;
        int txtTitleRes = 0;

        // safeUnbox turns a null Boolean into false, so an unset flag dims its icon. Example:
        // after only setEnabled the dirty value is 0x1, and 0x1 & 0x401 is nonzero, so only this
        // branch and the iconFirst update run.
        if ((dirtyFlags & 0x401L) != 0) {
            ifFirst = ViewDataBinding.safeUnbox(isEnabled);
        }
        if ((dirtyFlags & 0x404L) != 0) {
            ifActionIcon = ViewDataBinding.safeUnbox(connected);
        }
        if ((dirtyFlags & 0x408L) != 0) {
            ifThird = ViewDataBinding.safeUnbox(isPaired);
        }
        if ((dirtyFlags & 0x410L) != 0) {
            ifFourth = ViewDataBinding.safeUnbox(isReady);
        }
        if ((dirtyFlags & 0x420L) != 0) {
            ifSecond = ViewDataBinding.safeUnbox(isConnecting);
        }
        if ((dirtyFlags & 0x480L) != 0) {
            // A null step becomes resource id 0, which is passed on as is.
            txtTitleRes = ViewDataBinding.safeUnbox(stepMessage);
        }

        // change views
        if ((dirtyFlags & 0x440L) != 0) {
            // Mask 0x440 means a status message change or a full refresh. The field is read
            // directly here, not from a local.
            CommonUtils.setImageByName(this.statusIcon, this.statusMessage);
        }
        if ((dirtyFlags & 0x400L) != 0) {
            // These listeners change only on a full refresh (bit 0x400), so they are attached once
            // rather than on every pass.
            this.actionIcon.setOnClickListener(this.clickListenerFirst);
            this.container.setOnClickListener(this.clickListenerSecond);
            this.titleText.setOnClickListener(this.clickListenerThird);
        }
        if ((dirtyFlags & 0x404L) != 0) {
            // The address (0x2) and view model (0x200) bits have no branch in this method; in this
            // class onClick is what reads those two values.
            CommonUtils.setVisibleAndFocus(this.actionIcon, ifActionIcon);
        }
        if ((dirtyFlags & 0x401L) != 0) {
            CommonUtils.setEnabledAndAlpha(this.iconFirst, ifFirst);
        }
        if ((dirtyFlags & 0x420L) != 0) {
            CommonUtils.setEnabledAndAlpha(this.iconSecond, ifSecond);
        }
        if ((dirtyFlags & 0x408L) != 0) {
            CommonUtils.setEnabledAndAlpha(this.iconThird, ifThird);
        }
        if ((dirtyFlags & 0x410L) != 0) {
            CommonUtils.setEnabledAndAlpha(this.iconFourth, ifFourth);
        }
        if ((dirtyFlags & 0x480L) != 0) {
            CommonUtils.setTextFromResource(this.titleText, txtTitleRes);
        }
        if ((dirtyFlags & 0x500L) != 0) {
            // Mask 0x500 is deviceName's bit 0x100 plus the full-refresh bit.
            BindingAdapters.setText(this.subtitleText, deviceName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including right after construction or invalidateAll.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing them: 1024 is 0x400, the bit every mask above
            // includes, so the next pass updates every view.
            this.dirtyFlags = 1024;
        }
        this.requestRebind();
    }

    @Override
    public boolean V(Object localFieldObject, int fieldId, int status) {
        // Returns false for every input and marks nothing dirty.
        return false;
    }

    @Override
    public void setConnected(Boolean value) {
        // Every setter here follows the same order: store the field, OR in its bit under the lock,
        // notify its id (here 43, the id setVariable routes to this setter), then request a
        // rebind. The views change only in the later executeBindings pass.
        this.connected = value;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        this.notifyPropertyChanged(43);
        this.requestRebind();
    }

    @Override
    public void setPaired(Boolean value) {
        this.paired = value;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        this.notifyPropertyChanged(46);
        this.requestRebind();
    }

    @Override
    public void setReady(Boolean value) {
        this.ready = value;
        synchronized (this) {
            this.dirtyFlags |= 0x10;
        }
        this.notifyPropertyChanged(48);
        this.requestRebind();
    }

    @Override
    public void setConnecting(Boolean value) {
        this.connecting = value;
        synchronized (this) {
            this.dirtyFlags |= 0x20;
        }
        this.notifyPropertyChanged(49);
        this.requestRebind();
    }

    @Override
    public void setEnabled(Boolean value) {
        this.enabled = value;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        this.notifyPropertyChanged(47);
        this.requestRebind();
    }

    @Override
    public void setStep(Integer value) {
        this.step = value;
        synchronized (this) {
            this.dirtyFlags |= 0x80;
        }
        this.notifyPropertyChanged(44);
        this.requestRebind();
    }

    @Override
    public void setAddress(String value) {
        // The address is read when onClick handles case 1 rather than drawn by executeBindings.
        this.address = value;
        synchronized (this) {
            this.dirtyFlags |= 0x2;
        }
        this.notifyPropertyChanged(45);
        this.requestRebind();
    }

    /**
     * The icon name, which the status image shows (bit 0x40); the address (OS code) is read when onClick
     * handles case 1.
     */
    @Override
    public void setStatusMessage(String value) {
        this.statusMessage = value;
        synchronized (this) {
            this.dirtyFlags |= 0x40;
        }
        this.notifyPropertyChanged(12);
        this.requestRebind();
    }

    @Override
    public void setDeviceName(String value) {
        this.deviceName = value;
        synchronized (this) {
            this.dirtyFlags |= 0x100;
        }
        this.notifyPropertyChanged(11);
        this.requestRebind();
    }

    @Override
    public void setViewModel(ConnectionWizardViewModel ViewModel) {
        // executeBindings reads no value from the view model. onClick checks it at click time.
        this.viewModel = ViewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x200;
        }
        this.notifyPropertyChanged(56);
        this.requestRebind();
    }

    @Override
    public void onClick(int pageState) {
        // Cases 1, 2 and 3 each return without effect while no view model is set, and any other
        // value falls through to do nothing.
        switch (pageState) {
            case 1:
                // The OS code ("wnds", "otr", ...) comes through setAddress.
                final String message = address;
                ConnectionWizardViewModel viewMdl = viewModel;
                if (viewMdl != null) {
                    // A null address is passed on unchanged.
                    viewMdl.selectOs(message);
                    return;
                }
                return;
            case 2:
                if (viewModel != null) {
                    Log.d("BLE", "closeInfoMessage");
                    View root = null;
                    if (container != null) {
                        // The info text is looked up under container on each click rather than
                        // kept in a field. If it is not found, the click does nothing.
                        root = container.findViewById(R.id.textInfo);
                    }
                    if (root != null) {
                        root.setVisibility(View.GONE);
                        return;
                    }
                    return;
                }
                return;
            case 3:
                if (viewModel != null) {
                    Log.d("BLE", "openInfoMessage");
                    View root = null;
                    if (container != null) {
                        root = container.findViewById(R.id.textInfo);
                    }
                    if (root != null) {
                        // Case 3 is the inverse of case 2, using VISIBLE instead of GONE.
                        root.setVisibility(View.VISIBLE);
                        return;
                    }
                    return;
                }
                return;
            default:
                break;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Maps a layout variable id to its setter. A value of the wrong type throws
        // ClassCastException at the cast, and an unknown id returns false so the caller knows this
        // layout has no such variable.
        if (variableId == 43) {
            setConnected((Boolean) variable);
        } else if (variableId == 46) {
            setPaired((Boolean) variable);
        } else if (variableId == 48) {
            setReady((Boolean) variable);
        } else if (variableId == 49) {
            setConnecting((Boolean) variable);
        } else if (variableId == 47) {
            setEnabled((Boolean) variable);
        } else if (variableId == 44) {
            setStep((Integer) variable);
        } else if (variableId == 45) {
            setAddress((String) variable);
        } else if (variableId == 12) {
            setStatusMessage((String) variable);
        } else if (variableId == 11) {
            setDeviceName((String) variable);
        } else if (variableId == 56) {
            setViewModel((ConnectionWizardViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
