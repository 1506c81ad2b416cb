/*
 * Declares the shared fields of a button-properties screen binding: four ButtonAction slots, a
 * view model, two images, four included panel bindings and a container layout. The constructor
 * stores the views and panels it is given in final fields, while the actions and view model stay
 * mutable for subclasses to fill. Subclasses supply refreshViews().
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.j_2;

import app.activity.ButtonAction;
import app.activity.ButtonAction;
import com.jb.bluetoothbuttons.viewmodels.ButtonPropertiesViewModel;

public abstract class ButtonPropertiesBinding extends j_2 {
   public ButtonAction propertiesA;
   public ButtonAction propertiesB;
   public ButtonAction propertiesC;
   public ButtonAction propertiesD;
   public ButtonPropertiesViewModel buttonProperties;
   public final ImageView firstImage;
   public final ImageView secondImage;
   public final ButtonPropertiesBinding8 firstPanel;
   public final ButtonPropertiesDataBinding secondPanel;
   public final ButtonPropertiesBinding3 thirdPanel;
   public final ButtonPropertiesBindingBase fourthPanel;
   public final LinearLayout container;

   public ButtonPropertiesBinding(Object bindingComponent, View root, ImageView firstImage, ImageView secondImage, ButtonPropertiesBinding8 firstPanel, ButtonPropertiesDataBinding secondPanel, ButtonPropertiesBinding3 thirdPanel, ButtonPropertiesBindingBase fourthPanel, LinearLayout container) {
      super(10, root, bindingComponent);
      this.firstImage = firstImage;
      this.secondImage = secondImage;
      this.firstPanel = firstPanel;
      this.secondPanel = secondPanel;
      this.thirdPanel = thirdPanel;
      this.fourthPanel = fourthPanel;
      this.container = container;
   }

   /**
    * Left to each concrete binding; nothing in this class calls it.
    */
   public abstract void refreshViews();
}
