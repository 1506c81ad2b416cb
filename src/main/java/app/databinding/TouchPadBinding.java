/*
 * Binds a touch-pad control. An index pushes a new icon into touchPad, a ControllerType is applied
 * to it through CommonUtils.applyButtonConfig, and the label text is set to null. setIndex and
 * setConfig record bits 2 and 4 in mDirtyFlags, invalidateAll sets 32, and executeBindings
 * consumes the bits. V always returns false, so only the setters and invalidateAll mark anything
 * for the next pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import app.ble.util.CommonUtils;
import app.binding.BindingAdapters;
import app.controls.BaseControlButton;
import app.controls.ControllerType;
import com.jb.bluetoothbuttons.R;
import com.jb.bluetoothbuttons.buttons.TouchPad;

public final class TouchPadBinding extends TitleSection {
    public long mDirtyFlags;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline2, 2);
        sViewsWithIds.put(R.id.guideline3, 3);
        sViewsWithIds.put(R.id.guideline4, 4);
        sViewsWithIds.put(R.id.guideline5, 5);
        sViewsWithIds.put(R.id.layout_label, 6);
    }

    public TouchPadBinding(Object obj, View view, TouchPad touchPad, TextView textView) {
        super(obj, view, touchPad, textView);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // 34 is 32|2 and 60 is 32|16|8|4. A full rebind therefore refreshes icon, configuration
        // and label, while setIndex and setConfig each refresh only their own part.
        Number index = this.mindex;
        ControllerType controllerType = this.mtouchConfig;
        long labelDirty = 33 & dirtyFlags;
        long configDirty = dirtyFlags & 60;
        if ((dirtyFlags & 34) != 0) {
            BaseControlButton buttonView = this.touchPad;
            // A null index or null touchPad skips the icon update; otherwise the int value goes to
            // updateIcon.
            if (index != null) {
                int iconIndex = index.intValue();
                if (buttonView != null) {
                    buttonView.updateIcon(iconIndex);
                }
            }
        }
        if (configDirty != 0) {
            CommonUtils.applyButtonConfig(this.touchPad, null, null, controllerType, Boolean.FALSE);
        }
        // 33 is 32|1, so the label is set to null on a full rebind.
        if (labelDirty != 0) {
            BindingAdapters.setText(this.labelText, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public final boolean V(Object object, int localFieldId, int fieldId) {
        return false;
    }

    @Override
    public final void setIndex(Integer index) {
        this.mindex = index;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        x(17);
        requestRebind();
    }

    @Override
    public final void setConfig(ControllerType controllerType) {
        this.mtouchConfig = controllerType;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        x(32);
        requestRebind();
    }

    /**
     * Id 17 takes an Integer index and 32 a ControllerType. A value of the wrong type throws
     * ClassCastException, and any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 17) {
            setIndex((Integer) variable);
        } else if (variableId == 32) {
            setConfig((ControllerType) variable);
        } else {
            return false;
        }
        return true;
    }
}
