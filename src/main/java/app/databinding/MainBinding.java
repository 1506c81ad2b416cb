/*
 * Abstract binding with two AppCompatButtons, primary and secondary, and a MainViewModel field. A
 * subclass implements setViewModel, and, like CircleItemBinding, it passes 0 as the first super
 * argument.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import com.jb.bluetoothbuttons.viewmodels.MainViewModel;

public abstract class MainBinding extends androidx.databinding.j_2 {
  public MainBinding(Object _bindingComponent, View _root,
      final AppCompatButton primaryButton, final AppCompatButton secondaryButton) {
    super(0, _root, _bindingComponent);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
  }

  public final AppCompatButton primaryButton;

  public final AppCompatButton secondaryButton;

  public MainViewModel viewModel;

  public abstract void setViewModel(MainViewModel viewModel);
}
