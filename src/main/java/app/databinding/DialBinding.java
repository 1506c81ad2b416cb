/*
 * Applies a dial control's label, description, controller type and input kind to the dial view
 * through CommonUtils.applyButtonConfig, and clears the value text. Setters store a value, OR in a
 * dirty bit, notify an id and request a rebind. executeBindings takes and clears the bits under
 * the lock, then reruns the whole dial setup when any of its inputs or the full-refresh bit 0x40
 * is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.jb.bluetoothbuttons.R;
import com.jb.bluetoothbuttons.buttons.Dial;

import app.binding.BindingAdapters;
import app.controls.ControllerType;
import app.ble.util.CommonUtils;
import app.profile2.InputKind;

public final class DialBinding extends DialBindingBase {
    /**
     * Maps view ids to slots 2 to 11. The constructor in this class takes its views directly and
     * does not read this map.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.dial_image, 2);
        VIEW_IDS.put(R.id.guideline2, 3);
        VIEW_IDS.put(R.id.guideline3, 4);
        VIEW_IDS.put(R.id.guideline4, 5);
        VIEW_IDS.put(R.id.guideline5, 6);
        VIEW_IDS.put(R.id.guideline26, 7);
        VIEW_IDS.put(R.id.guideline27, 8);
        VIEW_IDS.put(R.id.guideline28, 9);
        VIEW_IDS.put(R.id.guideline29, 10);
        VIEW_IDS.put(R.id.layout_label, 11);
    }

    /**
     * Dirty bits: description 0x1, controller 0x8, gameControl 0x10, label 0x20, and 0x40 for a
     * full refresh. The value starts at 0, so nothing is pending until a setter or invalidateAll
     * runs.
     */
    public long dirtyFlags;

    public DialBinding(Object component, View rootView, final Dial dialView, final TextView viewText) {
        // This constructor calls neither mapBindings nor invalidateAll; the caller supplies both
        // views.
        super(component, rootView, dialView, viewText);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        String itemDescription = this.description;
        ControllerType profile = this.controller;
        InputKind gameControl = this.gameControl;
        String itemLabel = this.label;
        // 121 is 0x79, which is the description, controller, input kind and label bits plus 0x40.
        // Example: setLabel alone sets 0x20, and 0x20 & 121 is nonzero, so both calls rerun with
        // the current values even though only the label changed.
        if ((dirtyFlags & 121) != 0) {
            CommonUtils.applyButtonConfig(dialView, gameControl, itemLabel, profile, false);
            // The last argument tells the two calls apart: false goes with the label and true with
            // the description.
            CommonUtils.applyButtonConfig(dialView, gameControl, itemDescription, profile, true);
        }
        if ((dirtyFlags & 66) != 0) {
            // 66 is 0x42, so bit 0x2 or a full refresh sets the value text to null.
            BindingAdapters.setText(this.valueText, null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with the full-refresh bit, so the next pass runs both branches.
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean V(Object object, int fieldId, int switch_value) {
        return false;
    }

    @Override
    public void setDescription(String Text) {
        this.description = Text;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public void setController(ControllerType ControllerType) {
        this.controller = ControllerType;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(32);
        requestRebind();
    }

    @Override
    public void setGameControl(InputKind kind) {
        // the passed value is stored, this binding shows the requested control kind
        this.gameControl = kind;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public void setLabel(String Text) {
        this.label = Text;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 5, 32, 2 and 4 map to the four setters; any other id returns false.
        if (variableId == 5) {
            setDescription((String) variable);
        } else if (variableId == 32) {
            setController((ControllerType) variable);
        } else if (variableId == 2) {
            setGameControl((InputKind) variable);
        } else if (variableId == 4) {
            setLabel((String) variable);
        } else {
            return false;
        }
        return true;
    }
}
