/*
 * Binds the help-and-contact screen to a HelpAndContactViewModel. Its messageError, sendEnabled
 * and loading LiveData decide which of three included layouts shows, and the main content hides
 * when either of two is up. Setters and change handlers only set bits in dirtyFlags and request a
 * rebind; executeBindings takes and clears them, updates the affected views, hands the viewModel
 * to the contact form and footer, and flushes all three included bindings. The bits are 1 footer,
 * 2 contact form, 4 message error, 8 send enabled, 16 loading, 32 view model and 64 full refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.datepicker.w_2;

import app.ble.util.CommonUtils;
import e.IncludedLayouts;
import kotlin.jvm.internal.Intrinsics;

import com.jb.bluetoothbuttons.R;
import com.jb.bluetoothbuttons.fragments.helpcontact.HelpAndContactViewModel;

public final class HelpAndContactBinding4 extends HelpAndContactBinding2 implements ClickHandler {
    public static final IncludedLayouts INCLUDES;
    public static final SparseIntArray sViewsWithIds;
    public final w_2 clickListener1;
    public final w_2 clickListener2;
    public final w_2 clickListener3;
    /**
     * Starts at -1 until the constructor's invalidateAll replaces it with 64; it is read and
     * cleared under this object's lock.
     */
    public long dirtyFlags = -1;
    /**
     * The included layout in slot 7, held here rather than in the superclass; it shows the message
     * error text.
     */
    public final TextBindingBase videoPlayer;
    public final ConstraintLayout contentLayout;

    static {
        IncludedLayouts includedLayouts = new IncludedLayouts(15);
        INCLUDES = includedLayouts;
        // The view at slot 0 includes the report form, tutorial list and video player layouts,
        // which fill slots 5, 6 and 7 of the fifteen-slot array.
        includedLayouts.setIncludes(0, new String[]{"layout_report_form", "layout_list_video_tutorials", "webview_video_player"}, new int[]{5, 6, 7}, new int[]{R.layout.layout_report_form, R.layout.layout_list_video_tutorials, R.layout.webview_video_player});
        // Views found by id take slots 8 to 14.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.guideline111, 8);
        sViewsWithIds.put(R.id.guideline113, 9);
        sViewsWithIds.put(R.id.textView66, 10);
        sViewsWithIds.put(R.id.help_via_video, 11);
        sViewsWithIds.put(R.id.textView65, 12);
        sViewsWithIds.put(R.id.textView67, 13);
        sViewsWithIds.put(R.id.textView68, 14);
    }

    public HelpAndContactBinding4(View view) {
        this(view, mapBindings(null, view, 15, INCLUDES, sViewsWithIds));
    }

    private HelpAndContactBinding4(View view, Object[] bindings) {
        // Slots go to the superclass in the order 4, 3, 2, 5, 6, so argument position and slot
        // number differ.
        super(null, view, (ImageView) bindings[4], (ImageView) bindings[3], (ImageView) bindings[2], (HelpAndContactBinding) bindings[5], (HelpAndContactListBindingBase) bindings[6]);
        Guideline guideline111 = (Guideline) bindings[8];
        Guideline guideline113 = (Guideline) bindings[9];
        ImageView helpViaVideo = (ImageView) bindings[11];
        TextView textView65 = (TextView) bindings[12];
        TextView textView66 = (TextView) bindings[10];
        TextView textView67 = (TextView) bindings[13];
        TextView textView68 = (TextView) bindings[14];
        this.emailButton.setTag((Object) null);
        this.phoneButton.setTag((Object) null);
        this.webButton.setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        TextBindingBase textBindingBase = (TextBindingBase) bindings[7];
        this.videoPlayer = textBindingBase;
        if (textBindingBase != null) {
            textBindingBase.j = this;
        }
        this.contentLayout = (ConstraintLayout) bindings[1];
        this.contentLayout.setTag((Object) null);
        // The contact form and footer become contained bindings of this one, so rebinds they
        // request go through it.
        ViewDataBinding viewDataBinding = this.contactForm;
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        ViewDataBinding viewDataBinding2 = this.footer;
        if (viewDataBinding2 != null) {
            setContainedBinding(viewDataBinding2);
        }
        view.setTag(R.id.dataBinding, this);
        // These are callback ids 1 to 3, matched by onClick.
        this.clickListener1 = new w_2(this, 1, 1);
        this.clickListener3 = new w_2(this, 3, 1);
        this.clickListener2 = new w_2(this, 2, 1);
        // The first full pass is scheduled with bit 64 only once every field is assigned.
        invalidateAll();
    }

    private boolean onChangeContactForm(HelpAndContactBinding helpAndContactBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeFooter(HelpAndContactListBindingBase helpAndContactListBindingBase, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelSendEnabled(MutableLiveData liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeViewModelMessageError(MutableLiveData liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeViewModelLoading(MutableLiveData liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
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
        HelpAndContactViewModel helpAndContactViewModel = this.mViewModel;
        boolean messageVisible = false;
        boolean isLoading;
        boolean contentVisible;
        String message;
        boolean isSendEnabled;
        // Mask 124 is bits 4, 8, 16, 32 and 64; the footer and contact-form bits 1 and 2 alone do
        // not recompute these values.
        if ((dirtyFlags & 124) != 0) {
            if ((dirtyFlags & 100) != 0) {
                LiveData messageError = helpAndContactViewModel != null ? helpAndContactViewModel.messageError : null;
                // Re-registers observer slot 2 with the current viewModel's messageError,
                // replacing the earlier LiveData; a null viewModel registers null.
                updateLiveDataRegistration(2, messageError);
                if (messageError != null) {
                    message = (String) messageError.getValue();
                } else {
                    message = null;
                }
                // For example, a messageError holding "Required" makes the player visible and
                // gives it that text, while a null value hides it and passes null.
                messageVisible = message != null;
            } else {
                messageVisible = false;
                message = null;
            }
            if ((dirtyFlags & 120) != 0) {
                LiveData sendEnabled;
                LiveData loading;
                if (helpAndContactViewModel != null) {
                    sendEnabled = helpAndContactViewModel.sendEnabled;
                    loading = helpAndContactViewModel.loading;
                } else {
                    sendEnabled = null;
                    loading = null;
                }
                // Slots 3 and 4 are re-registered together whenever either value or the viewModel
                // changes, since contentVisible needs both.
                updateLiveDataRegistration(3, sendEnabled);
                updateLiveDataRegistration(4, loading);
                Boolean sendEnabledValue = sendEnabled != null ? (Boolean) sendEnabled.getValue() : null;
                Boolean loadingValue = loading != null ? (Boolean) loading.getValue() : null;
                // safeUnbox turns a null value into false, so with no viewModel neither the footer
                // nor the form shows, and the content does.
                isSendEnabled = ViewDataBinding.safeUnbox(sendEnabledValue);
                isLoading = ViewDataBinding.safeUnbox(loadingValue);
                // The main content shows only while neither the footer nor the contact form is shown.
                contentVisible = ViewDataBinding.safeUnbox(Boolean.valueOf(!isSendEnabled & !isLoading));
            } else {
                isLoading = false;
                contentVisible = false;
                isSendEnabled = false;
            }
        } else {
            isSendEnabled = false;
            contentVisible = false;
            message = null;
            isLoading = false;
        }
        // Listeners attach once per full rebind: the email button uses id 1, the phone button id 2,
        // the web button id 3.
        if ((dirtyFlags & 64) != 0) {
            this.webButton.setOnClickListener(this.clickListener3);
            this.phoneButton.setOnClickListener(this.clickListener2);
            this.emailButton.setOnClickListener(this.clickListener1);
        }
        if ((dirtyFlags & 100) != 0) {
            CommonUtils.setVisibleAndFocus(this.videoPlayer.getRoot(), messageVisible);
            this.videoPlayer.setText(message);
        }
        if ((dirtyFlags & 120) != 0) {
            CommonUtils.setVisible(this.contentLayout, contentVisible);
        }
        // loading controls the contact form and sendEnabled the footer, so when the phone button
        // sets loading to true, the form shows and the content hides.
        if ((dirtyFlags & 112) != 0) {
            CommonUtils.setVisibleAndFocus(this.contactForm.getRoot(), isLoading);
        }
        // Only a new viewModel or a full refresh passes it on to the two included bindings.
        if ((dirtyFlags & 96) != 0) {
            this.contactForm.setViewModel(helpAndContactViewModel);
            this.footer.setViewModel(helpAndContactViewModel);
        }
        if ((dirtyFlags & 104) != 0) {
            CommonUtils.setVisibleAndFocus(this.footer.getRoot(), isSendEnabled);
        }
        // The included bindings are flushed last, after their variables and visibility are set in
        // this pass.
        executeBindingsOn(this.contactForm);
        executeBindingsOn(this.footer);
        executeBindingsOn(this.videoPlayer);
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
        if (this.contactForm.hasPendingBindings()) {
            return true;
        }
        if (this.footer.hasPendingBindings()) {
            return true;
        }
        if (this.videoPlayer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 64;
        }
        this.contactForm.invalidateAll();
        this.footer.invalidateAll();
        this.videoPlayer.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean V(Object obj, int fieldIndex, int fieldId) {
        if (fieldIndex == 0) {
            return onChangeFooter((HelpAndContactListBindingBase) obj, fieldId);
        }
        if (fieldIndex == 1) {
            return onChangeContactForm((HelpAndContactBinding) obj, fieldId);
        }
        if (fieldIndex == 2) {
            return onChangeViewModelMessageError((MutableLiveData) obj, fieldId);
        }
        if (fieldIndex == 3) {
            return onChangeViewModelSendEnabled((MutableLiveData) obj, fieldId);
        }
        if (fieldIndex != 4) {
            return false;
        }
        return onChangeViewModelLoading((MutableLiveData) obj, fieldId);
    }

    @Override
    public final void onClick(int callbackId) {
        if (callbackId == 1) {
            HelpAndContactViewModel helpAndContactViewModel = this.mViewModel;
            if (helpAndContactViewModel != null) {
                // Id 1 writes a fixed address string into headerState; a null headerState throws
                // UninitializedPropertyAccessException naming sendEmail.
                MutableLiveData sendEmail = helpAndContactViewModel.headerState;
                if (sendEmail != null) {
                    sendEmail.setValue("help@company.example");
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("sendEmail");
                    throw null;
                }
            }
        } else if (callbackId == 2) {
            HelpAndContactViewModel helpAndContactViewModel2 = this.mViewModel;
            if (helpAndContactViewModel2 != null) {
                // Id 2 sets loading to true; once observed, this marks bit 16, and the next pass
                // shows the contact form and hides the content.
                helpAndContactViewModel2.loading.setValue(Boolean.TRUE);
            }
        } else if (callbackId == 3) {
            HelpAndContactViewModel helpAndContactViewModel3 = this.mViewModel;
            if (helpAndContactViewModel3 != null) {
                // Id 3 writes a fixed link string into footerState, with the same null check
                // naming communityLink.
                MutableLiveData communityLink = helpAndContactViewModel3.footerState;
                if (communityLink != null) {
                    communityLink.setValue("https://community.example/forum");
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("communityLink");
                    throw null;
                }
            }
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.contactForm.setLifecycleOwner(lifecycleOwner);
        this.footer.setLifecycleOwner(lifecycleOwner);
        this.videoPlayer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setViewModel(HelpAndContactViewModel helpAndContactViewModel) {
        this.mViewModel = helpAndContactViewModel;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(56);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 56) {
            setViewModel((HelpAndContactViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
