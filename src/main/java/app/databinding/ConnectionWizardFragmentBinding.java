/*
 * Binds a connection wizard screen, made of a title and four images, to a
 * ConnectionWizardViewModel. onClick maps a numeric source id to the view model's toggleDeviceType
 * or selectOs. executeBindings reads the view model's deviceType LiveData string and tints each
 * image by whether that string contains the image's token. Setters and V only OR bits into
 * dirtyFlags and request a rebind; executeBindings consumes them, and it attaches click listeners
 * only on the pass after invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.datepicker.w_2;
import com.jb.bluetoothbuttons.R;
import com.jb.bluetoothbuttons.viewmodels.ConnectionWizardViewModel;

import app.databinding.ClickHandler;
import app.ble.util.CommonUtils;

public final class ConnectionWizardFragmentBinding extends ConnectionWizardBinding13 implements ClickHandler {
    /**
     * Maps four guidelines and three text views to slots 6 to 12. Slots 0 to 5 are the views the
     * constructor hands to the superclass, 13 in total as passed to U.
     */
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    /**
     * Bits: 0x1 means the deviceType LiveData changed (from V), 0x2 means a view model was set,
     * 0x4 comes from invalidateAll. The field starts with every bit set until the constructor's
     * invalidateAll.
     */
    public long dirtyFlags = -1L;

    /**
     * Each listener is built with this binding and one of the five onClick case ids, and that id
     * matches the field's suffix.
     */
    public final w_2 clickListener4;

    public final w_2 clickListener2;

    public final w_2 clickListener5;

    public final w_2 clickListener3;

    public final w_2 clickListener1;

    static {
        viewIdIndexes.put(R.id.guideline117, 6);
        viewIdIndexes.put(R.id.guideline119, 7);
        viewIdIndexes.put(R.id.guideline118, 8);
        viewIdIndexes.put(R.id.guideline120, 9);
        viewIdIndexes.put(R.id.textView4, 10);
        viewIdIndexes.put(R.id.textView82, 11);
        viewIdIndexes.put(R.id.textView83, 12);
    }

    public ConnectionWizardFragmentBinding(final View _root) {
        this(_root, U(_root, 13, null, viewIdIndexes));
    }

    private ConnectionWizardFragmentBinding(final View _root, final Object[] bindings) {
        super(null, _root, (TextView) bindings[5],
                (ImageView) bindings[4],
                (ImageView) bindings[2],
                (ImageView) bindings[1],
                (ImageView) bindings[3],
                (ConstraintLayout) bindings[0]);
        this.titleText.setTag(null);
        this.image1.setTag(null);
        this.image2.setTag(null);
        this.image3.setTag(null);
        this.image4.setTag(null);
        this.rootLayout.setTag(null);
        _root.setTag(R.id.dataBinding, this);
        // Listeners are created before invalidateAll, so they exist by the time the first
        // executeBindings attaches them.
        clickListener4 = new w_2(this, 4, 1);
        clickListener2 = new w_2(this, 2, 1);
        clickListener5 = new w_2(this, 5, 1);
        clickListener3 = new w_2(this, 3, 1);
        clickListener1 = new w_2(this, 1, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 0x4, which is also inside the mask 7. One pass after an
            // invalidate therefore both attaches the listeners and re-reads deviceType.
            this.dirtyFlags = 4L;
        }
        requestRebind();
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
        }
        return false;
    }


    @Override
    public final void onClick(int _sourceId) {

        // Handle the click based on the _sourceId
        switch (_sourceId) {
            case 1:
                if (this.viewModel != null) {
                    this.viewModel.toggleDeviceType("gnrkyb");
                }
                return;

            case 2:
                if (this.viewModel != null) {
                    this.viewModel.toggleDeviceType("gnrms");
                }
                return;

            case 3:
                if (this.viewModel != null) {
                    this.viewModel.toggleDeviceType("gnrgm");
                }
                return;

            case 4:
                if (this.viewModel != null) {
                    this.viewModel.toggleDeviceType("gnrmdi");
                }
                return;

            case 5:
                if (this.viewModel != null) {
                    this.viewModel.selectOs("otr");
                }
                return;
        }
        return;
    }

    @Override
    public final void setViewModel(ConnectionWizardViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 2L;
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
        ConnectionWizardViewModel connectionWizardViewModel = this.viewModel;
        // 7 covers all three bits, so any change re-reads deviceType and re-applies all four
        // tints.
        long typesDirty = dirtyFlags & 7L;
        boolean mouseSelected = false;
        boolean mediaSelected = false;
        boolean gamepadSelected = false;
        boolean keyboardSelected = false;
        if (typesDirty != 0L) {
            LiveData liveData = connectionWizardViewModel != null ? connectionWizardViewModel.deviceType : null;
            // Registered under id 0 on each pass, the code V handles. With no view model the value
            // passed is null.
            this.updateLiveDataRegistration(0, liveData);
            String selectedTypes = liveData != null ? (String) liveData.getValue() : null;
            // A null string leaves all four flags false. Matching is by substring: a value that
            // contains both "gnrkyb" and "gnrms" sets keyboardSelected and mouseSelected and
            // leaves the other two false.
            if (selectedTypes != null) {
                keyboardSelected = selectedTypes.contains("gnrkyb");
                mediaSelected = selectedTypes.contains("gnrmdi");
                gamepadSelected = selectedTypes.contains("gnrgm");
                mouseSelected = selectedTypes.contains("gnrms");
            }
        }
        // Runs only on the invalidate bit, so the listeners are attached once and not on every
        // deviceType change.
        if ((dirtyFlags & 4L) != 0L) {
            // The title gets the listener built with 5, the selectOs case. image1 gets 4, image2
            // gets 2, image3 gets 1 and image4 gets 3, and each image's toggle token is the one
            // its tint below tests.
            this.titleText.setOnClickListener(this.clickListener5);
            this.image1.setOnClickListener(this.clickListener4);
            this.image2.setOnClickListener(this.clickListener2);
            this.image3.setOnClickListener(this.clickListener1);
            this.image4.setOnClickListener(this.clickListener3);
        }
        if (typesDirty != 0L) {
            CommonUtils.applyTint(this.image1, mediaSelected);
            CommonUtils.applyTint(this.image2, mouseSelected);
            CommonUtils.applyTint(this.image3, keyboardSelected);
            CommonUtils.applyTint(this.image4, gamepadSelected);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 56 is accepted, the id setViewModel notifies; other ids return false.
        if (variableId == 56) {
            setViewModel((ConnectionWizardViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
