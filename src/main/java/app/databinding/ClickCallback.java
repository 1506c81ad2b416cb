/*
 * Copies the current value of one bound input view into the layout editor view model when b()
 * runs. The index given at construction decides which view is read and which view model member
 * receives the value. owner supplies both the views and the current view model. Nothing is written
 * when the view model, or the LiveData it returns, is null.
 */
package app.databinding;

import com.jb.bluetoothbuttons.viewmodels.LayoutEditorViewModel;

import app.binding.BindingAdapters;

// Pushes an edited view value back into the view model; index selects the source view.
public final class ClickCallback implements androidx.databinding.d_2 {
    public final int index;
    public final LayoutEditorBindingImpl owner;

    public ClickCallback(LayoutEditorBindingImpl owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void b() {
        // Index 0 reads nameInput, 1 to 4 read checkBoxOne to checkBoxFour, and 5 reads
        // widthInput; any other value, such as 6 or -1, falls through to the last branch and reads
        // heightInput.
        int i = this.index;
        if (i == 0) {
            String text = BindingAdapters.getTextString(this.owner.nameInput);
            // The view model is read from owner on every call, so a callback built before a view
            // model was bound still reaches the one bound later.
            LayoutEditorViewModel viewModel = this.owner.viewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData nameText = viewModel.getNewLayoutName();
                if (nameText != null) {
                    nameText.setValue(text);
                }
            }
        } else if (i == 1) {
            // Each checkbox branch passes its checked state to one setter: one to setSaved, two to
            // setPreviewing, three to setLoaded, four to setLoading.
            boolean checked = this.owner.checkBoxOne.isChecked();
            LayoutEditorViewModel viewModel = this.owner.viewModel;
            if (viewModel != null) {
                viewModel.setSaved(checked);
            }
        } else if (i == 2) {
            boolean checked = this.owner.checkBoxTwo.isChecked();
            LayoutEditorViewModel viewModel = this.owner.viewModel;
            if (viewModel != null) {
                viewModel.setPreviewing(checked);
            }
        } else if (i == 3) {
            boolean checked = this.owner.checkBoxThree.isChecked();
            LayoutEditorViewModel viewModel = this.owner.viewModel;
            if (viewModel != null) {
                viewModel.setLoaded(checked);
            }
        } else if (i == 4) {
            boolean checked = this.owner.checkBoxFour.isChecked();
            LayoutEditorViewModel viewModel = this.owner.viewModel;
            if (viewModel != null) {
                viewModel.setLoading(checked);
            }
        } else if (i == 5) {
            String text = BindingAdapters.getTextString(this.owner.widthInput);
            LayoutEditorViewModel viewModel = this.owner.viewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData widthText = viewModel.getConfirmTarget();
                if (widthText != null) {
                    widthText.setValue(text);
                }
            }
        } else {
            String text = BindingAdapters.getTextString(this.owner.heightInput);
            LayoutEditorViewModel viewModel = this.owner.viewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData heightText = viewModel.getPendingAction();
                if (heightText != null) {
                    heightText.setValue(text);
                }
            }
        }
    }
}
