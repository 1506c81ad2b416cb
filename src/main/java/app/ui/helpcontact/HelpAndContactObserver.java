package app.ui.helpcontact;

import android.widget.Toast;

import androidx.lifecycle.d0_2;

import com.jb.bluetoothbuttons.fragments.helpcontact.HelpAndContactFragment;
import com.jb.bluetoothbuttons.fragments.helpcontact.HelpAndContactViewModel;

import kotlin.i_2;

import java.util.List;

import callbacks.ConnectionWizardEntryPoint;

import functions.ArityFunction;

import runtime.Checks;

import lists.ListChangeNotifier;

import binding.BindingMessages;

/**
 * One class serves several fragment callbacks. invoke routes kinds 0 to 2 to onResult, kind 3 to
 * an adapter refresh, and any other kind to nameError.
 */
public final class HelpAndContactObserver extends ArityFunction implements ConnectionWizardEntryPoint {
   // selects which of the fragment's observers this instance acts as
   public final int kind;
   public final HelpAndContactFragment fragment;

   public HelpAndContactObserver(HelpAndContactFragment fragment, int kind) {
      super(1);
      this.kind = kind;
      this.fragment = fragment;
   }

   public final void onResult(Boolean value) {
      int kind = this.kind;
      HelpAndContactFragment fragment = this.fragment;
      switch (kind) {
         // At most one state is acted on per call, checked in order: loading, then messageError,
         // then sendEnabled. backPressEnabled is given FALSE in each branch and left alone if none
         // matches. value is not read here, so it may be null.
         case 0: {
            int defaultFlag = HelpAndContactFragment.defaultFlag;
            Object currentValue = fragment.getViewModel().loading.d();
            Boolean trueValue = Boolean.TRUE;
            if(Checks.areEqual(currentValue, trueValue)) {
               d0_2 loading = fragment.getViewModel().loading;
               Boolean falseValue = Boolean.FALSE;
               loading.k(falseValue);
               fragment.getActivityViewModel().backPressEnabled.k(falseValue);
            } else if(fragment.getViewModel().messageError.d() != null) {
               fragment.getViewModel().messageError.k(null);
               fragment.getActivityViewModel().backPressEnabled.k(Boolean.FALSE);
            } else if(Checks.areEqual(fragment.getViewModel().sendEnabled.d(), trueValue)) {
               d0_2 sendEnabled = fragment.getViewModel().sendEnabled;
               Boolean falseValue = Boolean.FALSE;
               sendEnabled.k(falseValue);
               fragment.getActivityViewModel().backPressEnabled.k(falseValue);
            }
            break;
         }
         case 1:
            // From here value must be non-null; a null fails the check before it is unboxed.
            Checks.checkNotNull(value);
            // Only true clears the five input fields; false leaves them unchanged.
            if(value) {
               int defaultFlag = HelpAndContactFragment.defaultFlag;
               HelpAndContactViewModel model = fragment.getViewModel();
               model.nameInput.k(null);
               model.emailInput.k(null);
               model.phoneInput.k(null);
               model.subjectInput.k(null);
               model.messageInput.k(null);
            }
            break;
         default:
            Checks.checkNotNull(value);
            if(value) {
               // Duration 0 is Toast.LENGTH_SHORT. After the toast, submitted is given FALSE.
               Toast.makeText(fragment.s(), "Thanks for the comments!", 0).show();
               fragment.getViewModel().submitted.k(Boolean.FALSE);
            }
            break;
      }
   }

   @Override
   public final Object invoke(Object o) {
      i_2 unit = i_2.a;
      int kind = this.kind;
      HelpAndContactFragment fragment = this.fragment;
      switch (kind) {
         case 0:
            onResult((Boolean) o);
            return unit;
         case 1:
            onResult((Boolean) o);
            return unit;
         case 2:
            onResult((Boolean) o);
            return unit;
         case 3:
            // The list contents are ignored; any change refreshes the whole adapter, and no
            // adapter means nothing to refresh.
            List list = (List) o;
            ListChangeNotifier adapter = fragment.getBinding().content.recyclerView.getAdapter();
            if(adapter != null) {
               adapter.notifyChanged();
            }
            return unit;
         default:
            BindingMessages.requireValue(o);
            int defaultFlag = HelpAndContactFragment.defaultFlag;
            fragment.getViewModel().nameError.k(null);
            return unit;
      }
   }
}
