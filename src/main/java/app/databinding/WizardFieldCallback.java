/*
 * Copies text from one of six inputs of a WizardInputBinding into the matching text state of the
 * wizard view model. The index fixed at construction picks the input: 0 to 4 map to the first to
 * fifth input and to textState1 to textState5. Every other value, including negatives and values
 * of 5 or more, falls to the sixth input and textState6. Each branch passes the input to p4.a_2.w
 * and sets the result with setValue, and does nothing when the view model or the chosen LiveData
 * is null.
 */
package app.databinding;

import com.jb.bluetoothbuttons.viewmodels.ConnectionWizardViewModel;

public final class WizardFieldCallback implements androidx.databinding.d_2 {
    /**
     * Fixed per instance, so one instance serves exactly one input field.
     */
    public final int index;
    /**
     * The view model is read from the binding on every call, so a view model set on it later is
     * picked up.
     */
    public final WizardInputBinding binding;

    public WizardFieldCallback(WizardInputBinding wizardInputBinding, int index) {
        this.index = index;
        this.binding = wizardInputBinding;
    }

    @Override
    public final void b() {
        String text;

        switch (this.index) {
            case 0:
                text = p4.a_2.w(this.binding.firstInput);
                ConnectionWizardViewModel wizardViewModel1 = this.binding.viewModel;
                if (wizardViewModel1 != null) {
                    androidx.lifecycle.MutableLiveData stringMutableLiveData1 = wizardViewModel1.textState1;
                    if (stringMutableLiveData1 != null) {
                        // LiveData.setValue must be called on the main thread; otherwise it
                        // throws.
                        stringMutableLiveData1.setValue(text);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                text = p4.a_2.w(this.binding.secondInput);
                ConnectionWizardViewModel wizardViewModel2 = this.binding.viewModel;
                if (wizardViewModel2 != null) {
                    androidx.lifecycle.MutableLiveData stringMutableLiveData2 = wizardViewModel2.textState2;
                    if (stringMutableLiveData2 != null) {
                        stringMutableLiveData2.setValue(text);
                        return;
                    }
                    return;
                }
                return;
            case 2:
                // Example: index 2 reads thirdInput and writes textState3. The input is read
                // before the null checks, even when the result is then dropped.
                text = p4.a_2.w(this.binding.thirdInput);
                ConnectionWizardViewModel wizardViewModel3 = this.binding.viewModel;
                if (wizardViewModel3 != null) {
                    androidx.lifecycle.MutableLiveData stringMutableLiveData3 = wizardViewModel3.textState3;
                    if (stringMutableLiveData3 != null) {
                        stringMutableLiveData3.setValue(text);
                        return;
                    }
                    return;
                }
                return;
            case 3:
                text = p4.a_2.w(this.binding.fourthInput);
                ConnectionWizardViewModel wizardViewModel4 = this.binding.viewModel;
                if (wizardViewModel4 != null) {
                    androidx.lifecycle.MutableLiveData stringMutableLiveData4 = wizardViewModel4.textState4;
                    if (stringMutableLiveData4 != null) {
                        stringMutableLiveData4.setValue(text);
                        return;
                    }
                    return;
                }
                return;
            case 4:
                text = p4.a_2.w(this.binding.fifthInput);
                ConnectionWizardViewModel wizardViewModel5 = this.binding.viewModel;
                if (wizardViewModel5 != null) {
                    androidx.lifecycle.MutableLiveData stringMutableLiveData5 = wizardViewModel5.textState5;
                    if (stringMutableLiveData5 != null) {
                        stringMutableLiveData5.setValue(text);
                        return;
                    }
                    return;
                }
                return;
            default:
                // Any index not matched by the cases above lands here.
                text = p4.a_2.w(this.binding.sixthInput);
                ConnectionWizardViewModel wizardViewModel6 = this.binding.viewModel;
                if (wizardViewModel6 != null) {
                    androidx.lifecycle.MutableLiveData stringMutableLiveData6 = wizardViewModel6.textState6;
                    if (stringMutableLiveData6 != null) {
                        stringMutableLiveData6.setValue(text);
                        return;
                    }
                    return;
                }
        }
    }
}
