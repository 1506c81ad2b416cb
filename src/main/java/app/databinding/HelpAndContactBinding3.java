/*
 * Binds a HelpAndContactViewModel to a help screen built from three included child bindings and
 * three buttons. The view model's messageError, sendEnabled and loading LiveData each own a dirty
 * bit, the view model itself owns bit 32, and S sets bit 64. N copies and clears the flags, uses
 * bit masks to choose which visibilities, child view models and click listeners to refresh, and
 * ends by calling O on each child. Q, S and setLifecycleOwner reach the three children as well,
 * and button clicks come back through onClick, which writes into the view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.j_2;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.datepicker.w_2;
import com.jb.bluetoothbuttons.R;
import com.jb.bluetoothbuttons.fragments.helpcontact.HelpAndContactViewModel;

import app.databinding.ClickHandler;
import kotlin.jvm.internal.Intrinsics;
import includes.LayoutIncludes;
import app.ble.util.CommonUtils;

public final class HelpAndContactBinding3 extends HelpAndContactBinding2 implements ClickHandler {

    /**
     * Names the three layouts included at slots 5, 6 and 7 of the root layout's 15 slots.
     */
    public static final LayoutIncludes sIncludes;

    /**
     * Id-only views filling slots 8 to 14.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Bits 1, 2, 4, 8 and 16 follow observed field indexes 0 to 4 in V, bit 32 is the view model
     * and bit 64 a full rebind. The -1 start is replaced by 64 when the constructor calls S.
     */
    public long mDirtyFlags = -1L;

    /**
     * The included report form at slot 7; N shows it only while messageError holds a non-null
     * value.
     */
    public final TextBindingBase reportFormBinding;

    /**
     * The callbacks are built with ids 1, 2 and 3, the same ids onClick switches on.
     */
    public final w_2 mCallback2;

    public final w_2 mCallback3;

    /**
     * The slot 1 view; N shows it only while sendEnabled and loading are both false.
     */
    public final ConstraintLayout rootLayout;

    public final w_2 mCallback1;

    static {
        sIncludes = new LayoutIncludes(15);
        sIncludes.setIncludes(
                0,
                new String[]{"layout_report_form", "layout_list_video_tutorials", "webview_video_player"},
                new int[]{5, 6, 7},
                new int[]{R.layout.layout_report_form, R.layout.layout_list_video_tutorials, R.layout.webview_video_player}
        );

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline111, 8);
        sViewsWithIds.put(R.id.guideline113, 9);
        sViewsWithIds.put(R.id.help_via_video, 11);
        sViewsWithIds.put(R.id.textView65, 12);
        sViewsWithIds.put(R.id.textView66, 10);
        sViewsWithIds.put(R.id.textView67, 13);
        sViewsWithIds.put(R.id.textView68, 14);
    }

    public HelpAndContactBinding3(View _root) {
        // The slot count 15 must exceed the highest slot used, which is 14 in sViewsWithIds.
        this(_root, j_2.U(_root, 15, sIncludes, sViewsWithIds));
    }

    // Takes the views mapped once from the root layout.
    private HelpAndContactBinding3(View _root, Object[] bindings) {
        super(null, _root, (ImageView) bindings[4], (ImageView) bindings[3], (ImageView) bindings[2],
                (HelpAndContactBinding) bindings[5], (HelpAndContactListBindingBase) bindings[6]);
        emailButton.setTag(null);
        phoneButton.setTag(null);
        webButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        reportFormBinding = (TextBindingBase) bindings[7];
        if (reportFormBinding != null) {
            reportFormBinding.j = this;
        }
        rootLayout = (ConstraintLayout) bindings[1];
        rootLayout.setTag(null);
        if (contactForm != null) {
            contactForm.j = this;
        }
        if (footer != null) {
            footer.j = this;
        }
        // Stores this binding on its root view under R.id.dataBinding.
        _root.setTag(R.id.dataBinding, this);
        mCallback2 = new w_2(this, 2, 1);
        mCallback3 = new w_2(this, 3, 1);
        mCallback1 = new w_2(this, 1, 1);
        // Runs last, once every field and callback exists, because the bit 64 it sets makes the
        // next N touch all of them.
        S();
    }

    @Override
    public void N() {
        long _dirtyFlags;
        synchronized (this) {
            _dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        HelpAndContactViewModel mViewModel = this.mViewModel;

        Boolean _footerSendEnabledValue = null;
        Boolean _loadingValue = null;
        boolean _androidxDatabindingViewDataBindingSafeUnboxLoadingValue = false;
        String _messageErrorValue = null;
        LiveData _messageErrorLiveData = null;
        boolean _androidxDatabindingViewDataBindingSafeUnboxFooterSendEnabledValue = false;
        boolean _footerValue = false;
        LiveData _loadingLiveData = null;
        boolean _androidxDatabindingViewDataBindingSafeUnboxLoadingValueNotFooterValue = false;
        LiveData _footerSendEnabled = null;

        // Each mask includes 64 and 32, so a full rebind or a new view model refreshes it. 100
        // adds messageError bit 4, and 120 adds sendEnabled 8 and loading 16. 112 adds loading
        // only, 104 adds sendEnabled only, 96 is view model or full only, and 64 alone means a
        // full rebind.
        long _labelOperator = _dirtyFlags & 100L;
        long _textOperator = _dirtyFlags & 120L;
        long _videoPlayerOperator = _dirtyFlags & 112L;
        long _contactFormStateOperator = _dirtyFlags & 104L;
        long _viewModelOperator = _dirtyFlags & 96L;
        // Zero is the comparison value for every mask test below.
        long _labelValue = 0L;
        long _min = _dirtyFlags & 64L;

        // For example, when messageError changes, V sets 4: 4 & 100 = 4 runs this block, while 4 &
        // 120 = 0 skips the sendEnabled and loading block.
        if (_labelOperator != _labelValue) {

            if (mViewModel != null) {
                _messageErrorLiveData = mViewModel.messageError;
            }

            // Index 2 here matches case 2 in V, which sets bit 4, the bit this mask tests.
            b0(2, _messageErrorLiveData);

            if (_messageErrorLiveData != null) {
                _messageErrorValue = (String) _messageErrorLiveData.getValue();
            }

            // Any non-null error, even an empty string, counts as present and shows the report
            // form.
            if (_messageErrorValue != null) {
                _footerValue = true;
            } else {
                _footerValue = false;
            }
        } else {
            // Outside this mask both results fall back to defaults, but they are only read later
            // under the same mask.
            _footerValue = false;
            _messageErrorValue = null;
        }
        if (_textOperator != _labelValue) {

            if (mViewModel != null) {
                _footerSendEnabled = mViewModel.sendEnabled;

                _loadingLiveData = mViewModel.loading;
            }

            b0(3, _footerSendEnabled);
            b0(4, _loadingLiveData);

            if (_footerSendEnabled != null) {
                _footerSendEnabledValue = (Boolean) _footerSendEnabled.getValue();
            }
            if (_loadingLiveData != null) {
                _loadingValue = (Boolean) _loadingLiveData.getValue();
            }

            _androidxDatabindingViewDataBindingSafeUnboxFooterSendEnabledValue = j_2.Z(_footerSendEnabledValue);
            _androidxDatabindingViewDataBindingSafeUnboxLoadingValue = j_2.Z(_loadingValue);
            // The main content shows only while neither panel is open.
            _androidxDatabindingViewDataBindingSafeUnboxLoadingValueNotFooterValue =
                    j_2.Z(!_androidxDatabindingViewDataBindingSafeUnboxFooterSendEnabledValue
                            & !_androidxDatabindingViewDataBindingSafeUnboxLoadingValue);
        }

        // Only a full rebind attaches the listeners, so they are set once after S and not on each
        // view model change; onClick reads mViewModel at click time in any case.
        if (_min != _labelValue) {

            webButton.setOnClickListener(mCallback3);

            phoneButton.setOnClickListener(mCallback2);

            emailButton.setOnClickListener(mCallback1);
        }

        if (_labelOperator != _labelValue) {

            // Views are written only after all values are read, so each view is set once per pass.
            CommonUtils.setVisibleAndFocus(reportFormBinding.e, _footerValue);

            reportFormBinding.setText(_messageErrorValue);
        }

        if (_textOperator != _labelValue) {

            // Both inputs false is the only case that shows rootLayout; loading true with
            // sendEnabled false, for example, hides it.
            CommonUtils.setVisibleAndFocus(rootLayout, _androidxDatabindingViewDataBindingSafeUnboxLoadingValueNotFooterValue);
        }

        if (_videoPlayerOperator != _labelValue) {

            CommonUtils.setVisibleAndFocus(contactForm.e, _androidxDatabindingViewDataBindingSafeUnboxLoadingValue);
        }

        if (_viewModelOperator != _labelValue) {

            // Both children get the same view model, null included.
            contactForm.setViewModel(mViewModel);

            footer.setViewModel(mViewModel);
        }

        if (_contactFormStateOperator != _labelValue) {

            CommonUtils.setVisibleAndFocus(footer.e, _androidxDatabindingViewDataBindingSafeUnboxFooterSendEnabledValue);
        }

        // O is called on each child on every pass, whichever bits were set.
        contactForm.O();
        footer.O();
        reportFormBinding.O();
    }

    @Override
    public boolean Q() {
        synchronized (this) {
            // The lock covers only this binding's flags; the children are asked through their own
            // Q after it is released.
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        if (contactForm.Q()) {
            return true;
        }

        if (footer.Q()) {
            return true;
        }

        if (reportFormBinding.Q()) {
            return true;
        }
        return false;
    }

    @Override
    public void S() {
        synchronized (this) {
            // Bit 64 alone is enough, since every mask in N includes it.
            mDirtyFlags = 64;
        }

        contactForm.S();
        footer.S();
        reportFormBinding.S();
        X();
    }

    // Marks the dirty bit of the observed field that changed.
    @Override
    public boolean V(
            Object _signatureHint,
            int _fieldIndex,
            int _descriptorOrNull
    ) {
        // Each case accepts only descriptor 0; any other descriptor, or an index outside 0 to 4,
        // leaves the flags unchanged and returns false.
        switch (_fieldIndex) {
            case 0:
                if (_descriptorOrNull == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
            case 1:
                if (_descriptorOrNull == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 2L;
                    }
                    return true;
                }
                return false;
            case 2:
                if (_descriptorOrNull == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 4L;
                    }
                    return true;
                }
                return false;
            case 3:
                if (_descriptorOrNull == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 8L;
                    }
                    return true;
                }
                return false;
            case 4:
                if (_descriptorOrNull == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 16L;
                    }
                    return true;
                }
                return false;
        }

        return false;
    }

    @Override
    public void onClick(
            int _sourceId
    ) {
        switch (_sourceId) {
            case 1: {
                HelpAndContactViewModel mViewModel = this.mViewModel;
                if (mViewModel != null) {
                    // If the view model never set headerState, the Kotlin uninitialized-property
                    // exception is thrown with the name sendEmail.
                    MutableLiveData _sendEmailValue = mViewModel.headerState;
                    if (_sendEmailValue == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sendEmail");
                        throw null;
                    }
                    _sendEmailValue.setValue("support@mail.example");
                }
                break;
            }
            case 2: {
                HelpAndContactViewModel mViewModel = this.mViewModel;
                if (mViewModel != null) {
                    // N reads loading to set one child's visibility and to hide rootLayout.
                    mViewModel.loading.setValue(Boolean.TRUE);
                }
                break;
            }
            case 3: {
                HelpAndContactViewModel mViewModel = this.mViewModel;
                if (mViewModel != null) {
                    // Follows the same pattern as case 1, with footerState and the name
                    // communityLink.
                    MutableLiveData _footerStateValue = mViewModel.footerState;
                    if (_footerStateValue == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("communityLink");
                        throw null;
                    }
                    _footerStateValue.setValue("https://www.reddit.com/r/ExampleCommunity");
                }
                break;
            }
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner _lifecycleOwner) {
        super.setLifecycleOwner(_lifecycleOwner);
        // The same owner goes to all three children after the parent's own call.
        contactForm.a0(_lifecycleOwner);
        footer.a0(_lifecycleOwner);
        reportFormBinding.a0(_lifecycleOwner);
    }

    @Override
    public void setViewModel(HelpAndContactViewModel _singleArg) {
        mViewModel = _singleArg;
        synchronized (this) {
            // Bit 32 is in every mask except the 64-only one, so a new view model refreshes all
            // bound values and the children's view models but not the click listeners.
            mDirtyFlags |= 32L;
        }

        x(56);
        super.X();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 56 is the only id this binding accepts.
        if (variableId == 56) {
            setViewModel((HelpAndContactViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
