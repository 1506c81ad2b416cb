/*
 * Stores the views of one button-properties panel in final public fields, each set once by the
 * constructor. A subclass takes the button settings and the view model through the two abstract
 * setters declared here. The non-final mButtonSettings and mViewModel fields can hold that state,
 * and both start out null.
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
 * Base of the mouse panel of the button properties (properties_mouse): the edit row, the mouse
 * button views, the button settings and the view model.
 */
public abstract class ButtonPropertiesBindingBase extends androidx.databinding.j_2 {
    /**
     * Each field is final, so a view handed in cannot be swapped later; a different view needs a
     * new binding.
     */
    public final ImageView imageView1;
    public final ConstraintLayout linearLayout;
    public final ImageView imageView3;
    public final TextView textView9;
    public final TextView textView3;
    public final TextView textView44;
    public final TextView textView45;
    public final TextView textView46;
    public final TextView textView47;
    public final TextView textView48;
    public ButtonAction mButtonSettings;
    public ButtonPropertiesViewModel mViewModel;

    /**
     * Seven TextView parameters follow one another, so two swapped arguments still compile;
     * callers must keep exactly this order.
     */
    public ButtonPropertiesBindingBase(Object bindingComponent, View root,
            ImageView imageView1,
            ConstraintLayout linearLayout,
            ImageView imageView3,
            TextView textView9,
            TextView textView3,
            TextView textView44,
            TextView textView45,
            TextView textView46,
            TextView textView47,
            TextView textView48) {
        // The 3 goes to the j_2 constructor, which Java runs before any field here is assigned.
        super(3, root, bindingComponent);
        this.imageView1 = imageView1;
        this.linearLayout = linearLayout;
        this.imageView3 = imageView3;
        this.textView9 = textView9;
        this.textView3 = textView3;
        this.textView44 = textView44;
        this.textView45 = textView45;
        this.textView46 = textView46;
        this.textView47 = textView47;
        this.textView48 = textView48;
    }

    public abstract void setButtonSettings(ButtonAction buttonSettings);

    public abstract void setViewModel(ButtonPropertiesViewModel viewModel);
}
