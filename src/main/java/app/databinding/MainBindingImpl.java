/*
 * Binds a main keyboard screen that includes three child layouts and forwards two values to them.
 * The constructor takes the child bindings from the bindings array and records itself in each
 * child's j field. N() pushes keyState to all three children when its bit or the full-rebind bit
 * is set, pushes the keyboard model to two of them, then calls executeBindingsOn for the keyboard
 * child and O() on the others. Q() reports pending work if this binding or any child has some, and
 * S() passes the full-rebind request on to every child.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.j_2;

import app.controls.ControllerType;
import app.activity.ButtonAction;
import com.jb.bluetoothbuttons.R;
import e.d_2;
import input.BindingKeys;

public final class MainBindingImpl extends KeyLayoutBinding {
   public static final d_2 includedLayouts = new d_2(8);
   public static final SparseIntArray viewIdMap;
   public long dirtyFlags = -1L;
   public final ProfileBindingBase includedLayout;

   static {
      // The names, slots 1 to 3 and layout ids are listed in matching order; the constructor hands
      // slots 2 and 1 to the parent constructor and keeps slot 3 as includedLayout.
      includedLayouts.V(0, new String[]{"template_hid_keyboard_main", "template_button_layout_selector", "template_hid_keyboard_extended_keys"}, new int[]{1, 2, 3}, new int[]{R.layout.template_hid_keyboard_main, R.layout.template_button_layout_selector, R.layout.template_hid_keyboard_extended_keys});
      viewIdMap = new SparseIntArray();
      // Guidelines take slots 4 to 7, so the constructor asks U() for 8 slots.
      viewIdMap.put(R.id.guideline58, 4);
      viewIdMap.put(R.id.guideline62, 5);
      viewIdMap.put(R.id.guideline51, 6);
      viewIdMap.put(R.id.guideline52, 7);
   }

   public MainBindingImpl(View root) {
      this(root, U(root, 8, includedLayouts, viewIdMap));
   }

   private MainBindingImpl(View root, Object[] bindings) {
      super(null, root, (LayoutSelectorBindingBase) bindings[2], (j_2) bindings[1], null);
      j_2 layoutSelector = this.layoutSelector;
      // Each child is null-checked here, but N(), Q() and S() use all three without checks, so
      // they must all be present once construction ends.
      if (layoutSelector != null) {
         layoutSelector.j = this;
      }

      j_2 keyboardMain = this.innerBinding;
      if (keyboardMain != null) {
         keyboardMain.j = this;
      }

      ((ConstraintLayout) bindings[0]).setTag(null);
      this.includedLayout = (ProfileBindingBase) bindings[3];
      if (this.includedLayout != null) {
         this.includedLayout.j = this;
      }

      root.setTag(R.id.dataBinding, this);
      this.S();
   }

   @Override
   public final void N() {
      long flags;
      synchronized (this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      ControllerType keyState = this.keyState;
      ButtonAction keyboardModel = this.keyboardModel;
      // Mask 0x30 is bit 4, the model, plus bit 5, a full rebind; mask 0x28 below is bit 3,
      // keyState, plus bit 5. Example: flags 8 after setKeyState sends keyState to all three
      // children but leaves the model alone.
      long modelChanged = flags & 0x30L;
      if ((flags & 0x28L) != 0L) {
         this.layoutSelector.setProfile(keyState);
         ((SelectionBinding) this.innerBinding).setOptions(keyState);
         this.includedLayout.setProfile(keyState);
      }

      if (modelChanged != 0L) {
         ((SelectionBinding) this.innerBinding).setModel(keyboardModel);
         this.includedLayout.setItem(keyboardModel);
      }

      // Children run after their inputs are set above, so their passes see this pass's values.
      executeBindingsOn(this.innerBinding);
      this.layoutSelector.O();
      this.includedLayout.O();
   }

   @Override
   public final boolean Q() {
      synchronized (this) {
         // Own flags are checked first, then each child, so a child with pending work keeps this
         // binding pending too.
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }

      if (this.innerBinding.hasPendingBindings()) {
         return true;
      }

      if (this.layoutSelector.Q()) {
         return true;
      }

      if (this.includedLayout.Q()) {
         return true;
      }

      return false;
   }

   @Override
   public final void S() {
      synchronized (this) {
         // Only bit 5 is set, which both masks in N() include.
         this.dirtyFlags = 32L;
      }
      this.innerBinding.invalidateAll();
      this.layoutSelector.S();
      this.includedLayout.S();
      this.X();
   }

   @Override
   public final boolean V(Object object, int localFieldId, int fieldId) {
      // Slots 0 to 2 set bits 0 to 2 on fieldId 0; neither mask in N() reads these bits, so they
      // only make Q() report pending work.
      boolean changed = false;
      switch (localFieldId) {
      case 0:
         if (fieldId == 0) {
            synchronized (this) {
               this.dirtyFlags |= 1L;
               changed = true;
            }
         }
         return changed;
      case 1:
         if (fieldId == 0) {
            synchronized (this) {
               this.dirtyFlags |= 2L;
               changed = true;
            }
         }
         return changed;
      case 2:
         if (fieldId == 0) {
            synchronized (this) {
               this.dirtyFlags |= 4L;
               changed = true;
            }
         }
         return changed;
      default:
         return false;
      }
   }

   // The argument is ignored; the shared default model is always bound.
   @Override
   public final void setKeyboardModel(ButtonAction model) {
      // Bit 4 is set even though the stored value never changes, so each call resends the default
      // model to both children.
      this.keyboardModel = BindingKeys.defaultModel;
      synchronized (this) {
         this.dirtyFlags |= 16L;
      }
      this.x(25);
      this.X();
   }

   // The argument is ignored; the controller type is always bound.
   @Override
   public final void setKeyState(ControllerType state) {
      // Null is stored as given and reaches all three children on the next pass.
      this.keyState = state;
      synchronized (this) {
         this.dirtyFlags |= 8L;
      }
      this.x(32);
      this.X();
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids other than 25 and 32 return false; a non-null value of the wrong type makes the cast
        // throw.
        if (variableId == 25) {
            setKeyboardModel((ButtonAction) variable);
        } else if (variableId == 32) {
            setKeyState((ControllerType) variable);
        } else {
            return false;
        }
        return true;
    }
}
