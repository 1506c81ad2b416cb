/*
 * Binds a layout whose list is a RecyclerView. N sets the adapter taken from the inherited
 * labelView field onto root, but only on the first pass after S or when bit 1 is set. No fields
 * are observed, and no variable is accepted.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.BulletLayoutAdapter;

import com.jb.bluetoothbuttons.R;

public final class RecyclerBinding extends ViewBindingBase {

   public long dirtyFlags = -1L;

   public RecyclerBinding(View view) {
      // The count 2 covers positions 0 and 1, both cast below, and no extra id map is passed.
      this(view, U(view, 2, null, null));
   }

   // Receives the views that U found in the layout, indexed by binding position
   private RecyclerBinding(View view, Object[] bindings) {
      super(null, view, (RecyclerView) bindings[1]);
      ((RecyclerView) root).setTag(null);
      ((ConstraintLayout) bindings[0]).setTag(null);
      view.setTag(R.id.dataBinding, this);
      S();
   }

   @Override
   public final void N() {
      long dirtyFlagsInner;
      synchronized(this) {
         dirtyFlagsInner = dirtyFlags;
         dirtyFlags = 0L;
      }
      // labelView is read as a BulletLayoutAdapter, so a value of any other type makes this cast
      // throw ClassCastException.
      BulletLayoutAdapter adapter = (BulletLayoutAdapter) (Object) labelView;
      if ((dirtyFlagsInner & 3L) != 0L) {
         ((RecyclerView) root).setAdapter(adapter);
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
         // Bit 2 lies within mask 3 in N, so the first pass always sets the adapter.
         dirtyFlags = 2L;
      }
      X();
   }

   @Override
   public final boolean V(Object object, int localFieldId, int fieldId) {
      return false;
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
