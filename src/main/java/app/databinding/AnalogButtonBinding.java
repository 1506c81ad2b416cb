/*
 * Binds an Analog button view and its label to three variables: profile, name and settings. Each
 * setter stores its value, sets its own bit in dirtyFlags, then calls x with the variable id and
 * calls X. N takes the mask and clears it under the lock, then pushes only the changed values to
 * the views. S seeds the mask with bit 0x20, so the first N pass applies the button config and
 * clears the label.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import app.ble.util.CommonUtils;
import app.controls.ControllerType;
import app.profile2.InputKind;

import com.jb.bluetoothbuttons.R;
import com.jb.bluetoothbuttons.buttons.Analog;

import app.binding.BindingAdapters;

//CHECKSTYLE.OFF: all
public final class AnalogButtonBinding extends app.databinding.AnalogBinding {

    /**
     * Maps each view id to a slot number from 2 to 10.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Pending-change bits: 0x4 is settings, 0x8 is name, 0x10 is profile and 0x20 is the full
     * refresh from S. Every read and write happens inside synchronized(this).
     */
    public long dirtyFlags;

    static {
        viewIds.put(R.id.guideline2, 2);
        viewIds.put(R.id.guideline3, 3);
        viewIds.put(R.id.guideline4, 4);
        viewIds.put(R.id.guideline5, 5);
        viewIds.put(R.id.guideline30, 6);
        viewIds.put(R.id.guideline31, 7);
        viewIds.put(R.id.guideline32, 8);
        viewIds.put(R.id.guideline33, 9);
        viewIds.put(R.id.layout_label, 10);
    }

    public AnalogButtonBinding(Object bindingComponent, View root, Analog analog, TextView label) {
        super(bindingComponent, root, analog, label);
    }

    @Override
    public final void N() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing inside the lock means a setter that runs during the rest of N sets its bit
            // again, and a later pass picks it up.
            this.dirtyFlags = 0L;
        }
        ControllerType settings = mSettings;
        java.lang.String bindingStrings = name;
        InputKind profile = mProfile;
        // Only bit 0x20 from S or bit 0x1 clear the label. For example, after setName alone the
        // mask is 0x8, and 0x8 & 0x21 is 0, so the label is left alone.
        long labelFlags = 0x21L & dirtyFlags;
        Analog analog = this.analog;

        // 0x3c covers all four bits this class sets, so any setter or the initial pass reapplies
        // the whole config from the current field values.
        if ((dirtyFlags & 0x3cL) != 0L) {
            CommonUtils.applyButtonConfig(analog, profile, bindingStrings, settings, Boolean.FALSE);
        }
        if (labelFlags != 0L) {
            BindingAdapters.setText(label, null);
        }
    }
    /**
     * Reports whether any change bit is still pending.
     */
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
            dirtyFlags = 0x20L;
        }
        X();
    }

    /**
     * No observable fields are tracked, so a change notice never marks this binding dirty.
     */
    @Override
    public final boolean V(Object object, int localFieldId, int fieldId) {
        return false;
    }

    // The argument is ignored; the analog game control is always bound.
    @Override
    public final void setProfile(InputKind profile) {
        this.mProfile = InputKind.GAME_CONTROL_ANALOG;
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
        }
        x(2);
        X();
    }

    @Override
    public final void setName(String name) {
        this.name = name;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        x(3);
        X();
    }

    @Override
    public final void setSettings(ControllerType mSettings) {
        this.mSettings = mSettings;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        x(32);
        X();
    }

    /**
     * Ids 2, 3 and 32 are the same ids the setters pass to x. Any other id returns false as not
     * handled.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 2) {
            setProfile((InputKind) variable);
        } else if (variableId == 3) {
            setName((String) variable);
        } else if (variableId == 32) {
            setSettings((ControllerType) variable);
        } else {
            return false;
        }
        return true;
    }
}
//CHECKSTYLE.ON: all
