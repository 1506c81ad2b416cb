/*
 * Abstract binding that only holds a layout's ProgressBar; the constructor passes 0, the root and
 * the binding component to the base class and keeps the bar.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.j_2;

public abstract class ProgressBarBinding extends j_2 {

    public final ProgressBar progressBar;


    public ProgressBarBinding(
            Object _bindingComponent,
            View _root,
            ProgressBar progressBar
    ) {
        super(0, _root, _bindingComponent);
        this.progressBar = progressBar;
    }

}
