/*
 * Base binding for the connection wizard screen, holding eleven included step bindings, the wizard
 * view model and the adapter for a profile list. The constructor stores each step binding in a
 * final field in argument order. The view model and adapter fields stay mutable; the getters read
 * them directly, and subclasses implement the setters. inflate() is the static entry point that
 * builds a binding from a LayoutInflater.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.j_2;

import app.adapters.ProfileRecyclerAdapter;
import com.jb.bluetoothbuttons.viewmodels.ConnectionWizardViewModel;

public abstract class ConnectionWizardBinding extends j_2 {
   public static final int DEFAULT_FLAG = 0;
   public ConnectionWizardViewModel connectionWizardViewModel;
   public final ConnectionWizardBinding13 firstInput;
   public final ConnectionWizardBinding5 secondInput;
   public final ConnectionWizardBaseBinding thirdInput;
   public final WizardInputBinding fourthInput;
   public final ConnectionWizardContentBinding fifthInput;
   public final ConnectionWizardBinding4 sixthInput;
   public final ProgressBarBinding seventhInput;
   public final ConnectionWizardBindingBase eighthInput;
   public final ConnectionWizardBinding7 ninthInput;
   public final ConnectionWizardLayoutBinding tenthInput;
   public final ConnectionWizardBinding10 eleventhInput;
   /**
    * Named wizardState but typed as the profile adapter; getProfileAdapter() returns it and
    * setProfileAdapter() is the subclass hook for replacing it.
    */
   public ProfileRecyclerAdapter wizardState;

   public ConnectionWizardBinding(Object bindingComponent, View root, ConnectionWizardBinding13 firstInput, ConnectionWizardBinding5 secondInput, ConnectionWizardBaseBinding thirdInput, WizardInputBinding fourthInput, ConnectionWizardContentBinding fifthInput, ConnectionWizardBinding4 sixthInput, ProgressBarBinding seventhInput, ConnectionWizardBindingBase eighthInput, ConnectionWizardBinding7 ninthInput, ConnectionWizardLayoutBinding tenthInput, ConnectionWizardBinding10 eleventhInput) {
      super(12, root, bindingComponent);
      this.firstInput = firstInput;
      this.secondInput = secondInput;
      this.thirdInput = thirdInput;
      this.fourthInput = fourthInput;
      this.fifthInput = fifthInput;
      this.sixthInput = sixthInput;
      this.seventhInput = seventhInput;
      this.eighthInput = eighthInput;
      this.ninthInput = ninthInput;
      this.tenthInput = tenthInput;
      this.eleventhInput = eleventhInput;
   }

    /** The wizard's view model, which every step binds to. */
    public ConnectionWizardViewModel getViewModel() {
        return connectionWizardViewModel;
    }

    /**
     * The getter only returns the field, so whatever a subclass stores here is what getViewModel()
     * later reports.
     */
    public abstract void setViewModel(ConnectionWizardViewModel viewModel);

    /** The adapter of the assign-profile step's profile list. */
    public ProfileRecyclerAdapter getProfileAdapter() {
        return wizardState;
    }

    public abstract void setProfileAdapter(ProfileRecyclerAdapter profileAdapter);

    /**
     * Inflates activity_connection_wizard (the portrait or landscape variant) and binds it.
     */
    public static ConnectionWizardBinding inflate(android.view.LayoutInflater inflater) {
        // The null parent and false attach flag leave the inflated root detached, so the caller
        // must place the root view itself, for example with setContentView.
        return inflateInternal(inflater, com.jb.bluetoothbuttons.R.layout.activity_connection_wizard, null, false, null);
    }
}
