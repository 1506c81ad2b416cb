/*
 * Keeps the layout editor's resize handles, pan area, pan icon and highlight in step with a
 * LayoutEditorViewModel. Changes are recorded as bits in mDirtyFlags: V sets bit 1<<n for field
 * ids 0 to 4, setViewModel sets 0x20 and S sets 0x40. N takes and clears the bits under the lock,
 * recomputes only the values whose mask overlaps them and pushes each one through CommonUtils. A
 * change therefore has to set its bit before N runs, or it is skipped.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.j_2;
import androidx.lifecycle.LiveData;

import com.jb.bluetoothbuttons.R;
import com.jb.bluetoothbuttons.viewmodels.LayoutEditorViewModel;

import app.controls.BaseControlButton;
import app.controls.ConnectionState;
import app.ble.GestureMode;
import app.ble.TouchResizeListener;
import app.ble.util.CommonUtils;

/**
 * mViewModel and the handle views are inherited from ToolbarBinding; the only state this class
 * adds is the flag word.
 */
public final class LayoutEditorBinding5
        extends ToolbarBinding {
    /**
     * Maps the guideline ids and guide_highlight to the fixed indexes 23 through 35, in the order
     * listed; N never reads these views.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Pending-change bits, read and written only under this object's lock. 0x01 to 0x10 match the
     * ids N passes to b0 with the selected-view, edit-mode, highlight, locked and dragging
     * LiveData, 0x20 marks a new view model and 0x40 marks everything.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline86, 23);
        sViewsWithIds.put(R.id.guideline92, 24);
        sViewsWithIds.put(R.id.guideline94, 25);
        sViewsWithIds.put(R.id.guideline96, 26);
        sViewsWithIds.put(R.id.guideline99, 27);
        sViewsWithIds.put(R.id.guideline100, 28);
        sViewsWithIds.put(R.id.guideline87, 29);
        sViewsWithIds.put(R.id.guideline91, 30);
        sViewsWithIds.put(R.id.guideline93, 31);
        sViewsWithIds.put(R.id.guideline95, 32);
        sViewsWithIds.put(R.id.guideline97, 33);
        sViewsWithIds.put(R.id.guideline98, 34);
        sViewsWithIds.put(R.id.guide_highlight, 35);
    }

    /**
     * Passes every view to ToolbarBinding in the same order. Most arguments share the View type,
     * so a swapped pair would still compile and only show up as the wrong handle moving.
     */
    public LayoutEditorBinding5(Object object, View view, View view2, View view3, View view4, View view5, View view6, View view7, View view8, View view9, ImageView imageView, View view10, View view11, View view12, View view13, View view14, View view15, View view16, View view17, View view18, View view19, View view20, View view21, View view22, ConstraintLayout constraintLayout) {
        super(object, view, view2, view3, view4, view5, view6, view7, view8, view9, imageView, view10, view11, view12, view13, view14, view15, view16, view17, view18, view19, view20, view21, view22, constraintLayout);
    }

    /**
     * True while any bit is pending, including the 0x40 that S sets.
     */
    @Override
    public final boolean Q() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Assigns 0x40 rather than OR-ing it in. Every mask in N contains 0x40, so the next pass
     * recomputes and reapplies every view.
     */
    @Override
    public final void S() {
        synchronized (this) {
            this.mDirtyFlags = 64L;
        }
        this.X();
    }

    /**
     * Marks a bit and returns true only for field ids 0 to 4 reported with n11 equal to 0; any
     * other id or n11 value returns false. Example: id 3 sets 0x08, which lies in masks 0x6b,
     * 0x7b, 0x7a and 0x6a but not 0x60 or 0x64, so the next N leaves the touch listeners and the
     * highlight untouched.
     */
    @Override
    public final boolean V(Object object, int n10, int n11) {
        boolean changed = false;
        switch (n10) {
            default: {
                return false;
            }
            case 4: {
                if (n11 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x10L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 3: {
                if (n11 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 8L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 2: {
                if (n11 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 1: {
                if (n11 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 0: {
                if (n11 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1L;
                        changed = true;
                    }
                }
                return changed;
            }
        }
    }

    @Override
    public final void N() {
        long l10;
        synchronized (this) {
            // Snapshotting and clearing under the lock means a change flagged while this pass runs
            // sets a fresh bit for the next pass instead of being wiped.
            l10 = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // With a null view model, stretchableShape, sizeMode and panMode all come out false and
        // touchListener is null.
        LayoutEditorViewModel viewModel = this.mViewModel;
        Boolean defaultValue = null;
        boolean showPanArea;
        boolean showHighlight;
        TouchResizeListener touchListener;
        boolean showStretchHandles;
        boolean showPanIcon;
        boolean showSizeHandles;
        if ((0x7fL & l10) != 0L) {
            // 0x6b covers the selected view, edit mode, locked, new-model and full-refresh bits,
            // everything the stretch handles depend on.
            long stretchFlags = l10 & 0x6bL;
            boolean stretchableShape;
            if (stretchFlags != 0L) {
                LiveData selectedControl;
                if (viewModel != null) {
                    selectedControl = viewModel.getSelectedView();
                } else {
                    selectedControl = null;
                }
                this.b0(0, selectedControl);
                BaseControlButton control;
                if (selectedControl != null) {
                    control = (BaseControlButton) selectedControl.getValue();
                } else {
                    control = null;
                }
                // Round controls can only be resized uniformly.
                if (viewModel != null && (control != null ? control.getType() : null) != ConnectionState.DIAL
                        && (control != null ? control.getType() : null) != ConnectionState.ANALOG
                        && (control != null ? control.getType() : null) != ConnectionState.BUTTON_CIRCLE) {
                    // With a view model but nothing selected, control is null and its type reads
                    // as null, which matches none of the three round types, so the shape counts as
                    // stretchable.
                    stretchableShape = true;
                } else {
                    stretchableShape = false;
                }
            } else {
                stretchableShape = false;
            }
            boolean panMode;
            boolean unlocked;
            // 0x7b adds the dragging bit because the pan icon, computed further down, needs
            // panMode and unlocked from this block.
            if ((0x7bL & l10) != 0L) {
                LiveData editMode;
                LiveData locked;
                if (viewModel != null) {
                    editMode = viewModel.getEditMode();
                    locked = viewModel.isLocked();
                } else {
                    editMode = null;
                    locked = null;
                }
                this.b0(1, editMode);
                this.b0(3, locked);
                GestureMode mode;
                if (editMode != null) {
                    mode = (GestureMode) editMode.getValue();
                } else {
                    mode = null;
                }
                Boolean lockedValue = locked != null ? (Boolean) locked.getValue() : null;
                boolean sizeMode;
                // SIZE mode only counts when the stretch mask is set. On a dragging-only change
                // (0x10), sizeMode stays false, but no size or stretch block runs on that bit
                // anyway.
                if (stretchFlags != 0L && mode == GestureMode.SIZE) {
                    sizeMode = true;
                } else {
                    sizeMode = false;
                }
                if ((l10 & 0x7aL) != 0L && mode == GestureMode.PAN) {
                    panMode = true;
                } else {
                    panMode = false;
                }
                unlocked = !j_2.Z(lockedValue);
                if ((l10 & 0x6aL) != 0L) {
                    // Example: unlocked true in PAN mode gives panAllowed true and sizeAllowed
                    // false, so the pan area and the size handles get opposite inputs.
                    Boolean panAllowed = unlocked & panMode;
                    Boolean sizeAllowed = unlocked & sizeMode;
                    showPanArea = j_2.Z(panAllowed);
                    showSizeHandles = j_2.Z(sizeAllowed);
                } else {
                    showPanArea = false;
                    showSizeHandles = false;
                }
                if (stretchFlags != 0L) {
                    // Needs all three together: a stretchable shape, unlocked and SIZE mode. A
                    // locked editor or a round control makes this false even in SIZE mode.
                    showStretchHandles = stretchableShape & unlocked & sizeMode;
                } else {
                    showStretchHandles = false;
                }
            } else {
                // These defaults only reach apply blocks whose masks are also clear, because 0x6b,
                // 0x6a and 0x7a are all subsets of 0x7b.
                showStretchHandles = false;
                panMode = false;
                unlocked = false;
                showPanArea = false;
                showSizeHandles = false;
            }
            // touchListener is a plain field, not LiveData, so it is reread only on a new view
            // model or a full refresh.
            if ((l10 & 0x60L) != 0L && viewModel != null) {
                touchListener = viewModel.touchListener;
            } else {
                touchListener = null;
            }
            if ((l10 & 0x64L) != 0L) {
                LiveData highlightVisible;
                if (viewModel != null) {
                    highlightVisible = viewModel.highlightVisible;
                } else {
                    highlightVisible = null;
                }
                this.b0(2, highlightVisible);
                showHighlight = safeUnbox(highlightVisible != null ? (Boolean) highlightVisible.getValue() : null);
            } else {
                showHighlight = false;
            }
            if ((l10 & 0x7aL) != 0L) {
                LiveData moving;
                if (viewModel != null) {
                    moving = viewModel.isDragging();
                } else {
                    moving = null;
                }
                this.b0(4, moving);
                // ANDs not-dragging with unlocked and panMode, so a drag in progress, a lock or a
                // non-PAN mode each make the argument false. The dragging bit 0x10 alone is enough
                // to recompute it.
                showPanIcon = safeUnbox(!safeUnbox(moving != null ? (Boolean) moving.getValue() : defaultValue) & unlocked
                        & panMode);
            } else {
                showPanIcon = false;
            }
        } else {
            // Nothing is pending, so these defaults are set but no apply block below runs.
            touchListener = null;
            showSizeHandles = false;
            showPanIcon = false;
            showStretchHandles = false;
            showHighlight = false;
            showPanArea = false;
        }
        // Stretch handles 1 to 8 all follow the single showStretchHandles value.
        if ((0x6bL & l10) != 0L) {
            CommonUtils.setVisibleAndFocus(this.stretchHandle1, showStretchHandles);
            CommonUtils.setVisibleAndFocus(this.stretchHandle2, showStretchHandles);
            CommonUtils.setVisibleAndFocus(this.stretchHandle3, showStretchHandles);
            CommonUtils.setVisibleAndFocus(this.stretchHandle4, showStretchHandles);
            CommonUtils.setVisibleAndFocus(this.stretchHandle5, showStretchHandles);
            CommonUtils.setVisibleAndFocus(this.stretchHandle6, showStretchHandles);
            CommonUtils.setVisibleAndFocus(this.stretchHandle7, showStretchHandles);
            CommonUtils.setVisibleAndFocus(this.stretchHandle8, showStretchHandles);
        }
        // Every handle, the pan icon and the pan area share the view model's single touch
        // listener; they all receive null when there is no view model.
        if ((0x60L & l10) != 0L) {
            CommonUtils.setTouchListener(this.stretchHandle1, touchListener);
            CommonUtils.setTouchListener(this.stretchHandle2, touchListener);
            CommonUtils.setTouchListener(this.sizeHandle1, touchListener);
            CommonUtils.setTouchListener(this.sizeHandle2, touchListener);
            CommonUtils.setTouchListener(this.sizeHandle3, touchListener);
            CommonUtils.setTouchListener(this.sizeHandle4, touchListener);
            CommonUtils.setTouchListener(this.sizeHandle5, touchListener);
            CommonUtils.setTouchListener(this.sizeHandle6, touchListener);
            CommonUtils.setTouchListener(this.panIcon, touchListener);
            CommonUtils.setTouchListener(this.panArea, touchListener);
            CommonUtils.setTouchListener(this.stretchHandle3, touchListener);
            CommonUtils.setTouchListener(this.stretchHandle4, touchListener);
            CommonUtils.setTouchListener(this.stretchHandle5, touchListener);
            CommonUtils.setTouchListener(this.stretchHandle6, touchListener);
            CommonUtils.setTouchListener(this.stretchHandle7, touchListener);
            CommonUtils.setTouchListener(this.stretchHandle8, touchListener);
            CommonUtils.setTouchListener(this.sizeHandle7, touchListener);
            CommonUtils.setTouchListener(this.sizeHandle8, touchListener);
            CommonUtils.setTouchListener(this.sizeHandle9, touchListener);
            CommonUtils.setTouchListener(this.sizeHandle10, touchListener);
            CommonUtils.setTouchListener(this.sizeHandle11, touchListener);
            CommonUtils.setTouchListener(this.sizeHandle12, touchListener);
        }
        // Size handles 1 to 12 and the pan area share the 0x6a mask because both values combine
        // unlocked with the gesture mode.
        if ((0x6aL & l10) != 0L) {
            CommonUtils.setVisibleAndFocus(this.sizeHandle1, showSizeHandles);
            CommonUtils.setVisibleAndFocus(this.sizeHandle2, showSizeHandles);
            CommonUtils.setVisibleAndFocus(this.sizeHandle3, showSizeHandles);
            CommonUtils.setVisibleAndFocus(this.sizeHandle4, showSizeHandles);
            CommonUtils.setVisibleAndFocus(this.sizeHandle5, showSizeHandles);
            CommonUtils.setVisibleAndFocus(this.sizeHandle6, showSizeHandles);
            CommonUtils.setVisibleAndFocus(this.panArea, showPanArea);
            CommonUtils.setVisibleAndFocus(this.sizeHandle7, showSizeHandles);
            CommonUtils.setVisibleAndFocus(this.sizeHandle8, showSizeHandles);
            CommonUtils.setVisibleAndFocus(this.sizeHandle9, showSizeHandles);
            CommonUtils.setVisibleAndFocus(this.sizeHandle10, showSizeHandles);
            CommonUtils.setVisibleAndFocus(this.sizeHandle11, showSizeHandles);
            CommonUtils.setVisibleAndFocus(this.sizeHandle12, showSizeHandles);
        }
        // This is the only apply block whose mask includes the dragging bit 0x10.
        if ((l10 & 0x7aL) != 0L) {
            CommonUtils.setVisibleAndFocus(this.panIcon, showPanIcon);
        }
        // The highlight is the only view tied to bit 0x04.
        if ((l10 & 0x64L) != 0L) {
            CommonUtils.setVisibleAndFocus(this.highlightLayout, showHighlight);
        }
    }

    @Override
    public final void setViewModel(LayoutEditorViewModel layoutEditorViewModel) {
        // The model is stored before 0x20 is flagged, so any N pass that sees the bit also reads
        // this model.
        this.mViewModel = layoutEditorViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 32L;
        }
        this.x(56);
        this.X();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts only id 56, the same id passed to x in setViewModel; any other id returns false.
        // A value of another type throws ClassCastException at the cast.
        if (variableId == 56) {
            setViewModel((LayoutEditorViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
