/*
 * Holds the compact keyboard's row layouts and the two nested key bindings, each set once by the
 * constructor. It also declares two abstract setters for the key labels and the key state. The
 * five concrete setters only forward to one of those two, so any binding variable name the
 * including layouts use reaches the same implementation.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.activity.ButtonAction;
import app.controls.ControllerType;

/**
 * Base of the compact main keyboard (template_hid_keyboard_main_compacted): its eight key rows,
 * the Esc and Backspace key bindings, the key labels and the key state (controller or editor)
 * pushed to every key.
 */
public abstract class BaseKeyboardBinding extends androidx.databinding.j_2 {
    /**
     * The rows are final and assigned only in the constructor.
     */
    public final LinearLayout secondFunctionRow;
    public final LinearLayout numberRow;
    public final LinearLayout firstFunctionRow;
    public final LinearLayout tabRow;
    public final LinearLayout topLetterRow;
    public final LinearLayout homeRow;
    public final LinearLayout spaceRow;
    public final LinearLayout bottomLetterRow;
    /**
     * Esc and Backspace are nested ButtonItemBinding objects, not plain views.
     */
    public final ButtonItemBinding escKey;
    public final ButtonItemBinding backspaceKey;
    /**
     * These are not final and stay null until assigned.
     */
    public ButtonAction mKeyboardLabels;
    public ControllerType mKeyState;

    public BaseKeyboardBinding(Object bindingComponent, View root, LinearLayout secondFunctionRow,
            LinearLayout numberRow, LinearLayout firstFunctionRow, LinearLayout tabRow,
            LinearLayout topLetterRow, LinearLayout homeRow, LinearLayout spaceRow,
            LinearLayout bottomLetterRow, ButtonItemBinding escKey, ButtonItemBinding backspaceKey) {
        // The 2 is the local field count given to the base.
        super(2, root, bindingComponent);
        this.secondFunctionRow = secondFunctionRow;
        this.numberRow = numberRow;
        this.firstFunctionRow = firstFunctionRow;
        this.tabRow = tabRow;
        this.topLetterRow = topLetterRow;
        this.homeRow = homeRow;
        this.spaceRow = spaceRow;
        this.bottomLetterRow = bottomLetterRow;
        this.escKey = escKey;
        this.backspaceKey = backspaceKey;
    }

    public abstract void setKeyboardLabels(ButtonAction keyboardLabels);

    public abstract void setKeyState(ControllerType keyState);

    // The setter names the including layouts' bindings call, for the setters above.
    public void setAction(ButtonAction value) {
        // setAction, setFirstAction and setItem add nothing of their own, so a change to
        // setKeyboardLabels changes all three.
        setKeyboardLabels(value);
    }

    public void setFirstAction(ButtonAction value) {
        setKeyboardLabels(value);
    }

    public void setItem(ButtonAction value) {
        setKeyboardLabels(value);
    }

    /**
     * setProfile and setSettings both end in setKeyState, so a ControllerType passed under either
     * name has the same effect.
     */
    public void setProfile(ControllerType value) {
        setKeyState(value);
    }

    public void setSettings(ControllerType value) {
        setKeyState(value);
    }
}
