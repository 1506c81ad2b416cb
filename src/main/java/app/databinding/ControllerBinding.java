/*
 * Declares the view references and the ControllerViewModel slot of a controller screen.
 * ControllerBindingImpl fills the views from the layout and updates them from the model.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.j_2;

import com.jb.bluetoothbuttons.viewmodels.ControllerViewModel;

public abstract class ControllerBinding extends j_2 {
   public static final int Item = 0;
   /**
    * This field is public and mutable; ControllerBindingImpl.setViewModel assigns it before
    * marking the rebind.
    */
   public ControllerViewModel viewModel;
   public final ConstraintLayout rootLayout;
   public final RelativeLayout progressLayout;
   public final ProgressBar progressBar;
   public final TextView titleText;
   public final TextView subtitleText;
   public final TextView statusText;

   public ControllerBinding(Object component, View view, ConstraintLayout rootLayout, RelativeLayout progressLayout, ProgressBar progressBar, TextView titleText, TextView subtitleText,
         TextView statusText) {
      // The 4 equals the number of local field ids, 0–3, that ControllerBindingImpl.V accepts.
      super(4, view, component);
      this.rootLayout = rootLayout;
      this.progressLayout = progressLayout;
      this.progressBar = progressBar;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.statusText = statusText;
   }

}
