/*
 * Pushes edits from a form's text inputs back into the view model. Each instance is tied to one
 * input by listenerId, and b reads that input's current text and writes it into the matching
 * MutableLiveData on the owner's viewModel. Nothing is written when the view model or that field
 * is null.
 */
package app.databinding;

import androidx.databinding.d_2;

import com.jb.bluetoothbuttons.fragments.helpcontact.HelpAndContactViewModel;

import app.binding.BindingAdapters;

public final class ConnectionFieldListener implements d_2 {
   /**
    * Values 0–3 select the email, name, phone and subject inputs; any other value, including 4,
    * selects the message input.
    */
   public final int listenerId;
   public final ConnectionBinding owner;

   public ConnectionFieldListener(ConnectionBinding owner, int listenerId) {
      this.listenerId = listenerId;
      this.owner = owner;
   }

   // Copies the edited text of one input back into its view model field
   @Override
   public final void b() {
      int listenerId = this.listenerId;
      ConnectionBinding owner = this.owner;
      switch (listenerId) {
      case 0: {
         String text = BindingAdapters.getText(owner.emailInput);
         // The view model is read at call time, so a model set on the owner later is picked up
         // without creating a new listener.
         HelpAndContactViewModel model = owner.viewModel;
         if (model != null) {
            androidx.lifecycle.MutableLiveData field = model.emailInput;
            if (field != null) {
               // MutableLiveData.setValue has to run on the main thread. This call is what hands
               // the edited text to the model's observers.
               field.setValue(text);
            }
         }
         return;
      }
      case 1: {
         String text = BindingAdapters.getText(owner.nameInput);
         HelpAndContactViewModel model = owner.viewModel;
         if (model != null) {
            androidx.lifecycle.MutableLiveData field = model.nameInput;
            if (field != null) {
               field.setValue(text);
            }
         }
         return;
      }
      case 2: {
         String text = BindingAdapters.getText(owner.phoneInput);
         HelpAndContactViewModel model = owner.viewModel;
         if (model != null) {
            androidx.lifecycle.MutableLiveData field = model.phoneInput;
            if (field != null) {
               field.setValue(text);
            }
         }
         return;
      }
      case 3: {
         String text = BindingAdapters.getText(owner.subjectInput);
         HelpAndContactViewModel model = owner.viewModel;
         if (model != null) {
            androidx.lifecycle.MutableLiveData field = model.subjectInput;
            if (field != null) {
               field.setValue(text);
            }
         }
         return;
      }
      default: {
         String text = BindingAdapters.getText(owner.messageInput);
         HelpAndContactViewModel model = owner.viewModel;
         if (model != null) {
            androidx.lifecycle.MutableLiveData field = model.messageInput;
            if (field != null) {
               field.setValue(text);
            }
         }
         return;
      }
      }
   }
}
