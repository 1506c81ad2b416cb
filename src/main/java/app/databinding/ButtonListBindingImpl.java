/*
 * Binds a list layout's RecyclerView to an adapter and an item list, recording what changed as
 * bits in dirtyFlags. The setters store a value and set its bit, then N() takes the flags and
 * clears them under the lock, and applies only the steps the bits call for. S() sets the
 * full-rebind bit alone, and the constructor calls it, so the first pass sets both the adapter and
 * the list.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.LayoutAdapter;
import app.ble.util.CommonUtils;
import com.jb.bluetoothbuttons.R;

import java.util.List;

public final class ButtonListBindingImpl extends RecyclerListBinding {
   /**
    * Maps two image views to slots 2 and 3 of the array passed to U(); the constructor reads slot
    * 0 as the root ConstraintLayout and slot 1 as the RecyclerView.
    */
   public static final SparseIntArray viewIdMap = new SparseIntArray();
   // Bit 0: items changed, bit 1: adapter changed, bit 2: full rebind requested.
   public long dirtyFlags = -1L;

   static {
      viewIdMap.put(R.id.imageView3, 2);
      viewIdMap.put(R.id.imageView4, 3);
   }

   public ButtonListBindingImpl(View root) {
      this(root, U(root, 4, null, viewIdMap));
   }

   private ButtonListBindingImpl(View root, Object[] bindings) {
      super(null, root, (RecyclerView) bindings[1]);
      ((ConstraintLayout) bindings[0]).setTag(null);
      this.recyclerView.setTag(null);
      root.setTag(R.id.dataBinding, this);
      this.S();
   }

   @Override
   public final void N() {
      long flags;
      // Reading and clearing the flags in one locked step means a setter that runs during this
      // pass marks its bit for the next pass instead of losing it.
      synchronized (this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      List items = this.items;
      LayoutAdapter adapter = this.item;
      // Mask 5 is bits 0 and 2, so the list is resubmitted on an item change or a full rebind;
      // mask 6 below is bits 1 and 2 for the adapter. Example: flags 4 after S() passes both
      // tests, while flags 1 only resubmits the list.
      long itemsChanged = flags & 5L;
      if ((flags & 6L) != 0L) {
         this.recyclerView.setAdapter(adapter);
      }

      if (itemsChanged != 0L) {
         CommonUtils.bindSubmitList(this.recyclerView, items);
      }
   }

   @Override
   public final boolean Q() {
      synchronized (this) {
         // Any set bit counts as pending, including the initial -1 before the first pass.
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void S() {
      synchronized (this) {
         this.dirtyFlags = 4L;
      }
      this.X();
   }

   @Override
   public final boolean V(Object object, int localFieldId, int fieldId) {
      return false;
   }

   @Override
   public final void setItem(LayoutAdapter item) {
      this.item = item;
      synchronized (this) {
         this.dirtyFlags |= 2L;
      }
      this.x(1);
      this.X();
   }

   @Override
   public final void setItems(List items) {
      this.items = items;
      synchronized (this) {
         this.dirtyFlags |= 1L;
      }
      this.x(26);
      this.X();
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids other than 1 and 26 return false and leave both values untouched; a value of the
        // wrong type makes the cast throw.
        if (variableId == 1) {
            setItem((LayoutAdapter) variable);
        } else if (variableId == 26) {
            setItems((List) variable);
        } else {
            return false;
        }
        return true;
    }
}
