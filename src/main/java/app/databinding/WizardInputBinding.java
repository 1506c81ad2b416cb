/*
 * Abstract binding for a form of six text inputs and an optional connection-wizard view model. It
 * only stores the views it is handed and leaves all binding logic to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.databinding.j_2;

import com.jb.bluetoothbuttons.viewmodels.ConnectionWizardViewModel;

public abstract class WizardInputBinding extends j_2 {
    public final EditText firstInput;
    public final EditText secondInput;
    public final EditText thirdInput;
    public final EditText fourthInput;
    public final EditText fifthInput;
    public final EditText sixthInput;

    @Nullable
    public ConnectionWizardViewModel viewModel;

    public WizardInputBinding(
            Object localFieldObj,
            View root,
            EditText firstInput,
            EditText secondInput,
            EditText thirdInput,
            EditText fourthInput,
            EditText fifthInput,
            EditText sixthInput) {
        // The six EditText references are final and set once here. The nullable view model field
        // starts null.
        super(6, root, localFieldObj);
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.fourthInput = fourthInput;
        this.fifthInput = fifthInput;
        this.sixthInput = sixthInput;
    }
}
