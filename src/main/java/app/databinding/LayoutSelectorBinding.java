/*
 * Binds one layout selector to a ControllerType profile. setProfile records the profile and sets
 * bit 0x1, and S sets bit 0x2 for an initial pass. N applies the configuration to the selector
 * when either bit is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

import app.ble.util.CommonUtils;
import app.controls.ControllerType;
import com.jb.bluetoothbuttons.R;
import com.jb.bluetoothbuttons.buttons.LayoutSelector;

public final class LayoutSelectorBinding extends LayoutSelectorBindingBase {

    /**
     * Starts at 0 because the constructor neither sets it nor calls S. Q therefore reports nothing
     * pending until S or setProfile runs.
     */
    public long dirtyFlags;

    @Nullable
    public static final android.util.SparseIntArray VIEW_INDICES;

    // Views included
    static {
        VIEW_INDICES = new android.util.SparseIntArray();
        VIEW_INDICES.put(R.id.guideline2, 1);
        VIEW_INDICES.put(R.id.guideline3, 2);
        VIEW_INDICES.put(R.id.guideline4, 3);
        VIEW_INDICES.put(R.id.guideline5, 4);
        VIEW_INDICES.put(R.id.layout_label, 5);
    }

    @Override
    public final void N() {
        long dirtyFlags;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ControllerType profile = this.profile;

        // The flag passed on is always false and the two middle arguments are always null, so only
        // the profile varies between passes.
        Boolean isVisible = Boolean.FALSE;

        if ((dirtyFlags & 0x3L) != 0) {
            // Liaison des objets
            CommonUtils.applyButtonConfig(
                    this.selector, null, null,
                    profile, isVisible);
        }
    }

    @Override
    public final boolean Q() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void S() {
        synchronized (this) {
            // Replaces any pending bits with 0x2. The 0x3 mask in N still matches, so the profile
            // is applied regardless.
            dirtyFlags = 0x2L;
        }
        X();
    }

    @Override
    public final boolean V(Object localFieldObj, int localFieldId, int bitMask) {
        return false;
    }

    @Override
    public final void setProfile(@Nullable ControllerType profile) {
        this.profile = profile;

        synchronized (this) {
            dirtyFlags |= 0x1L;
        }

        x(32);
        super.X();
    }

    public LayoutSelectorBinding(Object keyboard, View root, LayoutSelector selector) {
        super(keyboard, root, selector);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 32 is handled; any other id returns false.
        if (variableId == 32) {
            setProfile((ControllerType) variable);
        } else {
            return false;
        }
        return true;
    }
}
