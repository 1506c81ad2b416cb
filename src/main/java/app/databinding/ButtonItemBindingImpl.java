/*
 * Concrete binding for one button item. Each setter stores its value, marks a dirty bit and asks
 * for a rebind. executeBindings later reads and clears those bits in one synchronized step, then
 * pushes only the dirty values onto the button and its label. The bits are 1 text, 2 color, 4
 * style, 8 title and 16 state, with 32 meaning a full refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import app.binding.BindingAdapters;
import app.controls.BaseControlButton;
import app.controls.ControllerType;
import app.ble.util.CommonUtils;
import app.profile2.InputKind;

import com.jb.bluetoothbuttons.R;
import com.jb.bluetoothbuttons.buttons.Button;

public final class ButtonItemBindingImpl extends ButtonControlBinding {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at 0, so nothing is pending until a setter or invalidateAll runs; it is read and
     * written only under this object's lock.
     */
    public long dirtyFlags = 0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.guideline2, 2);
        sViewsWithIds.put(R.id.guideline3, 3);
        sViewsWithIds.put(R.id.guideline4, 4);
        sViewsWithIds.put(R.id.guideline5, 5);
        sViewsWithIds.put(R.id.layout_label, 6);
    }

    public ButtonItemBindingImpl(Object obj, View view, Button button, TextView textView) {
        super(obj, view, button, textView);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so a setter running meanwhile sets its bit for the
        // next pass instead of having it lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String text = this.text;
        Number color = this.color;
        ControllerType style = this.style;
        String title = this.title;
        InputKind state = this.state;
        long textDirty = dirtyFlags & 33;
        // Style, title and state all feed one bindButton call, so a change to any of them rebinds
        // the button with all three. For example, setTitle alone gives 8 & 60 = 8, while 8 & 33 =
        // 0 leaves the label untouched.
        long buttonDirty = dirtyFlags & 60;
        if ((dirtyFlags & 34) != 0) {
            BaseControlButton baseControlButton = this.button;
            // A null color leaves the current icon as it is.
            if (color != null) {
                int colorValue = color.intValue();
                if (baseControlButton != null) {
                    baseControlButton.updateIcon(colorValue);
                }
            }
        }
        if (buttonDirty != 0) {
            CommonUtils.bindButton(this.button, state, title, style, Boolean.FALSE);
        }
        if (textDirty != 0) {
            BindingAdapters.setText(this.labelView, text);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            try {
                if (this.dirtyFlags != 0) {
                    return true;
                }
                return false;
            } finally {
            }
        }
    }

    @Override
    public final void invalidateAll() {
        // Assigns rather than ORs; every mask in executeBindings includes 32, so this one bit
        // makes the next pass redraw all three groups.
        synchronized (this) {
            this.dirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public final boolean V(Object obj, int fieldIndex, int fieldId) {
        return false;
    }

    @Override
    public final void setColor(Integer num) {
        this.color = num;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }

    @Override
    public final void setState(InputKind inputKind) {
        this.state = inputKind;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public final void setStyle(ControllerType controllerType) {
        this.style = controllerType;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(32);
        requestRebind();
    }

    @Override
    public final void setText(String str) {
        this.text = str;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override
    public final void setTitle(String str) {
        this.title = str;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 17) {
            setColor((Integer) variable);
        } else if (variableId == 2) {
            setState((InputKind) variable);
        } else if (variableId == 32) {
            setStyle((ControllerType) variable);
        } else if (variableId == 8) {
            setText((String) variable);
        } else if (variableId == 3) {
            setTitle((String) variable);
        } else {
            return false;
        }
        return true;
    }
}
