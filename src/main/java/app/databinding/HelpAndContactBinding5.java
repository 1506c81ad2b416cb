/*
 * Binds one help-and-contact item: a clickable label whose text comes from textValue and whose
 * tint follows flagValue. N takes and clears the mask, then sets the text, installs the listener
 * and applies the tint. The only bit set in this class is 0x10 from S, and it lies in all three
 * masks. onClick writes numberValue into the view model's selectedIndex and then sets
 * selectionEvent to null.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.j_2;

import com.jb.bluetoothbuttons.R;
import com.jb.bluetoothbuttons.fragments.helpcontact.HelpAndContactViewModel;

import app.ble.util.CommonUtils;
import app.binding.BindingAdapters;
import app.databinding.ClickHandler;
import kotlin.jvm.internal.Intrinsics;

//CHECKSTYLE.OFF: all
public final class HelpAndContactBinding5 extends app.databinding.HelpAndContactBindingBase implements ClickHandler {

    public long dirtyFlags = -1L;
    public final android.widget.TextView labelView;
    public final com.google.android.material.datepicker.w_2 clickListener;

    public HelpAndContactBinding5(View root) {
        super(0, root, null);
        // Two slots: 0 is the root layout and 1 is the label.
        final Object[] bindings = j_2.U(root, 2, null, null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.labelView = (android.widget.TextView) bindings[1];
        this.labelView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        clickListener = new com.google.android.material.datepicker.w_2(this, 1, 1);
        S();
    }
    @Override
    public final void N() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        java.lang.Boolean flagValue = this.flagValue;
        java.lang.String bindingStrings = textValue;
        long tintFlags = 0x11L & dirtyFlags;
        // Z is called only when a tint bit is set; otherwise tinted stays false and the tint step
        // is skipped.
        boolean tinted = tintFlags != 0L ? j_2.Z(flagValue) : false;

        // With the 0x10 mask from S, the results 0x18 & 0x10, 0x10 & 0x10 and 0x11 & 0x10 are all
        // nonzero, so the text, listener and tint are all applied in that pass.
        if ((0x18L & dirtyFlags) != 0L) {
            BindingAdapters.setText(this.labelView, bindingStrings);
        }
        if ((dirtyFlags & 0x10L) != 0L) {
            this.labelView.setOnClickListener(clickListener);
        }
        if (tintFlags != 0L) {
            CommonUtils.applyTint(this.labelView, tinted);
        }
    }
    @Override
    public final boolean Q() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void S() {
        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        X();
    }

    @Override
    public final boolean V(Object object, int localFieldId, int fieldId) {
        return false;
    }

    /**
     * Ignores sourceId and acts only when a view model is set.
     */
    @Override
    public final void onClick(int sourceId) {
        // numberValue is unboxed below, so a null number throws NullPointerException whenever a
        // view model is present.
        Integer number = this.numberValue;
        HelpAndContactViewModel listenerViewModel = this.viewModel;
        if (listenerViewModel != null) {
            int intValue = number;
            // selectedIndex is updated before the options check, so it stays changed even if that
            // check throws.
            listenerViewModel.selectedIndex.setValue(intValue);
            androidx.lifecycle.MutableLiveData selectionEvent = listenerViewModel.selectionEvent;
            // checkNotNull throws if options holds no value, which stops before selectionEvent is
            // set.
            Intrinsics.checkNotNull(listenerViewModel.options.getValue());
            selectionEvent.setValue(null);
        }
    }

    /**
     * No variable id is handled here, so the public fields change only by direct assignment.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
//CHECKSTYLE.ON: all
