/*
 * Abstract binding base whose root field holds either an icon ImageView paired with a label, or a
 * RecyclerView.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ViewBindingBase extends androidx.databinding.j_2 {

    public final View root;
    /**
     * The RecyclerView constructor leaves this field null, and it is not final.
     */
    public TextView labelView;

    public ViewBindingBase(Object offset_1, View root_1, ImageView icon, TextView labelView) {
        super(0, root_1, offset_1);
        this.root = icon;
        this.labelView = labelView;
    }

    public ViewBindingBase(Object offset_1, View root_1, RecyclerView inputSpinner) {
        super(0, root_1, offset_1);
        this.root = inputSpinner;
    }
}
