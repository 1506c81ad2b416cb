/*
 * Binds a button-properties screen that includes two child layouts,
 * properties_keyboard_segment_main and properties_keyboard_segment_arrow_num_pad, and pushes its
 * two variables into both children: a ButtonAction segment state and a ButtonPropertiesViewModel.
 * Setters and child-change callbacks only OR bits into dirtyFlags and request a rebind.
 * executeBindings later copies and clears those bits under the lock, forwards whichever variables
 * changed, then runs the children's bindings. invalidateAll, hasPendingBindings and
 * setLifecycleOwner recurse into both children, so the three bindings act as one unit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.jb.bluetoothbuttons.R;
import com.jb.bluetoothbuttons.viewmodels.ButtonPropertiesViewModel;

import app.activity.ButtonAction;

public final class ButtonPropertiesFragmentBinding extends ButtonPropertiesBinding7 {
    /**
     * Built in the static block from the two included layout names, their slots 1 and 2 (the
     * indexes the private constructor reads from bindings) and their layout ids.
     */
    public static final e.d_2 includedLayouts;
    /**
     * Maps the two guidelines to slots 3 and 4. With the root at 0 and the includes at 1 and 2,
     * these fill the five slots, 0 to 4, that the constructor passes to U.
     */
    public static final SparseIntArray viewIdIndexes;
    /**
     * Bits: 0x1 and 0x2 come from V for child changes, 0x4 from setSegmentState, 0x8 from
     * setViewModel and 0x10 from invalidateAll. The field starts with every bit set, and the
     * constructor's invalidateAll replaces that with 0x10.
     */
    public long dirtyFlags = -1L;

    public final ArrowNumPadBinding arrowNumPadBinding;

    static {
        includedLayouts = new e.d_2(5);
        includedLayouts.V(0, new String[]{"properties_keyboard_segment_main", "properties_keyboard_segment_arrow_num_pad"}, new int[]{1, 2}, new int[]{R.layout.properties_keyboard_segment_main, R.layout.properties_keyboard_segment_arrow_num_pad});
        final SparseIntArray sparseIntArray = new SparseIntArray();
        (viewIdIndexes = sparseIntArray).put(R.id.guideline59, 3);
        ButtonPropertiesFragmentBinding.viewIdIndexes.put(R.id.guideline60, 4);
    }

    public ButtonPropertiesFragmentBinding(final View _root) {
        this(_root, U(_root, 5, includedLayouts, viewIdIndexes));
    }

    private ButtonPropertiesFragmentBinding(final View _root, final Object[] bindings) {
        // The included main segment comes from slot 1. The includedArrow field read on the next
        // line is not assigned in this class.
        super(null, _root, null, (PropertiesKeyboardSegmentMainBinding) bindings[1]);
        final ViewDataBinding includedArrow = this.includedArrow;
        if (includedArrow != null) {
            setContainedBinding(includedArrow);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The arrow pad comes from slot 2. It is linked by assigning its mContainingBinding
        // directly, not through setContainedBinding as the main segment is.
        this.arrowNumPadBinding = (ArrowNumPadBinding) bindings[2];
        final ArrowNumPadBinding arrowNumPadBinding = this.arrowNumPadBinding;
        if (arrowNumPadBinding != null) {
            arrowNumPadBinding.mContainingBinding = this;
        }
        _root.setTag(R.id.dataBinding, this);
        // Must come after both children are assigned, because invalidateAll calls invalidateAll on
        // each of them.
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending bits are replaced by 0x10. Both
            // executeBindings masks (0x14 and 0x18) include 0x10, so every variable is pushed
            // again.
            this.dirtyFlags = 16L;
        }
        this.includedArrow.invalidateAll();
        this.arrowNumPadBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Checks this binding's own bits first, then each child in turn, and returns on the
            // first one that has work.
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.includedArrow.hasPendingBindings()) {
            return true;
        }
        if (this.arrowNumPadBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean V(final Object _bindee, final int _code, final int _fizzled) {
        switch (_code) {
            default: {
                return false;
            }
            case 1: {
                final PropertiesKeyboardSegmentMainBinding segmentBinding = (PropertiesKeyboardSegmentMainBinding) _bindee;
                if (_fizzled != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 0x2L;
                    return true;
                }
            }
            case 0: {
                final PropertiesKeyboardSegmentMainBinding segmentBinding = (PropertiesKeyboardSegmentMainBinding) _bindee;
                if (_fizzled != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 0x1L;
                    return true;
                }
            }
        }
    }

    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includedArrow.setLifecycleOwner(lifecycleOwner);
        this.arrowNumPadBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setSegmentState(final ButtonAction segmentState) {
        this.mSegmentState = segmentState;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        // 25 is the id that setVariable routes to this setter.
        this.notifyPropertyChanged(25);
        this.requestRebind();
    }

    @Override
    public final void setViewModel(final ButtonPropertiesViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(56);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copies and clears the bits in one locked step, so a setter that runs during this
            // pass sets bits for the next pass and they are not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final ButtonAction segmentState = this.mSegmentState;
        final ButtonPropertiesViewModel viewModel = this.mViewModel;
        final long viewModelDirty = dirtyFlags & 0x18L;
        // 0x14 is segment state (0x4) or a full invalidate (0x10). Example: after only
        // setSegmentState the bits are 0x4; 0x4 & 0x14 is nonzero so this branch runs, while 0x4 &
        // 0x18 is 0 so the view model branch is skipped.
        if ((dirtyFlags & 0x14L) != 0x0L) {
            // includedArrow must be a PropertiesKeyboardSegmentMainBinding, or this cast throws. Its field and
            // flag 4 are set directly, in the same way as setSegmentState.
            final PropertiesKeyboardSegmentMainBinding keyboardSegment = (PropertiesKeyboardSegmentMainBinding) this.includedArrow;
            keyboardSegment.segmentState = segmentState;
            synchronized (keyboardSegment) {
                keyboardSegment.dirtyFlags |= 4L;
            }
            keyboardSegment.notifyPropertyChanged(25);
            keyboardSegment.requestRebind();
            // The arrow pad takes the value through its public setter rather than by direct field
            // writes.
            this.arrowNumPadBinding.setSegmentState(segmentState);
        }
        // 0x18 is view model (0x8) or a full invalidate (0x10).
        if (viewModelDirty != 0x0L) {
            final PropertiesKeyboardSegmentMainBinding keyboardSegment = (PropertiesKeyboardSegmentMainBinding) this.includedArrow;
            keyboardSegment.viewModel = viewModel;
            synchronized (keyboardSegment) {
                keyboardSegment.dirtyFlags |= 8L;
            }
            keyboardSegment.notifyPropertyChanged(56);
            keyboardSegment.requestRebind();
            this.arrowNumPadBinding.setViewModel(viewModel);
        }
        // Called after both branches, so the values written above are already in place for the
        // children.
        executeBindingsOn(this.includedArrow);
        executeBindingsOn(this.arrowNumPadBinding);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // An argument of the wrong type throws ClassCastException in the cast. Unknown ids return
        // false and change nothing.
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
