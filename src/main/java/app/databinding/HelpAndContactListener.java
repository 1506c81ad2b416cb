package app.databinding;

import com.jb.bluetoothbuttons.fragments.helpcontact.HelpAndContactViewModel;

// Copies the text of one form field back into the matching view model value.
public final class HelpAndContactListener implements androidx.databinding.d_2 {
   public final int callbackId;
   public final ConnectionBinding binding;

   public HelpAndContactListener(ConnectionBinding binding, int callbackId) {
      this.callbackId = callbackId;
      this.binding = binding;
   }

   @Override
   public final void b() {
      // Ids 0-3 pick the first to fourth field; every other id, including 4 or any out-of-range
      // value, falls through to the fifth.
      int id = this.callbackId;
      HelpAndContactViewModel viewModel;
      androidx.lifecycle.d0_2 liveData;
      String text;
      if (id != 0) {
         if (id != 1) {
            if (id != 2) {
               if (id != 3) {
                  // The text is read before the view model is checked, so with no view model or no
                  // value holder the text is read and then dropped.
                  text = p4.a_2.w(this.binding.fifthEditText);
                  viewModel = this.binding.viewModel;
                  if (viewModel != null) {
                     liveData = viewModel.fifthText;
                     if (liveData != null) {
                        liveData.k(text);
                     }
                  }
               } else {
                  text = p4.a_2.w(this.binding.fourthEditText);
                  viewModel = this.binding.viewModel;
                  if (viewModel != null) {
                     liveData = viewModel.fourthText;
                     if (liveData != null) {
                        liveData.k(text);
                     }
                  }
               }
            } else {
               text = p4.a_2.w(this.binding.thirdEditText);
               viewModel = this.binding.viewModel;
               if (viewModel != null) {
                  liveData = viewModel.thirdText;
                  if (liveData != null) {
                     liveData.k(text);
                  }
               }
            }
         } else {
            text = p4.a_2.w(this.binding.secondEditText);
            viewModel = this.binding.viewModel;
            if (viewModel != null) {
               liveData = viewModel.secondText;
               if (liveData != null) {
                  liveData.k(text);
               }
            }
         }
      } else {
         text = p4.a_2.w(this.binding.firstEditText);
         viewModel = this.binding.viewModel;
         if (viewModel != null) {
            liveData = viewModel.firstText;
            if (liveData != null) {
               liveData.k(text);
            }
         }
      }
   }
}
