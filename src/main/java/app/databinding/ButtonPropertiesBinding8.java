/*
 * Holds the view references and two bindable values, an action model and a view model, for a
 * button properties layout, and leaves the binding logic to concrete subclasses. The constructor
 * passes 3 and the root view to the superclass and stores each child view in a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.activity.ButtonAction;
import com.jb.bluetoothbuttons.viewmodels.ButtonPropertiesViewModel;

public abstract class ButtonPropertiesBinding8 extends androidx.databinding.j_2 {

  public ButtonAction model;
  public ButtonPropertiesViewModel viewModel;
  public final ImageView iconPrimary;
  public final ImageView iconSecondary;
  public final LinearLayout containerLayout;
  public final TextView labelPrimary;
  public final TextView labelQuaternary;
  public final TextView labelSecondary;
  public final TextView labelTertiary;

  /**
   * The argument order differs from the field order: the third argument is labelPrimary and the
   * fourth is the container layout.
   */
  public ButtonPropertiesBinding8(Object obj, View view, ImageView imageView, ImageView imageView1,
      TextView textView, LinearLayout linearLayout, TextView textView1, TextView textView2, TextView textView3) {
    super(3, view, obj);
    this.iconPrimary = imageView;
    this.iconSecondary = imageView1;
    this.labelPrimary = textView;
    this.containerLayout = linearLayout;
    this.labelSecondary = textView1;
    this.labelTertiary = textView2;
    this.labelQuaternary = textView3;
  }
}
