/*
 * Declares the views and bindable values of a vertical scroll control: two strings, an InputKind
 * and a ControllerType, which a subclass applies to the ScrollVertical view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import app.profile2.InputKind;
import app.controls.ControllerType;

import androidx.databinding.j_2;

import com.jb.bluetoothbuttons.buttons.ScrollVertical;

public abstract class ScrollVerticalBinding extends j_2 {
   public String firstText;
   public String secondText;
   public InputKind itemState;
   public ControllerType itemStateListener;
   public final ScrollVertical scrollView;
   public final TextView verticalText;

   public ScrollVerticalBinding(Object component, View view, ScrollVertical scrollView, TextView verticalText) {
      super(0, view, component);
      this.scrollView = scrollView;
      this.verticalText = verticalText;
   }

   /**
    * ScrollVerticalItemBinding implements this by storing the title as secondText and marking bit
    * 1.
    */
   public abstract void setTitle(String title);
}
