/*
 * Keeps the root ConstraintLayout of a layout binding as a final field, handing the root view and
 * binding component to the base class.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class RootLayoutBinding extends androidx.databinding.j_2 {

    public final ConstraintLayout rootLayout;

    public RootLayoutBinding(
            final Object bindingComponent,
            final View root,
            final ConstraintLayout rootLayout) {
        super(0, root, bindingComponent);
        this.rootLayout = rootLayout;
    }

}
