/*
 * Applies two texts, an InputKind and a ControllerType to a ScrollVertical control, and clears its
 * label. setTitle updates secondText and marks bit 1, S marks 0x40, and N applies the
 * configuration once for each text. The views come from the constructor, not from a layout lookup.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.jb.bluetoothbuttons.R;
import com.jb.bluetoothbuttons.buttons.ScrollVertical;

import app.profile2.InputKind;
import app.controls.ControllerType;
import app.ble.util.CommonUtils;
import app.binding.BindingAdapters;

public final class ScrollVerticalItemBinding extends ScrollVerticalBinding {
   public static final SparseIntArray VIEW_IDS = new SparseIntArray();
   /**
    * Starts at 0, and the constructor never calls S, so N does nothing until setTitle or S sets a
    * bit.
    */
   public long dirtyFlags;

   static {
      VIEW_IDS.put(R.id.guideline2, 2);
      VIEW_IDS.put(R.id.guideline3, 3);
      VIEW_IDS.put(R.id.guideline4, 4);
      VIEW_IDS.put(R.id.guideline5, 5);
      VIEW_IDS.put(R.id.layout_label, 6);
   }

   public ScrollVerticalItemBinding(Object component, View view, ScrollVertical scrollView, TextView labelView) {
      super(component, view, scrollView, labelView);
   }

   @Override
   public final void N() {
      long flags;
      synchronized(this) {
         flags = dirtyFlags;
         dirtyFlags = 0L;
      }
      String second = this.secondText;
      ControllerType controllerType = this.itemStateListener;
      InputKind inputKind = this.itemState;
      String first = this.firstText;
      // Mask 0x42 means bit 2 or the first pass; either one clears the label text.
      long labelFlags = flags & 0x42L;
      ScrollVertical scroll = this.scrollView;
      // 0x79 includes bit 1, so setTitle reruns both calls. For example, setTitle("Up") sets the
      // flags to 1, which passes this test but not 0x42, leaving the label untouched.
      if ((0x79L & flags) != 0L) {
         // firstText is applied first with FALSE, then secondText with TRUE.
         CommonUtils.applyButtonConfig(scroll, inputKind, first, controllerType, Boolean.FALSE);
         CommonUtils.applyButtonConfig(scroll, inputKind, second, controllerType, Boolean.TRUE);
      }

      if (labelFlags != 0L) {
         BindingAdapters.setText(this.verticalText, null);
      }

   }

   @Override
   public final boolean Q() {
      synchronized(this) {
         if (dirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void S() {
      synchronized(this) {
         this.dirtyFlags = 64L;
      }
      X();
   }

   @Override
   public final boolean V(Object object, int localFieldId, int fieldId) {
      return false;
   }

   @Override
   public final void setTitle(String title) {
      this.secondText = title;
      synchronized(this) {
         this.dirtyFlags |= 1L;
      }

      x(5);
      X();
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 5 is the only accepted id, matching the x(5) in setTitle. A non-String value throws
        // ClassCastException.
        if (variableId == 5) {
            setTitle((String) variable);
        } else {
            return false;
        }
        return true;
    }

    /**
     * The touchpad buttons template (ButtonPanelBinding2) sets this control's variables itself and
     * requests the rebind.
     */
    @Override
    protected void requestRebind() {
        super.requestRebind();
    }
}
