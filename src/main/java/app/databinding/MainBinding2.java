/*
 * Abstract data-binding base holding one Button, fixed at construction, and a MainViewModel; a
 * concrete subclass supplies setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.jb.bluetoothbuttons.viewmodels.MainViewModel;

public abstract class MainBinding2 extends androidx.databinding.j_2 {
    public final Button button;
    public MainViewModel viewModel;

    public MainBinding2(Object obj, View view, Button button2) {
        super(0, view, obj);
        this.button = button2;
    }

    public abstract void setViewModel(MainViewModel mainViewModel);
}
