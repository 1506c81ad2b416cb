/*
 * Base for bindings with one bound TextView, kept in titleView; the constructor passes 0, the root
 * view and the given object to the superclass, in that order.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DialBindingBase2 extends androidx.databinding.j_2 {
    // views
    public final TextView titleView;

    public DialBindingBase2(Object o,
                            View root,
                            TextView titleView) {
        super(0, root, o);
        this.titleView = titleView;
    }
}
