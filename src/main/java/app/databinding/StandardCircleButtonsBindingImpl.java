/*
 * Binds a group of four circle buttons, each an include of the same template. Their icon and
 * subtitle are set once, their titles come from the button state and their colour scheme from the
 * controller type. Each setter sets a dirty bit and calls x and X. N reads and clears the bits
 * under the lock, updates only the matching properties on each child, then calls O on all four. S
 * and Q also cover the four children, so the whole group is refreshed or inspected through this
 * one binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.j_2;

import com.jb.bluetoothbuttons.R;

import app.controls.ControllerType;
import input.GamepadButtonMaps;
import app.profile2.InputKind;
import app.activity.ButtonAction;

public final class StandardCircleButtonsBindingImpl extends StandardCircleButtonsBinding {
    public static final e.d_2 INCLUDES;
    public static final SparseIntArray VIEW_IDS;

    static {
        // Four copies of one template fill slots 1 to 4. VIEW_IDS puts four guidelines in slots 5
        // to 8, which are kept only as locals.
        INCLUDES = new e.d_2(9);
        INCLUDES.V(0, new String[]{"template_button_standard_circle_button", "template_button_standard_circle_button", "template_button_standard_circle_button", "template_button_standard_circle_button"}, new int[]{1, 2, 3, 4}, new int[]{R.layout.template_button_standard_circle_button, R.layout.template_button_standard_circle_button, R.layout.template_button_standard_circle_button, R.layout.template_button_standard_circle_button});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.guideline65, 5);
        VIEW_IDS.put(R.id.guideline66, 6);
        VIEW_IDS.put(R.id.guideline60, 7);
        VIEW_IDS.put(R.id.guideline61, 8);
    }

    /**
     * Starts with every bit set, then is set to 8 by the S call at the end of the constructor.
     */
    public long dirtyFlags = -1L;
    public final CircleItemBinding yButton;
    public final CircleItemBinding aButton;
    public final CircleItemBinding xButton;

    public StandardCircleButtonsBindingImpl(final View view) {
        this(view, j_2.U(view, 9, StandardCircleButtonsBindingImpl.INCLUDES, StandardCircleButtonsBindingImpl.VIEW_IDS));
    }

    private StandardCircleButtonsBindingImpl(final View view, final Object[] array) {
        // Slot 4 becomes the base's circleButton, which N labels B; slots 1, 2 and 3 become the Y,
        // A and X buttons.
        super(null, view, (CircleItemBinding) array[4]);
        final Guideline guideline = (Guideline) array[7];
        final Guideline guideline2 = (Guideline) array[8];
        final Guideline guideline3 = (Guideline) array[5];
        final Guideline guideline4 = (Guideline) array[6];
        if (this.circleButton != null) {
            this.circleButton.j = this;
        }
        this.yButton = (CircleItemBinding) array[1];
        if (this.yButton != null) {
            this.yButton.j = this;
        }
        ((ConstraintLayout) array[0]).setTag(null);
        this.aButton = (CircleItemBinding) array[2];
        if (this.aButton != null) {
            this.aButton.j = this;
        }
        this.xButton = (CircleItemBinding) array[3];
        if (this.xButton != null) {
            this.xButton.j = this;
        }
        view.setTag(R.id.dataBinding, this);
        this.S();
    }

    @Override
    public final void N() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final ButtonAction buttonState = this.mButtonState;
        final ControllerType controller = this.mController;
        // Bits: 0x1 from V, 0x2 from setButtonState, 0x4 from setController and 0x8 from S. 0xA
        // means button state or full refresh; 0xC means controller or full refresh.
        final long titleFlags = dirtyFlags & 0xAL;
        String aTitle;
        String bTitle;
        String yTitle;
        String xTitle;
        // The titles are fixed letters and depend only on whether a button state is set. Any
        // non-null state gives A, B, Y and X, while a null state with bit 0x2 or 0x8 clears all
        // four titles to null.
        if (titleFlags != 0x0L && buttonState != null) {
            final ButtonAction standardButtons = GamepadButtonMaps.sizeSpec;
            aTitle = "A";
            bTitle = "B";
            yTitle = "Y";
            xTitle = "X";
        }
        else {
            aTitle = null;
            bTitle = null;
            yTitle = null;
            xTitle = null;
        }
        final long controllerFlags = dirtyFlags & 0xCL;
        // Icons and subtitles are constant, so they are set only on a full refresh.
        if ((dirtyFlags & 0x8L) != 0x0L) {
            final InputKind inputKind = InputKind.GAME_CONTROL_MAIN;
            this.circleButton.setIcon(inputKind);
            this.circleButton.setSubtitle("B");
            this.yButton.setIcon(inputKind);
            this.yButton.setSubtitle("Y");
            this.aButton.setIcon(inputKind);
            this.aButton.setSubtitle("A");
            this.xButton.setIcon(inputKind);
            this.xButton.setSubtitle("X");
        }
        if (titleFlags != 0x0L) {
            this.circleButton.setTitle(bTitle);
            this.yButton.setTitle(yTitle);
            this.aButton.setTitle(aTitle);
            this.xButton.setTitle(xTitle);
        }
        // The controller is passed even when null, as on the constructor's S pass before any
        // setController call.
        if (controllerFlags != 0x0L) {
            this.circleButton.setColorScheme(controller);
            this.yButton.setColorScheme(controller);
            this.aButton.setColorScheme(controller);
            this.xButton.setColorScheme(controller);
        }
        // O runs on all four children on every pass, circleButton last.
        this.yButton.O();
        this.aButton.O();
        this.xButton.O();
        this.circleButton.O();
    }

    @Override
    public final boolean Q() {
        synchronized (this) {
            if (this.dirtyFlags != 0x0L) {
                return true;
            }
        }
        if (this.yButton.Q()) {
            return true;
        }
        if (this.aButton.Q()) {
            return true;
        }
        if (this.xButton.Q()) {
            return true;
        }
        if (this.circleButton.Q()) {
            return true;
        }
        return false;
    }

    @Override
    public final void S() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        this.yButton.S();
        this.aButton.S();
        this.xButton.S();
        this.circleButton.S();
        this.X();
    }

    @Override
    public final boolean V(final Object o, final int n, final int n2) {
        switch (n) {
            default: {
                return false;
            }
            case 0: {
                final CircleItemBinding circleItemBinding = (CircleItemBinding) o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                        return true;
                    }
                }
                return false;
            }
        }
    }

    @Override
    public final void setButtonState(final ButtonAction buttonState) {
        this.mButtonState = buttonState;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        this.x(13);
        this.X();
    }

    @Override
    public final void setController(final ControllerType controller) {
        this.mController = controller;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        this.x(32);
        this.X();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 13) {
            setButtonState((ButtonAction) variable);
        } else if (variableId == 32) {
            setController((ControllerType) variable);
        } else {
            return false;
        }
        return true;
    }
}
