/*
 * Binding for a horizontal scroll button layout that takes no variables by id. Its pass applies a
 * fixed button config to the scroll view twice, first with FALSE and then with TRUE, and sets the
 * label text to null. dirtyFlags starts at 0 and the constructor does not call S(), so nothing is
 * pending until S() runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import app.ble.util.CommonUtils;
import com.jb.bluetoothbuttons.R;
import com.jb.bluetoothbuttons.buttons.ScrollHorizontal;

public final class ScrollHorizontalBindingImpl extends ScrollHorizontalBinding {
   public static final SparseIntArray viewIdMap;
   public long dirtyFlags;

   static {
      viewIdMap = new SparseIntArray();
      viewIdMap.put(R.id.guideline2, 2);
      viewIdMap.put(R.id.guideline3, 3);
      viewIdMap.put(R.id.guideline4, 4);
      viewIdMap.put(R.id.guideline5, 5);
      viewIdMap.put(R.id.layout_label, 6);
   }

   public ScrollHorizontalBindingImpl(Object bindingComponent, View root, ScrollHorizontal scrollView, TextView textView) {
      super(bindingComponent, root, scrollView, textView);
   }

   @Override
   public final void N() {
      long flags;
      synchronized (this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      // Mask 0x42 and mask 0x79 below both include bit 6, the only bit S() sets, so a full rebind
      // runs both steps. Example: flags 64 passes both tests, while flags 0 skips them.
      long labelChanged = flags & 0x42L;
      ScrollHorizontal scrollView = this.scrollView;
      if ((flags & 0x79L) != 0L) {
         CommonUtils.applyButtonConfig(scrollView, null, null, null, Boolean.FALSE);
         CommonUtils.applyButtonConfig(scrollView, null, null, null, Boolean.TRUE);
      }

      if (labelChanged != 0L) {
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, null);
      }
   }

   @Override
   public final boolean Q() {
      synchronized (this) {
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void S() {
      synchronized (this) {
         this.dirtyFlags = 64L;
      }
      this.X();
   }

   @Override
   public final boolean V(Object object, int localFieldId, int fieldId) {
      return false;
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, so V() and this method leave the flags unchanged.
        return false;
    }
}
