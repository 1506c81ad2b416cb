/*
 * Abstract base for the main screen header binding. It keeps the floating action button, title
 * text and toolbar given by a subclass, plus a mViewModel field that MainContentBinding's
 * setViewModel stores into before requesting a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jb.bluetoothbuttons.viewmodels.MainViewModel;

abstract public class MainHeaderBinding extends androidx.databinding.j_2 {
    public final FloatingActionButton fab;

    public final TextView titleView;

    public MainViewModel mViewModel;
    public final Toolbar toolbar;

    public MainHeaderBinding(Object _bindingComponent, View _root, FloatingActionButton fab, TextView titleView, Toolbar toolbar) {
        super(2, _root, _bindingComponent);
        this.fab = fab;
        this.titleView = titleView;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(MainViewModel viewModel);
}
