/*
 * Abstract binding that holds a layout's ScrollHorizontal view and its title TextView, passing 0,
 * the root view and the component to the base class; it declares no variables or setters.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jb.bluetoothbuttons.buttons.ScrollHorizontal;

public abstract class ScrollHorizontalBinding extends androidx.databinding.j_2 {
    public final ScrollHorizontal scrollView;
    public final TextView titleText;
    public ScrollHorizontalBinding(Object component, View view, ScrollHorizontal scrollView, TextView titleText) {
        super(0,view, component);
        this.scrollView = scrollView;
        this.titleText = titleText;
    }
}
