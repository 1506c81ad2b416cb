/*
 * Binds a button-properties layout to a ButtonPropertiesViewModel and a ButtonAction, turning
 * three LiveData values from the view model into icon images, visibility and the state of five
 * mouse-button text views. Setters and LiveData change handlers only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock and updates
 * only the views whose mask matches. Clicks come back to onClick by number and are passed on to
 * the view model. LiveData is read only once a view model is set, and the mouse names map is used
 * only once button settings are set.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.activity.ButtonAction;
import app.binding.BindingAdapters;
import app.databinding.ClickHandler;
import com.jb.bluetoothbuttons.R;
import com.jb.bluetoothbuttons.viewmodels.ButtonPropertiesViewModel;
import input.MouseButtonMap;
import app.ble.util.CommonUtils;

import java.util.Map;

public final class ButtonPropertiesBinding9 extends ButtonPropertiesBindingBase implements ClickHandler {
    /**
     * Bits of pending work: 1 flag value, 2 flag summary, 4 details-enabled flag, 32 button
     * settings, 64 view model, 128 full rebind. Bits 256 and 512 are added only to the local copy
     * inside executeBindings. The field is guarded by this object's lock.
     */
    public long mDirtyFlags;
    /**
     * The views in slots 11 and 3 are kept here because the base constructor does not take them.
     */
    public final TextView textView4;
    public final TextView boundTextView;
    public final com.google.android.material.datepicker.w_2 mEditIconClick;
    public final com.google.android.material.datepicker.w_2 mLeftClick;
    public final com.google.android.material.datepicker.w_2 mTextView9Click;
    public final com.google.android.material.datepicker.w_2 mRightClick;
    public final com.google.android.material.datepicker.w_2 mTextView3Click;
    public final com.google.android.material.datepicker.w_2 mDeleteIconClick;
    public final com.google.android.material.datepicker.w_2 mScrollDownClick;
    public final com.google.android.material.datepicker.w_2 mScrollUpClick;
    public final com.google.android.material.datepicker.w_2 mBoundTextViewClick;
    public final com.google.android.material.datepicker.w_2 mMiddleClick;
    public final com.google.android.material.datepicker.w_2 mTextView44Click;

    public ButtonPropertiesBinding9(View view) {
        // Asks mapBindings for 13 view slots, indexes 0 to 12, with no includes and no id-only
        // views. The private constructor then casts each slot to its view type.
        this(view, mapBindings(null, view, 13, null, null));
    }

    private ButtonPropertiesBinding9(View root, Object[] bindings) {
        super(null, root, (ImageView) bindings[6], (ConstraintLayout) bindings[7], (ImageView) bindings[1], (TextView) bindings[5], (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[12]);
        this.mDirtyFlags = -1;
        this.imageView1.setTag(null);
        this.linearLayout.setTag(null);
        this.imageView3.setTag(null);
        this.textView9.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.textView4 = (TextView) bindings[11];
        this.textView4.setTag(null);
        this.boundTextView = (TextView) bindings[3];
        this.boundTextView.setTag(null);
        this.textView3.setTag(null);
        this.textView44.setTag(null);
        this.textView45.setTag(null);
        this.textView46.setTag(null);
        this.textView47.setTag(null);
        this.textView48.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The second argument is the number onClick switches on for this view: 1 for the edit icon
        // on imageView3, 6 for the delete icon on imageView1, and 7 to 11 for the five
        // mouse-button views.
        this.mEditIconClick = new com.google.android.material.datepicker.w_2(this, 1, 1);
        this.mLeftClick = new com.google.android.material.datepicker.w_2(this, 9, 1);
        this.mTextView9Click = new com.google.android.material.datepicker.w_2(this, 5, 1);
        this.mRightClick = new com.google.android.material.datepicker.w_2(this, 10, 1);
        this.mTextView3Click = new com.google.android.material.datepicker.w_2(this, 2, 1);
        this.mDeleteIconClick = new com.google.android.material.datepicker.w_2(this, 6, 1);
        this.mScrollDownClick = new com.google.android.material.datepicker.w_2(this, 11, 1);
        this.mScrollUpClick = new com.google.android.material.datepicker.w_2(this, 7, 1);
        this.mBoundTextViewClick = new com.google.android.material.datepicker.w_2(this, 3, 1);
        this.mMiddleClick = new com.google.android.material.datepicker.w_2(this, 8, 1);
        this.mTextView44Click = new com.google.android.material.datepicker.w_2(this, 4, 1);
        // Called after every field is set, because the rebind it requests reads these fields and
        // the click objects.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 128 is in every mask executeBindings tests (0xe1, 0xc2,
            // 0xc6, 0xc4), so one pass redraws all views. Click listeners are attached only on
            // this bit.
            this.mDirtyFlags = 128;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean V(Object object, int localFieldId, int fieldId) {
        // localFieldId is the slot number the b0 calls in executeBindings use: 0 flag value, 1
        // summary, 2 details flag. Any other id is reported as not handled.
        if (localFieldId == 0) {
            return onChangeViewModelFlagValueLiveData((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        if (localFieldId == 1) {
            return onChangeViewModelFlagSummaryLiveData((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        if (localFieldId != 2) {
            return false;
        }
        return onChangeViewModelDetailsFlagEnabled((androidx.lifecycle.MutableLiveData) object, fieldId);
    }

    private boolean onChangeViewModelFlagValueLiveData(androidx.lifecycle.MutableLiveData liveData, int fieldId) {
        // Only fieldId 0 marks a change; other ids return false and leave the flags alone.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 1 is in mask 0xe1, so the flag value and the five mouse-button states are
            // redrawn.
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelFlagSummaryLiveData(androidx.lifecycle.MutableLiveData liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 2 is in 0xc2 and 0xc6, so the summary text and the delete icon's visibility are
            // recomputed.
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelDetailsFlagEnabled(androidx.lifecycle.MutableLiveData liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 4 is in 0xc6 and 0xc4, so the toggled icons and the edit-only views are
            // refreshed.
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    @Override // databinding.ButtonPropertiesBindingBase
    public final void setButtonSettings(ButtonAction buttonSettings) {
        this.mButtonSettings = buttonSettings;
        synchronized (this) {
            // Bit 32 reaches only mask 0xe1. A new settings object changes whether the mouse names
            // map is used, but does not affect the details views.
            this.mDirtyFlags |= 32;
        }
        // 33 is the same id that setVariable routes to this setter.
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override // databinding.ButtonPropertiesBindingBase
    public final void setViewModel(ButtonPropertiesViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 64 is in every mask except the listener bit, so a new view model re-reads all
            // three LiveData values.
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes and clears the bits in one locked step. Changes arriving during this pass set
            // new bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ButtonAction buttonSettings = this.mButtonSettings;
        ButtonPropertiesViewModel viewModel = this.mViewModel;
        // 0xe1 is 128|64|32|1: a full rebind, a new view model, new settings or a changed flag
        // value.
        long mouseFlags = dirtyFlags & 0xe1L;
        Byte rightValue = null;
        Byte scrollUpValue = null;
        Byte middleValue = null;
        Byte leftValue = null;
        Byte scrollDownValue = null;
        if (mouseFlags != 0) {
            // The names map is looked up only when buttonSettings is set. Otherwise all five
            // values stay null, and setViewFlagState gets null as its third argument.
            Map<?, ?> map = buttonSettings != null ? MouseButtonMap.mouseButtonNames : null;
            if (map != null) {
                rightValue = (Byte) map.get("Right");
                scrollUpValue = (Byte) map.get("Scroll Up");
                middleValue = (Byte) map.get("Middle");
                scrollDownValue = (Byte) map.get("Scroll Down");
                leftValue = (Byte) map.get("Left");
            }
        }
        Byte flagValue;
        String flagSummary;
        androidx.lifecycle.LiveData flagSummaryLiveData;
        Boolean detailsFlag;
        boolean detailsEnabled;
        boolean detailsDisabled;
        // 0xe7 adds bits 2 and 4 to 0xe1. Without any of these bits no LiveData is read, and every
        // result keeps its null or false default.
        if ((dirtyFlags & 0xe7L) != 0) {
            if (mouseFlags != 0) {
                androidx.lifecycle.LiveData flagValueLiveData = viewModel != null ? viewModel.flagValueLiveData : null;
                // b0 is called even when the view model is null, and then gets a null LiveData.
                b0(0, flagValueLiveData);
                flagValue = flagValueLiveData != null ? (Byte) flagValueLiveData.getValue() : null;
            } else {
                flagValue = null;
            }
            // 0xc2 is 128|64|2.
            if ((dirtyFlags & 0xc2L) != 0) {
                flagSummaryLiveData = viewModel != null ? viewModel.flagSummaryLiveData : null;
                b0(1, flagSummaryLiveData);
                flagSummary = flagSummaryLiveData != null ? (String) flagSummaryLiveData.getValue() : null;
            } else {
                flagSummaryLiveData = null;
                flagSummary = null;
            }
            // 0xc6 is 128|64|4|2, so a summary change alone also re-reads the details flag.
            if ((dirtyFlags & 0xc6L) != 0) {
                androidx.lifecycle.LiveData detailsFlagLiveData = viewModel != null ? viewModel.detailsFlagEnabled : null;
                b0(2, detailsFlagLiveData);
                detailsFlag = detailsFlagLiveData != null ? (Boolean) detailsFlagLiveData.getValue() : null;
                // A null Boolean unboxes to false, so a flag with no value yet behaves as not
                // enabled.
                detailsEnabled = ViewDataBinding.safeUnbox(detailsFlag);
                // 512 and 256 mark the enabled and disabled branches in the local copy. Only 256
                // is read later, to decide whether the summary must be re-read.
                if (detailsEnabled) {
                    dirtyFlags |= 512;
                } else {
                    dirtyFlags |= 256;
                }
                // Computed only when 0xc4 (128|64|4) matches. A summary-only change (bit 2) leaves
                // it false, and the block that uses it also needs 0xc4, so it does not run then.
                detailsDisabled = (dirtyFlags & 0xc4L) != 0 ? ViewDataBinding.safeUnbox(Boolean.valueOf(!detailsEnabled)) : false;
            } else {
                detailsEnabled = false;
                detailsDisabled = false;
                detailsFlag = null;
            }
        } else {
            detailsEnabled = false;
            detailsFlag = null;
            flagValue = null;
            detailsDisabled = false;
            flagSummary = null;
            flagSummaryLiveData = null;
        }
        // the delete icon shows while editing, otherwise only when a summary exists
        boolean imageView1Visible = true;
        boolean hasSummary = false;
        // Runs only on the disabled branch, and re-reads the summary even when 0xc2 missed.
        // Example: only bit 4 set with the flag false. 0xc2 misses, so this block reads the
        // summary; a non-null value makes hasSummary true.
        if ((dirtyFlags & 256) != 0) {
            if (viewModel != null) {
                flagSummaryLiveData = viewModel.flagSummaryLiveData;
            }
            b0(1, flagSummaryLiveData);
            if (flagSummaryLiveData != null) {
                flagSummary = (String) flagSummaryLiveData.getValue();
            }
            hasSummary = flagSummary != null;
        }
        // Example: flag true keeps imageView1Visible true whatever the summary is. Flag false with
        // a null summary gives false. When 0xc6 misses, the value is false but is not applied.
        long detailsFlags = dirtyFlags & 0xc6L;
        if (detailsFlags != 0) {
            if (!detailsEnabled) {
                imageView1Visible = hasSummary;
            }
        } else {
            imageView1Visible = false;
        }
        // Listeners are attached only on the full-rebind bit that invalidateAll sets, not on each
        // data change.
        if ((dirtyFlags & 128) != 0) {
            this.imageView1.setOnClickListener(this.mDeleteIconClick);
            this.imageView3.setOnClickListener(this.mEditIconClick);
            this.textView9.setOnClickListener(this.mTextView9Click);
            this.textView4.setOnClickListener(this.mRightClick);
            this.boundTextView.setOnClickListener(this.mBoundTextViewClick);
            this.textView3.setOnClickListener(this.mTextView3Click);
            this.textView44.setOnClickListener(this.mTextView44Click);
            this.textView45.setOnClickListener(this.mScrollUpClick);
            this.textView46.setOnClickListener(this.mMiddleClick);
            this.textView47.setOnClickListener(this.mLeftClick);
            this.textView48.setOnClickListener(this.mScrollDownClick);
        }
        if (detailsFlags != 0) {
            CommonUtils.setVisibleAndFocus(this.imageView1, imageView1Visible);
        }
        // 196 is 0xc4. Each image toggle picks one of two drawables from detailsFlag. The
        // edit-only views follow detailsEnabled, while textView3 follows detailsDisabled.
        if ((dirtyFlags & 196) != 0) {
            CommonUtils.setImageByToggle(this.imageView1, R.drawable.undo_wght500_24px, R.drawable.delete_wght500_24px, detailsFlag);
            CommonUtils.setVisibleAndFocus(this.linearLayout, detailsEnabled);
            CommonUtils.setImageByToggle(this.imageView3, R.drawable.save_wght500_24px, R.drawable.edit_wght500_24px, detailsFlag);
            CommonUtils.setVisibleAndFocus(this.boundTextView, detailsEnabled);
            CommonUtils.setVisibleAndFocus(this.textView3, detailsDisabled);
            CommonUtils.setVisibleAndFocus(this.textView44, detailsEnabled);
        }
        // 194 is 0xc2. flagSummary is null when the view model or its value is absent.
        if ((dirtyFlags & 194) != 0) {
            BindingAdapters.setText(this.textView9, flagSummary);
        }
        // 225 is 0xe1. Each mouse view gets flagValue and the byte for its own name, and either
        // may be null.
        if ((dirtyFlags & 225) != 0) {
            CommonUtils.setViewFlagState(this.textView4, flagValue, rightValue);
            CommonUtils.setViewFlagState(this.textView45, flagValue, scrollUpValue);
            CommonUtils.setViewFlagState(this.textView46, flagValue, middleValue);
            CommonUtils.setViewFlagState(this.textView47, flagValue, leftValue);
            CommonUtils.setViewFlagState(this.textView48, flagValue, scrollDownValue);
        }
    }

    @Override // callback.ClickHandler
    public final void onClick(int clickId) {
        // Cases 1, 2, 3 and 5 (edit icon, textView3, boundTextView, textView9) restore details
        // from detailsFlagEnabled. Cases 4 and 6 (textView44 and the delete icon) call
        // updateFlagValue. Cases 7 to 11 apply a mouse-button mask by name. Each case does nothing
        // while the view model is null.
        switch (clickId) {
            case 1: {
                ButtonPropertiesViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.restoreFlagDetails(viewModel.detailsFlagEnabled);
                }
                break;
            }
            case 2: {
                ButtonPropertiesViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.restoreFlagDetails(viewModel.detailsFlagEnabled);
                }
                break;
            }
            case 3: {
                ButtonPropertiesViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.restoreFlagDetails(viewModel.detailsFlagEnabled);
                }
                break;
            }
            case 4: {
                ButtonPropertiesViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.updateFlagValue();
                }
                break;
            }
            case 5: {
                ButtonPropertiesViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.restoreFlagDetails(viewModel.detailsFlagEnabled);
                }
                break;
            }
            case 6: {
                ButtonPropertiesViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.updateFlagValue();
                }
                break;
            }
            case 7: {
                ButtonAction buttonSettings = this.mButtonSettings;
                ButtonPropertiesViewModel viewModel = this.mViewModel;
                // The mask cases also need buttonSettings, just as executeBindings reads the names
                // map only when settings are present.
                if (viewModel != null && buttonSettings != null) {
                    viewModel.applyByteMask("Scroll Up", MouseButtonMap.mouseButtonNames);
                }
                break;
            }
            case 8: {
                ButtonAction buttonSettings = this.mButtonSettings;
                ButtonPropertiesViewModel viewModel = this.mViewModel;
                if (viewModel != null && buttonSettings != null) {
                    viewModel.applyByteMask("Middle", MouseButtonMap.mouseButtonNames);
                }
                break;
            }
            case 9: {
                ButtonAction buttonSettings = this.mButtonSettings;
                ButtonPropertiesViewModel viewModel = this.mViewModel;
                if (viewModel != null && buttonSettings != null) {
                    viewModel.applyByteMask("Left", MouseButtonMap.mouseButtonNames);
                }
                break;
            }
            case 10: {
                ButtonAction buttonSettings = this.mButtonSettings;
                ButtonPropertiesViewModel viewModel = this.mViewModel;
                if (viewModel != null && buttonSettings != null) {
                    viewModel.applyByteMask("Right", MouseButtonMap.mouseButtonNames);
                }
                break;
            }
            case 11: {
                ButtonAction buttonSettings = this.mButtonSettings;
                ButtonPropertiesViewModel viewModel = this.mViewModel;
                if (viewModel != null && buttonSettings != null) {
                    viewModel.applyByteMask("Scroll Down", MouseButtonMap.mouseButtonNames);
                }
                break;
            }
            // Numbers outside 1 to 11 are ignored.
            default:
                break;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 33 and 56 are the ids the two setters pass to notifyPropertyChanged. Any other id
        // returns false and changes nothing.
        if (variableId == 33) {
            setButtonSettings((ButtonAction) variable);
        } else if (variableId == 56) {
            setViewModel((ButtonPropertiesViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
