/*
 * Drives a connection-wizard screen of four image toggles and a skip text. The images' tint
 * mirrors the view model's deviceType string, and clicks go back to the view model. A full refresh
 * from S attaches the click listeners, while any flagged change recomputes all four tint states
 * from substring tests on the current value. Each image's click token is the same token its tint
 * is tested against. The five listeners share one onClick(int) switch and are told apart by the
 * number each was built with.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.j_2;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.datepicker.w_2;
import com.jb.bluetoothbuttons.R;
import com.jb.bluetoothbuttons.viewmodels.ConnectionWizardViewModel;

import app.ble.util.CommonUtils;
import app.databinding.ClickHandler;

public final class ConnectionWizardBinding6 extends ConnectionWizardBinding13 implements ClickHandler {
    /**
     * Maps layout view ids to slots 6 through 10 of the bindings array. Those views are cast into
     * locals in the constructor and not kept.
     */
    public static final SparseIntArray VIEW_IDS;
    public final w_2 backClickListener;
    public final w_2 gamepadClickListener;
    public final w_2 keyboardClickListener;
    public final w_2 nextClickListener;
    public final w_2 skipClickListener;
    /**
     * Begins with every bit set; the constructor's S call replaces it with 4.
     */
    public long dirtyFlags = -1L;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.guideline117, 6);
        VIEW_IDS.put(R.id.guideline118, 7);
        VIEW_IDS.put(R.id.textView4, 8);
        VIEW_IDS.put(R.id.textView82, 9);
        VIEW_IDS.put(R.id.textView83, 10);
    }

    public ConnectionWizardBinding6(final View root) {
        this(root, j_2.U(root, 11, null, VIEW_IDS));
    }

    private ConnectionWizardBinding6(final View root, final Object[] bindings) {
        super(null, root, (TextView) bindings[5], (ImageView) bindings[4], (ImageView) bindings[2], (ImageView) bindings[1], (ImageView) bindings[3], (ConstraintLayout) bindings[0]);
        final Guideline guideline117 = (Guideline) bindings[6];
        final Guideline guideline118 = (Guideline) bindings[7];
        final TextView textView4 = (TextView) bindings[8];
        final TextView textView5 = (TextView) bindings[9];
        final TextView textView6 = (TextView) bindings[10];
        // Only the six views held by the base have their tags cleared. The guideline and text
        // views in slots 6 to 10 are cast but not stored.
        this.titleText.setTag(null);
        this.image1.setTag(null);
        this.image2.setTag(null);
        this.image3.setTag(null);
        this.image4.setTag(null);
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The second argument of each listener matches a case in onClick: 1 keyboard, 2 next, 3
        // gamepad, 4 back, 5 skip.
        this.backClickListener = new w_2(this, 4, 1);
        this.nextClickListener = new w_2(this, 2, 1);
        this.skipClickListener = new w_2(this, 5, 1);
        this.gamepadClickListener = new w_2(this, 3, 1);
        this.keyboardClickListener = new w_2(this, 1, 1);
        // S runs after the listeners are created, so the 0x4 bit it sets finds them ready when N
        // attaches them.
        this.S();
    }

    @Override
    public final void N() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final ConnectionWizardViewModel viewModel = this.viewModel;
        // Bits: 0x1 from V for slot 0, where deviceType is registered by b0. 0x2 comes from
        // setViewModel and 0x4 from S. Masking with 0x7 makes any of them trigger a fresh read of
        // deviceType.
        final long typeFlags = dirtyFlags & 0x7L;
        // Only this flag is initialised here, because the null-value branch below assigns the
        // other three but not this one.
        boolean backSelected = false;
        boolean keyboardSelected;
        boolean nextSelected;
        boolean gamepadSelected;
        if (typeFlags != 0x0L) {
            // A null view model gives null data, so all four flags end up false.
            final LiveData data = (viewModel != null) ? viewModel.deviceType : null;
            this.b0(0, data);
            String value;
            if (data != null) {
                value = (String) data.getValue();
            }
            else {
                value = null;
            }
            // Each flag is a plain substring test, so several can be true at once. A value of
            // "gnrkyb gnrms" selects both keyboardSelected and nextSelected, and a null value
            // selects none.
            if (value != null) {
                keyboardSelected = value.contains("gnrkyb");
                backSelected = value.contains("gnrmdi");
                gamepadSelected = value.contains("gnrgm");
                nextSelected = value.contains("gnrms");
            }
            else {
                keyboardSelected = false;
                nextSelected = false;
                gamepadSelected = false;
            }
        }
        else {
            keyboardSelected = false;
            nextSelected = false;
            gamepadSelected = false;
        }
        // Listeners are attached only on a full refresh (bit 0x4), not on each view-model change.
        // image1 gets back, image2 next, image3 keyboard, image4 gamepad and the title text skip.
        if ((dirtyFlags & 0x4L) != 0x0L) {
            this.titleText.setOnClickListener(this.skipClickListener);
            this.image1.setOnClickListener(this.backClickListener);
            this.image2.setOnClickListener(this.nextClickListener);
            this.image3.setOnClickListener(this.keyboardClickListener);
            this.image4.setOnClickListener(this.gamepadClickListener);
        }
        // Tints are applied on any flagged change. Each image is tested against the token its own
        // listener passes in onClick; for example, image1 is tinted by "gnrmdi", the token its
        // back listener toggles.
        if (typeFlags != 0x0L) {
            CommonUtils.applyTint(this.image1, backSelected);
            CommonUtils.applyTint(this.image2, nextSelected);
            CommonUtils.applyTint(this.image3, keyboardSelected);
            CommonUtils.applyTint(this.image4, gamepadSelected);
        }
    }

    @Override
    public final boolean Q() {
        synchronized (this) {
            return this.dirtyFlags != 0x0L;
        }
    }

    @Override
    public final void S() {
        // Replaces all pending bits with 4, which lies inside the 0x7 mask. So the next N both
        // attaches the listeners and recomputes the tints.
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        this.X();
    }

    @Override
    public final boolean V(final Object o, final int n, final int n2) {
        switch (n) {
            case 0: {
                final MutableLiveData lifecycleData = (MutableLiveData) o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                        return true;
                    }
                }
                return false;
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public final void onClick(final int n) {
        switch (n) {
            case 1: {
                final ConnectionWizardViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.toggleDeviceType("gnrkyb");
                    break;
                }
                break;
            }
            case 2: {
                final ConnectionWizardViewModel viewModel2 = this.viewModel;
                if (viewModel2 != null) {
                    viewModel2.toggleDeviceType("gnrms");
                    break;
                }
                break;
            }
            case 3: {
                final ConnectionWizardViewModel viewModel3 = this.viewModel;
                if (viewModel3 != null) {
                    viewModel3.toggleDeviceType("gnrgm");
                    break;
                }
                break;
            }
            case 4: {
                final ConnectionWizardViewModel viewModel4 = this.viewModel;
                if (viewModel4 != null) {
                    viewModel4.toggleDeviceType("gnrmdi");
                    break;
                }
                break;
            }
            case 5: {
                final ConnectionWizardViewModel viewModel5 = this.viewModel;
                if (viewModel5 != null) {
                    viewModel5.selectOs("otr");
                    break;
                }
                break;
            }
            default: {
                break;
            }
        }
    }

    @Override
    public final void setViewModel(final ConnectionWizardViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        this.x(56);
        this.X();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 56) {
            setViewModel((ConnectionWizardViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
