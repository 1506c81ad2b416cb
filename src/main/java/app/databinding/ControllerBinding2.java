/*
 * Declares the views of a controller screen (title, container, button list, two sliders and their
 * value texts) and two bindable values, an adapter and a view model, leaving the binding logic to
 * subclasses. The constructor passes 3 with the root view to the superclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.BulletLayoutAdapter;
import com.google.android.material.slider.Slider;
import com.jb.bluetoothbuttons.viewmodels.ControllerViewModel;

public abstract class ControllerBinding2 extends androidx.databinding.j_2 {

  public static final int defaultState;

  public final RecyclerView buttonList;
  public final ConstraintLayout container;
  public BulletLayoutAdapter adapterHolder;
  public ControllerViewModel viewModel;
  public final Slider sliderX;
  public final Slider sliderY;
  public final TextView titleText;
  public final TextView valueX;
  public final TextView valueY;

  static {
    // Static initializers run in source order, so defaultFlag below is assigned after this block
    // and also holds 0.
    defaultState = 0;
  }

  /** defaultState under the name DialogClickListener reads. */
  public static final int defaultFlag = defaultState;

  public ControllerBinding2(Object obj, View view, TextView titleText, ConstraintLayout container,
      RecyclerView buttonList, Slider sliderX, Slider sliderY, TextView valueX, TextView valueY) {
    super(3, view, obj);
    this.titleText = titleText;
    this.container = container;
    this.buttonList = buttonList;
    this.sliderX = sliderX;
    this.sliderY = sliderY;
    this.valueX = valueX;
    this.valueY = valueY;
  }
}
