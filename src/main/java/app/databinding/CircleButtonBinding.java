/*
 * Binds five values onto a CircleButton and its label: icon, title, subtitle, badge count and
 * color scheme. Each setter stores its value, sets its own bit in mDirtyFlags and then calls x and
 * X. N later takes and clears the flags and pushes only the values whose bits are set, while bit
 * 32 from S forces every value through.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.jb.bluetoothbuttons.R;
import com.jb.bluetoothbuttons.buttons.CircleButton;

import app.binding.BindingAdapters;
import app.controls.ControllerType;
import app.profile2.InputKind;
import app.ble.util.CommonUtils;

public final class CircleButtonBinding extends CircleItemBinding {

    /**
     * Maps layout ids to slots 2 to 6 for views that carry an id but no bound value.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Bits are 1 subtitle, 2 badge count, 4 color scheme, 8 title, 16 icon and 32 full rebind;
     * every read and write goes through synchronized(this).
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline2, 2);
        sViewsWithIds.put(R.id.guideline3, 3);
        sViewsWithIds.put(R.id.guideline4, 4);
        sViewsWithIds.put(R.id.guideline5, 5);
        sViewsWithIds.put(R.id.layout_label, 6);
    }

    public CircleButtonBinding(
            Object _bindingComponent,
            View _root,
            CircleButton circleButton,
            TextView label
    ) {
        super(_bindingComponent, _root, circleButton, label);
    }

    @Override
    public void N() {
        long _dirtyFlags;
        // Flags are copied and cleared under the lock, so a setter running during this pass sets a
        // fresh bit for a later pass instead of being lost.
        synchronized (this) {
            _dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        String mSubtitle = this.mSubtitle;
        Integer mBadgeCount = this.mBadgeCount;
        ControllerType mColorScheme = this.mColorScheme;
        String mTitle = this.mTitle;
        InputKind mIcon = this.mIcon;

        // 33 is subtitle bit 1 plus full-rebind bit 32, so the label text updates only on those.
        // For example, setBadgeCount alone leaves flags at 2, and 2 & 33 = 0 leaves the label
        // untouched.
        long _langOffset = 33L;
        long _labelOperator = _dirtyFlags & _langOffset;

        // 60 combines color scheme 4, title 8, icon 16 and full 32; any one of them reapplies the
        // whole config, because applyButtonConfig takes icon, title and scheme together.
        boolean _langValue = (_dirtyFlags & 60L) != 0L;

        if ((34L & _dirtyFlags) != 0L) {
            // A null badge count skips updateIcon, leaving whatever badge was shown before.
            if (mBadgeCount != null) {
                int value = mBadgeCount;
                if (circleButton != null) {
                    circleButton.updateIcon(value);
                }
            }
        }

        if (_langValue) {
            CommonUtils.applyButtonConfig(
                    circleButton,
                    mIcon,
                    mTitle,
                    mColorScheme,
                    false
            );
        }

        if (_labelOperator != 0L) {
            BindingAdapters.setText(label, mSubtitle);
        }
    }

    @Override
    public boolean Q() {
        synchronized (this) {
            // Reports pending work without clearing it.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void S() {
        synchronized (this) {
            // Plain assignment rather than OR, since bit 32 already selects every value in N.
            mDirtyFlags = 32L;
        }
        X();
    }

    @Override
    public boolean V(
            Object _signatureHint,
            int _fieldIndex,
            int _descriptorOrNull
    ) {
        // No observable fields are bound here, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    public void setIcon(InputKind _singleArg) {
        this.mIcon = _singleArg;
        synchronized (this) {
            mDirtyFlags |= 16L;
        }

        // The number passed matches the variable id that setVariable maps to this setter.
        x(2);
        super.X();
    }

    @Override
    public void setTitle(String _singleArg) {
        this.mTitle = _singleArg;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }

        x(3);
        super.X();
    }

    @Override
    public void setSubtitle(String _singleArg) {
        this.mSubtitle = _singleArg;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }

        x(8);
        super.X();
    }

    @Override
    public void setBadgeCount(Integer _singleArg) {
        this.mBadgeCount = _singleArg;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }

        x(17);
        super.X();
    }

    @Override
    public void setColorScheme(ControllerType _singleArg) {
        this.mColorScheme = _singleArg;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }

        x(32);
        super.X();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false so the caller knows the value was not taken; a value of the
        // wrong type fails its cast with ClassCastException.
        if (variableId == 2) {
            setIcon((InputKind) variable);
        } else if (variableId == 3) {
            setTitle((String) variable);
        } else if (variableId == 8) {
            setSubtitle((String) variable);
        } else if (variableId == 17) {
            setBadgeCount((Integer) variable);
        } else if (variableId == 32) {
            setColorScheme((ControllerType) variable);
        } else {
            return false;
        }
        return true;
    }
}
