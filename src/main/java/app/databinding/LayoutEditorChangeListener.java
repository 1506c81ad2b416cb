/*
 * Copies one edited field of a LayoutEditorBinding2 back into its LayoutEditorViewModel. The
 * callbackId given at construction fixes each instance to one field. b() reads that view's current
 * text or checked state and writes it to the matching LiveData or setter. A null view model, or a
 * null LiveData for a text field, drops the value silently.
 */
package app.databinding;

import androidx.databinding.d_2;
import androidx.lifecycle.MutableLiveData;

import com.jb.bluetoothbuttons.viewmodels.LayoutEditorViewModel;

import app.binding.BindingAdapters;

public final class LayoutEditorChangeListener implements d_2 {

    /**
     * 0 is the name input, 1 to 4 are the four check boxes and 5 is the width input; any other
     * value, including 6 or a negative id, falls to the height input.
     */
    public final int callbackId;
    public final LayoutEditorBinding2 binding;

    public LayoutEditorChangeListener(LayoutEditorBinding2 binding, int callbackId) {
        this.callbackId = callbackId;
        this.binding = binding;
    }

    // Writes the edited view state back into the view model.
    @Override
    public void b() {
        switch (callbackId) {
            case 0:
                // The text is read before the view model check, so it is read even when it is then
                // discarded.
                String value = BindingAdapters.getText(binding.nameInput);
                LayoutEditorViewModel viewModel = binding.viewModel;
                if (viewModel != null) {
                    MutableLiveData nameValue = viewModel.getNewLayoutName();
                    if (nameValue != null) {
                        nameValue.setValue(value);
                    }
                }
                break;

            case 1:
                // Check boxes go through plain setters, so beyond the view model null check,
                // handling of the value is left to those setters.
                boolean isChecked = binding.checkBoxOne.isChecked();
                LayoutEditorViewModel viewModel1 = binding.viewModel;
                if (viewModel1 != null) {
                    viewModel1.setSaved(isChecked);
                }
                break;

            case 2:
                boolean isChecked2 = binding.checkBoxTwo.isChecked();
                LayoutEditorViewModel viewModel2 = binding.viewModel;
                if (viewModel2 != null) {
                    viewModel2.setPreviewing(isChecked2);
                }
                break;

            case 3:
                boolean isChecked3 = binding.checkBoxThree.isChecked();
                LayoutEditorViewModel viewModel3 = binding.viewModel;
                if (viewModel3 != null) {
                    viewModel3.setLoaded(isChecked3);
                }
                break;

            case 4:
                boolean isChecked4 = binding.checkBoxFour.isChecked();
                LayoutEditorViewModel viewModel4 = binding.viewModel;
                if (viewModel4 != null) {
                    viewModel4.setLoading(isChecked4);
                }
                break;

            case 5:
                String value1 = BindingAdapters.getText(binding.widthInput);
                LayoutEditorViewModel viewModel5 = binding.viewModel;
                if (viewModel5 != null) {
                    MutableLiveData confirmTarget = viewModel5.getConfirmTarget();
                    if (confirmTarget != null) {
                        confirmTarget.setValue(value1);
                    }
                }
                break;

            // This is a default branch rather than a case 6, so any unexpected id still writes the
            // height text into pendingAction.
            default:
                String value2 = BindingAdapters.getText(binding.heightInput);
                LayoutEditorViewModel viewModel6 = binding.viewModel;
                if (viewModel6 != null) {
                    MutableLiveData pendingAction = viewModel6.getPendingAction();
                    if (pendingAction != null) {
                        pendingAction.setValue(value2);
                    }
                }
                break;

        }
    }
}
