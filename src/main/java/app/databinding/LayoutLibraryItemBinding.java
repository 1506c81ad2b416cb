/*
 * Abstract binding for one layout-library item. It holds the icon, progress bar and status text
 * views passed in by a subclass, and three variables (the item, the view model and the progress)
 * that the constructor leaves null.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jb.bluetoothbuttons.fragments.layoutlibrary.LayoutLibraryViewModel;

import app.ble.LayoutItem;

// The binding class for the item
public abstract class LayoutLibraryItemBinding extends androidx.databinding.j_2 {
    public LayoutItem libraryItem;

    public final TextView statusText;

    public final ProgressBar progressBar;

    public final ImageView iconView;

    public LayoutLibraryViewModel viewModel;

    /**
     * Boxed, so unboxing it before a value is assigned throws NullPointerException.
     */
    public Integer progress;

    public LayoutLibraryItemBinding(final Object _bindingComponent, View _root, ImageView iconView, ProgressBar progressBar, TextView statusText) {
        super(0, _root, _bindingComponent);
        this.iconView = iconView;
        this.progressBar = progressBar;
        this.statusText = statusText;
    }
}
