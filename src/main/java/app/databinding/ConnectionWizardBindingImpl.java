/*
 * Fills six EditText fields of the wizard's input page from six LiveData text values on
 * ConnectionWizardViewModel. Each LiveData owns one dirty bit, 0 to 5; V() sets that bit when the
 * value changes, and N() then reads only the LiveData whose bit or the full-rebind bit 7 is set
 * and writes its text into the matching field. Each field also gets a WizardFieldCallback, built
 * with this binding and an index 0 to 5, as its text-change hook, attached only on a full rebind.
 * The constructor calls S() last, so the first pass fills every field and attaches every hook.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jb.bluetoothbuttons.R;
import com.jb.bluetoothbuttons.viewmodels.ConnectionWizardViewModel;

public final class ConnectionWizardBindingImpl extends WizardInputBinding {
   public static final SparseIntArray viewIdMap = new SparseIntArray();
   /**
    * Each callback's index matches the field it is attached to in N(): 0 for firstInput through 5
    * for sixthInput.
    */
   public final WizardFieldCallback firstCallback = new WizardFieldCallback(this, 0);
   public final WizardFieldCallback secondCallback = new WizardFieldCallback(this, 1);
   public final WizardFieldCallback thirdCallback = new WizardFieldCallback(this, 2);
   public final WizardFieldCallback fourthCallback = new WizardFieldCallback(this, 3);
   public final WizardFieldCallback fifthCallback = new WizardFieldCallback(this, 4);
   public final WizardFieldCallback sixthCallback = new WizardFieldCallback(this, 5);
   // Bits 0-5: one per observed view model value, bit 7: full rebind requested.
   public long dirtyFlags = -1L;

   static {
      // Layout views with no binding get slots 7 to 14; slot 0 is the root and slots 1 to 6 are
      // the six EditText fields, passed to the parent constructor in that order.
      viewIdMap.put(R.id.textView4, 7);
      viewIdMap.put(R.id.linearLayout, 8);
      viewIdMap.put(R.id.linearLayout2, 9);
      viewIdMap.put(R.id.linearLayout3, 10);
      viewIdMap.put(R.id.linearLayout4, 11);
      viewIdMap.put(R.id.linearLayout5, 12);
      viewIdMap.put(R.id.button_backspace, 13);
      viewIdMap.put(R.id.image_connect_animation, 14);
   }

   public ConnectionWizardBindingImpl(View root) {
      // 15 is the slot count, one past the highest slot in viewIdMap.
      this(root, U(root, 15, null, viewIdMap));
   }

   private ConnectionWizardBindingImpl(View root, Object[] bindings) {
      super(null, root, (EditText) bindings[1], (EditText) bindings[2], (EditText) bindings[3], (EditText) bindings[4], (EditText) bindings[5], (EditText) bindings[6]);
      this.firstInput.setTag(null);
      this.secondInput.setTag(null);
      this.thirdInput.setTag(null);
      this.fourthInput.setTag(null);
      this.fifthInput.setTag(null);
      this.sixthInput.setTag(null);
      ((ConstraintLayout) bindings[0]).setTag(null);
      root.setTag(R.id.dataBinding, this);
      // Called after the tags are set so the first requested pass finds every view in place.
      this.S();
   }

   @Override
   public final void N() {
      long flags;
      synchronized (this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      // The view model may be null; each read below then yields a null LiveData and null text, so
      // the fields are cleared instead of the pass failing.
      ConnectionWizardViewModel viewModel = this.viewModel;
      String dataText = null;
      String nameText;
      String locationIdText;
      String sequenceText;
      String groupText;
      String baseLocationText;
      // Mask 0xff covers every bit; when none is set all texts stay null, and none of the later
      // masks can match, so the pass writes nothing.
      if ((flags & 0xffL) != 0L) {
         // Each mask is one value's bit plus 0xc0, bits 6 and 7, so a full rebind reads every
         // value. Example: flags 0x04 after the sequence value changes matches only 0xc4, so only
         // textState2 is read and only secondInput is rewritten.
         if ((flags & 0xc1L) != 0L) {
            androidx.lifecycle.LiveData name = viewModel != null ? viewModel.textState1 : null;
            // The slot number passed here equals the localFieldId case in V() that sets the bit
            // this block tests, 0 here and 1 to 5 in the blocks below.
            this.b0(0, name);
            nameText = name != null ? (String) name.getValue() : null;
         } else {
            nameText = null;
         }

         if ((flags & 0xc2L) != 0L) {
            // Slot 1 is textState6 and is written to sixthInput, so slot order and field order
            // differ for this value.
            androidx.lifecycle.LiveData locationId = viewModel != null ? viewModel.textState6 : null;
            this.b0(1, locationId);
            locationIdText = locationId != null ? (String) locationId.getValue() : null;
         } else {
            locationIdText = null;
         }

         if ((flags & 0xc4L) != 0L) {
            androidx.lifecycle.LiveData sequence = viewModel != null ? viewModel.textState2 : null;
            this.b0(2, sequence);
            sequenceText = sequence != null ? (String) sequence.getValue() : null;
         } else {
            sequenceText = null;
         }

         if ((flags & 0xc8L) != 0L) {
            androidx.lifecycle.LiveData group = viewModel != null ? viewModel.textState3 : null;
            this.b0(3, group);
            groupText = group != null ? (String) group.getValue() : null;
         } else {
            groupText = null;
         }

         if ((flags & 0xd0L) != 0L) {
            androidx.lifecycle.LiveData baseLocation = viewModel != null ? viewModel.textState4 : null;
            this.b0(4, baseLocation);
            baseLocationText = baseLocation != null ? (String) baseLocation.getValue() : null;
         } else {
            baseLocationText = null;
         }

         // Unlike the blocks above, a clear bit leaves dataText at its initial null, which has the
         // same effect.
         if ((flags & 0xe0L) != 0L) {
            androidx.lifecycle.LiveData data = viewModel != null ? viewModel.textState5 : null;
            this.b0(5, data);
            if (data != null) {
               dataText = (String) data.getValue();
            }
         }
      } else {
         dataText = null;
         nameText = null;
         locationIdText = null;
         sequenceText = null;
         groupText = null;
         baseLocationText = null;
      }

      if ((flags & 0xc1L) != 0L) {
         // TextViewBindingAdapter.setText leaves the field alone when its current text already
         // equals the new value.
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstInput, nameText);
      }

      // Bit 0x80 is only set by S() or the initial -1, so value changes alone never attach the
      // watchers again.
      if ((flags & 0x80L) != 0L) {
         androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstInput, null, null, null, this.firstCallback);
         androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.secondInput, null, null, null, this.secondCallback);
         androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.thirdInput, null, null, null, this.thirdCallback);
         androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.fourthInput, null, null, null, this.fourthCallback);
         androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.fifthInput, null, null, null, this.fifthCallback);
         androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.sixthInput, null, null, null, this.sixthCallback);
      }

      if ((flags & 0xc4L) != 0L) {
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondInput, sequenceText);
      }

      if ((flags & 0xc8L) != 0L) {
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdInput, groupText);
      }

      if ((flags & 0xd0L) != 0L) {
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fourthInput, baseLocationText);
      }

      if ((flags & 0xe0L) != 0L) {
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fifthInput, dataText);
      }

      if ((flags & 0xc2L) != 0L) {
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sixthInput, locationIdText);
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
         // Assignment replaces any pending value bits, which is harmless because bit 7 makes N()
         // read every value.
         this.dirtyFlags = 128L;
      }
      this.X();
   }

   @Override
   public final boolean V(Object object, int localFieldId, int fieldId) {
      boolean changed = false;
      // localFieldId is the slot passed with each LiveData in N(); a change counts only when
      // fieldId is 0, and any other slot returns false.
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
      case 3:
         if (fieldId == 0) {
            synchronized (this) {
               this.dirtyFlags |= 8L;
               changed = true;
            }
         }
         return changed;
      case 4:
         if (fieldId == 0) {
            synchronized (this) {
               this.dirtyFlags |= 16L;
               changed = true;
            }
         }
         return changed;
      case 5:
         if (fieldId == 0) {
            synchronized (this) {
               this.dirtyFlags |= 32L;
               changed = true;
            }
         }
         return changed;
      default:
         return false;
      }
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted here, so this binding's view model cannot be set through
        // setVariable.
        return false;
    }

    /**
     * The wizard screen (ConnectionWizardBinding2) sets this page's view model itself and requests
     * the rebind.
     */
    @Override
    protected void requestRebind() {
        super.requestRebind();
    }
}
