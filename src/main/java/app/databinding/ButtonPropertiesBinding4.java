/*
 * Binds the button-properties screen to a ButtonPropertiesViewModel and a ButtonAction. The
 * viewModel's label-summary and wheel-enabled LiveData drive the title text, which icons and texts
 * are visible, and the included keyboard preview, whose variables are set and then flushed at the
 * end of each pass. Setters and change handlers only set bits in dirtyFlags and request a rebind;
 * executeBindings takes and clears those bits and updates just the views each bit touches. The
 * bits are 1 label summary, 2 wheel enabled, 4 preview changed, 8 button state, 32 view model and
 * 64 full refresh.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.datepicker.w_2;

import app.activity.ButtonAction;
import app.binding.BindingAdapters;
import app.ble.util.CommonUtils;
import e.IncludedLayouts;

import com.jb.bluetoothbuttons.R;
import com.jb.bluetoothbuttons.viewmodels.ButtonPropertiesViewModel;

public final class ButtonPropertiesBinding4 extends ButtonPropertiesBinding3 implements ClickHandler {
    /**
     * Records that the included keyboard-visual layout inside the view at slot 1 fills slot 8 of
     * the nine-slot array built by mapBindings; the constructor casts slot 8 to
     * ButtonPropertiesBinding7.
     */
    public static final IncludedLayouts INCLUDES;
    public final w_2 clickListener1;
    public final w_2 clickListener2;
    public final w_2 clickListener3;
    public final w_2 clickListener4;
    public final w_2 clickListener5;
    public final w_2 clickListener6;
    /**
     * Starts at -1 with every bit set, until the constructor's invalidateAll replaces it with 64;
     * it is read and cleared under this object's lock.
     */
    public long dirtyFlags = -1;

    static {
        IncludedLayouts includedLayouts = new IncludedLayouts(9);
        INCLUDES = includedLayouts;
        includedLayouts.setIncludes(1, new String[]{"properties_keyboard_visual"}, new int[]{8}, new int[]{R.layout.properties_keyboard_visual});
    }

    public ButtonPropertiesBinding4(View view) {
        this(view, mapBindings(null, view, 9, INCLUDES, null));
    }

    private ButtonPropertiesBinding4(View view, Object[] bindings) {
        // Slots go to the superclass in the order 7, 2, 6, 8, 3, 5, 4, so argument position and
        // slot number differ.
        super(null, view, (ImageView) bindings[7], (ImageView) bindings[2], (TextView) bindings[6], (ButtonPropertiesBinding7) bindings[8], (TextView) bindings[3], (TextView) bindings[5], (TextView) bindings[4]);
        this.leftIcon.setTag((Object) null);
        this.rightIcon.setTag((Object) null);
        this.titleText.setTag((Object) null);
        // Makes this binding the preview's container, so a rebind the preview requests is handled
        // through this binding.
        ViewDataBinding viewDataBinding = this.buttonPreview;
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        ((LinearLayout) bindings[0]).setTag((Object) null);
        ((ConstraintLayout) bindings[1]).setTag((Object) null);
        this.subtitleText.setTag((Object) null);
        this.descriptionText.setTag((Object) null);
        this.footerText.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        this.clickListener6 = new w_2(this, 6, 1);
        this.clickListener4 = new w_2(this, 4, 1);
        this.clickListener2 = new w_2(this, 2, 1);
        this.clickListener5 = new w_2(this, 5, 1);
        this.clickListener3 = new w_2(this, 3, 1);
        this.clickListener1 = new w_2(this, 1, 1);
        // Schedules the first full pass with bit 64, only after every field above is assigned.
        invalidateAll();
    }

    /**
     * Reached from V for field index 2; only fieldId 0 marks bit 4, and other ids are declined.
     */
    private boolean onChangeButtonPreview(ButtonPropertiesBinding7 buttonPropertiesBinding7, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeViewModelWheelEnabled(MutableLiveData liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelLabelSummaryLiveData(MutableLiveData liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ButtonAction buttonAction = this.mButtonState;
        ButtonPropertiesViewModel buttonPropertiesViewModel = this.viewModel;
        // Mask 99 is bits 1, 2, 32 and 64: a change to either LiveData, a new viewModel or a full
        // refresh recomputes the wheel and label values.
        long viewModelDirty = dirtyFlags & 99;
        boolean alwaysVisible = true;
        Boolean wheelEnabledValue = null;
        MutableLiveData labelSummaryLiveData = null;
        boolean leftIconVisible = false;
        boolean wheelOn;
        boolean wheelOff;
        String labelSummary;
        if (viewModelDirty != 0) {
            if ((dirtyFlags & 97) != 0) {
                labelSummaryLiveData = buttonPropertiesViewModel != null ? buttonPropertiesViewModel.labelSummaryLiveData : null;
                // Re-registers observer slot 0 with the current viewModel's LiveData, replacing
                // any earlier one; with no viewModel it registers null.
                updateLiveDataRegistration(0, labelSummaryLiveData);
                labelSummary = labelSummaryLiveData != null ? (String) labelSummaryLiveData.getValue() : null;
            } else {
                labelSummaryLiveData = null;
                labelSummary = null;
            }
            LiveData wheelEnabled = buttonPropertiesViewModel != null ? buttonPropertiesViewModel.wheelEnabled : null;
            updateLiveDataRegistration(1, wheelEnabled);
            if (wheelEnabled != null) {
                wheelEnabledValue = (Boolean) wheelEnabled.getValue();
            }
            // safeUnbox turns a null LiveData value into false, so an unset wheel counts as off.
            wheelOn = ViewDataBinding.safeUnbox(wheelEnabledValue);
            // Bit 256 marks the wheel as on for this pass, bit 128 as off.
            if (viewModelDirty != 0) {
                dirtyFlags = wheelOn ? dirtyFlags | 256 : dirtyFlags | 128;
            }
            // wheelOff is the negation of wheelOn when bit 2, 32 or 64 is set, and false
            // otherwise.
            wheelOff = (dirtyFlags & 98) != 0 ? ViewDataBinding.safeUnbox(Boolean.valueOf(!wheelOn)) : false;
        } else {
            wheelOff = false;
            wheelOn = false;
            wheelEnabledValue = null;
            labelSummary = null;
        }
        boolean hasLabelSummary;
        // On a wheel-off pass the label summary is read again; with a null viewModel both sources
        // are null, so hasLabelSummary is false.
        if ((dirtyFlags & 128) != 0) {
            LiveData labelSummarySource = buttonPropertiesViewModel != null ? buttonPropertiesViewModel.labelSummaryLiveData : labelSummaryLiveData;
            updateLiveDataRegistration(0, labelSummarySource);
            if (labelSummarySource != null) {
                labelSummary = (String) labelSummarySource.getValue();
            }
            hasLabelSummary = labelSummary != null;
        } else {
            hasLabelSummary = false;
        }
        long leftIconDirty = dirtyFlags & 99;
        // The left icon is shown while the wheel is on, or when a label summary exists.
        if (leftIconDirty != 0) {
            // Traced for a null viewModel: the wheel reads as off and the summary as null, so the
            // left icon is hidden.
            leftIconVisible = !wheelOn ? hasLabelSummary : alwaysVisible;
        }
        // Bit 64 comes only from invalidateAll, so listeners are attached once per full refresh.
        // leftIcon and descriptionText use ids 6 and 4, which call updateLabels; the other four
        // views use ids 1, 5, 2 and 3, which call restoreFlagDetails.
        if ((dirtyFlags & 64) != 0) {
            this.leftIcon.setOnClickListener(this.clickListener6);
            this.rightIcon.setOnClickListener(this.clickListener1);
            this.titleText.setOnClickListener(this.clickListener5);
            this.subtitleText.setOnClickListener(this.clickListener2);
            this.descriptionText.setOnClickListener(this.clickListener4);
            this.footerText.setOnClickListener(this.clickListener3);
        }
        if (leftIconDirty != 0) {
            CommonUtils.setVisible(this.leftIcon, leftIconVisible);
        }
        if ((dirtyFlags & 98) != 0) {
            // Both icons receive the raw Boolean, which may be null, and CommonUtils chooses
            // between the two drawables from it.
            CommonUtils.setIconForState(this.leftIcon, R.drawable.undo_wght500_24px, R.drawable.delete_wght500_24px, wheelEnabledValue);
            CommonUtils.setIconForState(this.rightIcon, R.drawable.save_wght500_24px, R.drawable.edit_wght500_24px, wheelEnabledValue);
            // With the wheel on, the preview, description and footer show and the subtitle hides;
            // with it off, the reverse.
            CommonUtils.setVisibleAndFocus(this.buttonPreview.getRoot(), wheelOn);
            CommonUtils.setVisible(this.subtitleText, wheelOff);
            CommonUtils.setVisible(this.descriptionText, wheelOn);
            CommonUtils.setVisible(this.footerText, wheelOn);
        }
        if ((dirtyFlags & 97) != 0) {
            BindingAdapters.setText(this.titleText, labelSummary);
        }
        // Mask 72 is bit 8 or 64: only a new button state or a full refresh updates the preview's
        // segment state.
        if ((dirtyFlags & 72) != 0) {
            this.buttonPreview.setSegmentState(buttonAction);
        }
        if ((dirtyFlags & 96) != 0) {
            this.buttonPreview.setViewModel(buttonPropertiesViewModel);
        }
        // Runs the preview's own pending bindings last, after this pass has set its variables.
        executeBindingsOn(this.buttonPreview);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            try {
                if (this.dirtyFlags != 0) {
                    return true;
                }
            } finally {
            }
        }
        if (this.buttonPreview.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 64;
        }
        this.buttonPreview.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean V(Object obj, int fieldIndex, int fieldId) {
        if (fieldIndex == 0) {
            return onChangeViewModelLabelSummaryLiveData((MutableLiveData) obj, fieldId);
        }
        if (fieldIndex == 1) {
            return onChangeViewModelWheelEnabled((MutableLiveData) obj, fieldId);
        }
        if (fieldIndex != 2) {
            return false;
        }
        return onChangeButtonPreview((ButtonPropertiesBinding7) obj, fieldId);
    }

    @Override
    public final void onClick(int callbackId) {
        if (callbackId == 1) {
            ButtonPropertiesViewModel buttonPropertiesViewModel = this.viewModel;
            if (buttonPropertiesViewModel != null) {
                buttonPropertiesViewModel.restoreFlagDetails(buttonPropertiesViewModel.wheelEnabled);
            }
        } else if (callbackId == 2) {
            ButtonPropertiesViewModel buttonPropertiesViewModel2 = this.viewModel;
            if (buttonPropertiesViewModel2 != null) {
                buttonPropertiesViewModel2.restoreFlagDetails(buttonPropertiesViewModel2.wheelEnabled);
            }
        } else if (callbackId == 3) {
            ButtonPropertiesViewModel buttonPropertiesViewModel3 = this.viewModel;
            if (buttonPropertiesViewModel3 != null) {
                buttonPropertiesViewModel3.restoreFlagDetails(buttonPropertiesViewModel3.wheelEnabled);
            }
        } else if (callbackId == 4) {
            ButtonPropertiesViewModel buttonPropertiesViewModel4 = this.viewModel;
            if (buttonPropertiesViewModel4 != null) {
                buttonPropertiesViewModel4.updateLabels();
            }
        } else if (callbackId == 5) {
            ButtonPropertiesViewModel buttonPropertiesViewModel5 = this.viewModel;
            if (buttonPropertiesViewModel5 != null) {
                buttonPropertiesViewModel5.restoreFlagDetails(buttonPropertiesViewModel5.wheelEnabled);
            }
        } else if (callbackId == 6) {
            ButtonPropertiesViewModel buttonPropertiesViewModel6 = this.viewModel;
            if (buttonPropertiesViewModel6 != null) {
                buttonPropertiesViewModel6.updateLabels();
            }
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.buttonPreview.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setButtonState(ButtonAction buttonAction) {
        this.mButtonState = buttonAction;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(25);
        requestRebind();
    }

    @Override
    public final void setViewModel(ButtonPropertiesViewModel buttonPropertiesViewModel) {
        this.viewModel = buttonPropertiesViewModel;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(56);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 25) {
            setButtonState((ButtonAction) variable);
        } else if (variableId == 56) {
            setViewModel((ButtonPropertiesViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
