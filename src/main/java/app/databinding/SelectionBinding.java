/*
 * Declares five LinearLayout slots plus a ButtonAction holder and a ControllerType holder for a
 * selection layout; subclasses must implement setModel and setOptions.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import app.activity.ButtonAction;
import app.controls.ControllerType;

import androidx.databinding.j_2;

public abstract class SelectionBinding extends j_2 {
   public ButtonAction modelHolder;
   public ControllerType settingsHolder;
   public final LinearLayout layout1;
   public final LinearLayout layout2;
   public final LinearLayout layout3;
   public final LinearLayout layout4;
   public final LinearLayout layout5;

   public SelectionBinding(Object component, View view, LinearLayout layout1, LinearLayout layout2, LinearLayout layout3, LinearLayout layout4, LinearLayout layout5) {
      // Passes 0 as the first j_2 argument, as ScrollVerticalBinding does, and stores the five
      // layouts exactly as passed.
      super(0, view, component);
      this.layout1 = layout1;
      this.layout2 = layout2;
      this.layout3 = layout3;
      this.layout4 = layout4;
      this.layout5 = layout5;
   }

   public abstract void setModel(ButtonAction model);

   public abstract void setOptions(ControllerType options);
}
