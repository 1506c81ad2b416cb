/*
 * Stores twenty-six views of one panel in final public fields, each set once by the constructor:
 * two ImageViews, a ConstraintLayout and twenty-three TextViews. A subclass takes the button state
 * through the one abstract setter declared here. The non-final mButtonState and mViewModel fields
 * can hold state, and both start out null.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.activity.ButtonAction;
import com.jb.bluetoothbuttons.viewmodels.ButtonPropertiesViewModel;

/**
 * Base of the game controller panel of the button properties (properties_game_controller): the
 * edit row, the gamepad button views, the button state and the view model.
 */
public abstract class ButtonPropertiesDataBinding extends androidx.databinding.j_2 {
    /**
     * Each view reference is fixed at construction; nothing in this class can point a field at
     * another view afterwards.
     */
    public final ImageView deleteButton;
    public final ConstraintLayout editLayout;
    public final ImageView editSaveButton;
    public final TextView nameText;
    public final TextView editPromptText;
    public final TextView deleteText;
    public final TextView saveText;
    public final TextView l2Button;
    public final TextView l1Button;
    public final TextView r2Button;
    public final TextView r1Button;
    public final TextView leftButton;
    public final TextView downButton;
    public final TextView upLeftButton;
    public final TextView rightButton;
    public final TextView upRightButton;
    public final TextView yButton;
    public final TextView bButton;
    public final TextView xButton;
    public final TextView leftStickButton;
    public final TextView l3Button;
    public final TextView rightStickButton;
    public final TextView r3Button;
    public final TextView selectButton;
    public final TextView startButton;
    /**
     * upButton is declared and passed last, after startButton and away from the other direction
     * views, so the argument order does not follow the direction grouping.
     */
    public final TextView upButton;
    /**
     * Only the button state has an abstract setter declared in this class, so every concrete
     * subclass must implement setButtonState.
     */
    public ButtonAction mButtonState;
    public ButtonPropertiesViewModel mViewModel;

    /**
     * Twenty-three TextView parameters run back to back, so swapping two of them still compiles
     * and silently binds the wrong view; callers must pass the views in exactly this order.
     */
    public ButtonPropertiesDataBinding(Object bindingComponent, View root,
            ImageView deleteButton,
            ConstraintLayout editLayout,
            ImageView editSaveButton,
            TextView nameText,
            TextView editPromptText,
            TextView deleteText,
            TextView saveText,
            TextView l2Button,
            TextView l1Button,
            TextView r2Button,
            TextView r1Button,
            TextView leftButton,
            TextView downButton,
            TextView upLeftButton,
            TextView rightButton,
            TextView upRightButton,
            TextView yButton,
            TextView bButton,
            TextView xButton,
            TextView leftStickButton,
            TextView l3Button,
            TextView rightStickButton,
            TextView r3Button,
            TextView selectButton,
            TextView startButton,
            TextView upButton) {
        // The 7 goes to the j_2 constructor, which Java runs before any field below is assigned;
        // the mouse panel passes 3 at the same point.
        super(7, root, bindingComponent);
        this.deleteButton = deleteButton;
        this.editLayout = editLayout;
        this.editSaveButton = editSaveButton;
        this.nameText = nameText;
        this.editPromptText = editPromptText;
        this.deleteText = deleteText;
        this.saveText = saveText;
        this.l2Button = l2Button;
        this.l1Button = l1Button;
        this.r2Button = r2Button;
        this.r1Button = r1Button;
        this.leftButton = leftButton;
        this.downButton = downButton;
        this.upLeftButton = upLeftButton;
        this.rightButton = rightButton;
        this.upRightButton = upRightButton;
        this.yButton = yButton;
        this.bButton = bButton;
        this.xButton = xButton;
        this.leftStickButton = leftStickButton;
        this.l3Button = l3Button;
        this.rightStickButton = rightStickButton;
        this.r3Button = r3Button;
        this.selectButton = selectButton;
        this.startButton = startButton;
        this.upButton = upButton;
    }

    public abstract void setButtonState(ButtonAction buttonState);
}
