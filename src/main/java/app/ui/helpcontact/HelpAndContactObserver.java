package app.ui.helpcontact;

import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;

import com.jb.bluetoothbuttons.fragments.helpcontact.HelpAndContactFragment;
import com.jb.bluetoothbuttons.fragments.helpcontact.HelpAndContactViewModel;

import kotlin.Unit;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.RecyclerView;


/**
 * One class serves several fragment callbacks. invoke routes kinds 0 to 2 to onResult, kind 3 to
 * an adapter refresh, and any other kind to a message for the user.
 */
public final class HelpAndContactObserver extends Lambda implements Function1 {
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
         // then sendEnabled. editMode (back closes a panel) is given FALSE in each branch and left alone if none
         // matches. value is not read here, so it may be null.
         case 0: {
            int defaultFlag = HelpAndContactFragment.defaultFlag;
            Object currentValue = fragment.getViewModel().loading.getValue();
            Boolean trueValue = Boolean.TRUE;
            if(Intrinsics.areEqual(currentValue, trueValue)) {
               MutableLiveData loading = fragment.getViewModel().loading;
               Boolean falseValue = Boolean.FALSE;
               loading.setValue(falseValue);
               fragment.getActivityViewModel().editMode.setValue(falseValue);
            } else if(fragment.getViewModel().messageError.getValue() != null) {
               fragment.getViewModel().messageError.setValue(null);
               fragment.getActivityViewModel().editMode.setValue(Boolean.FALSE);
            } else if(Intrinsics.areEqual(fragment.getViewModel().sendEnabled.getValue(), trueValue)) {
               MutableLiveData sendEnabled = fragment.getViewModel().sendEnabled;
               Boolean falseValue = Boolean.FALSE;
               sendEnabled.setValue(falseValue);
               fragment.getActivityViewModel().editMode.setValue(falseValue);
            }
            break;
         }
         case 1:
            // From here value must be non-null; a null fails the check before it is unboxed.
            Intrinsics.checkNotNull(value);
            // While the form is open, back closes it (observer 0).
            fragment.getActivityViewModel().editMode.setValue(value);
            // Only true clears the five input fields; false leaves them unchanged.
            if(value) {
               int defaultFlag = HelpAndContactFragment.defaultFlag;
               HelpAndContactViewModel model = fragment.getViewModel();
               model.nameInput.setValue(null);
               model.emailInput.setValue(null);
               model.phoneInput.setValue(null);
               model.subjectInput.setValue(null);
               model.messageInput.setValue(null);
            }
            break;
         default:
            Intrinsics.checkNotNull(value);
            if(value) {
               // Duration 0 is Toast.LENGTH_SHORT. After the toast, submitted is given FALSE.
               Toast.makeText(fragment.requireContext(), "Thanks for the comments!", 0).show();
               fragment.getViewModel().submitted.setValue(Boolean.FALSE);
            }
            break;
      }
   }

   @Override
   public final Object invoke(Object o) {
      Unit unit = Unit.INSTANCE;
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
            RecyclerView.Adapter adapter = fragment.getBinding().footer.bottomList.getAdapter();
            if(adapter != null) {
               adapter.notifyDataSetChanged();
            }
            return unit;
         default:
            String message = (String) o;
            int defaultFlag = HelpAndContactFragment.defaultFlag;
            // A message for the user (a comment that was not sent) shows as a toast.
            if(message != null) Toast.makeText(fragment.requireContext(), message, 1).show();
            return unit;
      }
   }
}
