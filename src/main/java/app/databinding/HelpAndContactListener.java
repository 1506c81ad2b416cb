/*
 * Copies text typed into one of five fields of the help and contact form into the matching
 * MutableLiveData on HelpAndContactViewModel. Each instance is fixed to one field by the
 * callbackId given at construction, and b() reads that field's current text from the
 * ConnectionBinding and sets it on the model. Nothing is written when the binding has no view
 * model yet or the chosen LiveData is null.
 */
package app.databinding;

import com.jb.bluetoothbuttons.fragments.helpcontact.HelpAndContactViewModel;

// Copies the text of one form field back into the matching view model value.
public final class HelpAndContactListener implements androidx.databinding.d_2 {
   /**
    * 0 selects email, 1 name, 2 phone and 3 subject; any other value, negative ones included,
    * falls through the nested tests to the message field, so no id throws.
    */
   public final int callbackId;
   public final ConnectionBinding binding;

   public HelpAndContactListener(ConnectionBinding binding, int callbackId) {
      this.callbackId = callbackId;
      this.binding = binding;
   }

   @Override
   public final void b() {
      int id = this.callbackId;
      HelpAndContactViewModel viewModel;
      androidx.lifecycle.MutableLiveData liveData;
      String text;
      if (id != 0) {
         if (id != 1) {
            if (id != 2) {
               if (id != 3) {
                  // The text is read before the model is checked and stored as it is, so clearing
                  // the field sets an empty string on the model.
                  text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(this.binding.messageInput);
                  viewModel = this.binding.viewModel;
                  if (viewModel != null) {
                     liveData = viewModel.messageInput;
                     if (liveData != null) {
                        // setValue has to run on the main thread, so b() must be called from it.
                        liveData.setValue(text);
                     }
                  }
               } else {
                  text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(this.binding.subjectInput);
                  viewModel = this.binding.viewModel;
                  if (viewModel != null) {
                     liveData = viewModel.subjectInput;
                     if (liveData != null) {
                        liveData.setValue(text);
                     }
                  }
               }
            } else {
               text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(this.binding.phoneInput);
               viewModel = this.binding.viewModel;
               if (viewModel != null) {
                  liveData = viewModel.phoneInput;
                  if (liveData != null) {
                     liveData.setValue(text);
                  }
               }
            }
         } else {
            text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(this.binding.nameInput);
            viewModel = this.binding.viewModel;
            if (viewModel != null) {
               liveData = viewModel.nameInput;
               if (liveData != null) {
                  liveData.setValue(text);
               }
            }
         }
      } else {
         text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(this.binding.emailInput);
         viewModel = this.binding.viewModel;
         if (viewModel != null) {
            liveData = viewModel.emailInput;
            if (liveData != null) {
               liveData.setValue(text);
            }
         }
      }
   }
}
