/*
 * Abstract binding base that holds the views of a button properties layout, plus two bound values:
 * a ButtonAction state and a ButtonPropertiesViewModel. Subclasses implement setButtonState and
 * setViewModel for those two public fields. The constructor only stores the view references it is
 * given and passes 3 with the root and binding component to the base class.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.j_2;

import com.jb.bluetoothbuttons.viewmodels.ButtonPropertiesViewModel;

import app.activity.ButtonAction;

public abstract class ButtonPropertiesBinding3 extends j_2 {

    public ButtonAction mButtonState;

    public ButtonPropertiesViewModel viewModel;

    public final TextView descriptionText;

    public final TextView footerText;

    public final ImageView leftIcon;

    /**
     * The button preview is a nested binding of its own, not a plain view, so its views are
     * reached through it.
     */
    public final ButtonPropertiesBinding7 buttonPreview;

    public final ImageView rightIcon;

    public final TextView subtitleText;

    public final TextView titleText;


    public ButtonPropertiesBinding3(
            Object _bindingComponent,
            View _root,
            ImageView leftIcon,
            ImageView rightIcon,
            TextView titleText,
            ButtonPropertiesBinding7 buttonPreview,
            TextView subtitleText,
            TextView descriptionText,
            TextView footerText
    ) {
        super(3, _root, _bindingComponent);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.titleText = titleText;
        this.buttonPreview = buttonPreview;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.footerText = footerText;
    }

    public abstract void setButtonState(ButtonAction buttonAction);

    public abstract void setViewModel(ButtonPropertiesViewModel buttonPropertiesViewModel);

}
