/*
 * Binds a compacted button-properties screen made of two included layouts, a main segment and an
 * arrow/num-pad segment, and passes the segment state and view model down to them. Each setter
 * stores a value, sets a bit in dirtyFlags and calls x and X. N later reads and clears those bits
 * under the lock and copies only the changed values into the children. S, Q and setLifecycleOwner
 * also reach both included bindings, so the children are reset, inspected and given an owner
 * together with this binding.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.j_2;
import androidx.lifecycle.LifecycleOwner;

import com.jb.bluetoothbuttons.R;
import com.jb.bluetoothbuttons.viewmodels.ButtonPropertiesViewModel;

import app.activity.ButtonAction;

public final class ButtonPropertiesContentBinding extends ButtonPropertiesBinding7 {
    /**
     * Registers, through V with first argument 0, the two included layout names, the slots 1 and 2
     * they fill in the bindings array, and their layout resources.
     */
    public static final e.d_2 INCLUDES;
    public final ArrowNumPadBinding arrowNumPad;
    /**
     * Starts with every bit set, but the constructor's S call replaces it with 16 before any
     * setter runs.
     */
    public long dirtyFlags = -1L;

    static {
        INCLUDES = new e.d_2(3);
        INCLUDES.V(0, new String[]{"properties_keyboard_segment_main_compacted", "properties_keyboard_segment_arrow_num_pad"}, new int[]{1, 2}, new int[]{R.layout.properties_keyboard_segment_main_compacted, R.layout.properties_keyboard_segment_arrow_num_pad});
    }

    public ButtonPropertiesContentBinding(final View root) {
        this(root, j_2.U(root, 3, ButtonPropertiesContentBinding.INCLUDES, null));
    }

    private ButtonPropertiesContentBinding(final View root, final Object[] bindings) {
        // Slot 1 holds the main segment. The base's includedArrow is given null and the arrow
        // segment is kept in arrowNumPad instead, so code here never uses includedArrow.
        super(null, root, (ButtonPropertiesBinding6) bindings[1], null);
        if (this.includedMain != null) {
            this.includedMain.j = this;
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.arrowNumPad = (ArrowNumPadBinding) bindings[2];
        if (this.arrowNumPad != null) {
            this.arrowNumPad.j = this;
        }
        root.setTag(R.id.dataBinding, this);
        // S must run last, after both child fields are assigned, because it calls S on each child.
        this.S();
    }

    @Override
    public final void N() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final ButtonAction mSegmentState = this.mSegmentState;
        final ButtonPropertiesViewModel mViewModel = this.mViewModel;
        // Bits: 0x1 and 0x2 come from V, 0x4 from setSegmentState, 0x8 from setViewModel and 0x10
        // from S. So 0x14 means segment state or full refresh, and 0x18 means view model or full
        // refresh. After S (16) both branches run; after setViewModel alone (0x8) only the
        // view-model branch does.
        final boolean b = (dirtyFlags & 0x18L) != 0x0L;
        if ((dirtyFlags & 0x14L) != 0x0L) {
            // Update the included main segment in place
            final PropertiesKeyboardSegmentMainCompactedBinding includedMain = (PropertiesKeyboardSegmentMainCompactedBinding) this.includedMain;
            // The child field is written directly, then the child's 0x4 bit is set under its own
            // lock and x(25) and X are called on it, the same steps this class's setSegmentState
            // takes.
            includedMain.mSegmentState = mSegmentState;
            synchronized (includedMain) {
                includedMain.dirtyFlags |= 0x4L;
            }
            includedMain.x(25);
            includedMain.X();
            this.arrowNumPad.setSegmentState(mSegmentState);
        }
        if (b) {
            final PropertiesKeyboardSegmentMainCompactedBinding includedMain = (PropertiesKeyboardSegmentMainCompactedBinding) this.includedMain;
            // The same pattern for the view model, using bit 0x8 and id 56 as setViewModel here
            // does.
            includedMain.mViewModel = mViewModel;
            synchronized (includedMain) {
                includedMain.dirtyFlags |= 0x8L;
            }
            includedMain.x(56);
            includedMain.X();
            this.arrowNumPad.setViewModel(mViewModel);
        }
        // Both children get O on every pass, whether or not either branch above ran.
        this.includedMain.O();
        this.arrowNumPad.O();
    }

    @Override
    public final boolean Q() {
        synchronized (this) {
            if (this.dirtyFlags != 0x0L) {
                return true;
            }
        }
        if (this.includedMain.Q()) {
            return true;
        }
        if (this.arrowNumPad.Q()) {
            return true;
        }
        return false;
    }

    @Override
    public final void S() {
        synchronized (this) {
            this.dirtyFlags = 16L;
        }
        this.includedMain.S();
        this.arrowNumPad.S();
        this.X();
    }

    @Override
    public final boolean V(final Object o, final int n, int n2) {
        switch (n) {
            case 0: {
                final ButtonPropertiesBinding6 buttonPropertiesBinding6 = (ButtonPropertiesBinding6) o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                        n2 = 1;
                    }
                }
                else {
                    n2 = 0;
                }
                return n2 != 0;
            }
            case 1: {
                final ButtonPropertiesBinding5 buttonPropertiesBinding5 = (ButtonPropertiesBinding5) o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x2L;
                        n2 = 1;
                    }
                }
                else {
                    n2 = 0;
                }
                return n2 != 0;
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includedMain.a0(lifecycleOwner);
        this.arrowNumPad.a0(lifecycleOwner);
    }

    @Override
    public final void setSegmentState(final ButtonAction mSegmentState) {
        this.mSegmentState = mSegmentState;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        this.x(25);
        this.X();
    }

    @Override
    public final void setViewModel(final ButtonPropertiesViewModel mViewModel) {
        this.mViewModel = mViewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
        }
        this.x(56);
        this.X();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 25) {
            setSegmentState((ButtonAction) variable);
        } else if (variableId == 56) {
            setViewModel((ButtonPropertiesViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
