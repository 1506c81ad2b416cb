/*
 * Runs when the controller pop-up dialog is cancelled. It first calls the activity's
 * applySensitivity. It then copies the view model's touchpad and analog sensitivity into the host
 * device record wherever they differ from the stored values, writes that record through the DAO at
 * most once, and finally unbinds the pop-up binding.
 */
package app.activity;

import android.content.DialogInterface;

import app.databinding.ControllerBinding2;

import com.jb.bluetoothbuttons.ControllerActivity;
import com.jb.bluetoothbuttons.viewmodels.ControllerViewModel;

import app.db.BluetoothDeviceDao;
import app.profile2.BluetoothDeviceData;
import kotlin.jvm.internal.Intrinsics;

/**
 * Cancel listener that persists sensitivity changes made in the pop-up dialog
 * and then releases the binding's listeners.
 */
public final class ControllerDismissListener implements DialogInterface.OnCancelListener {
    /**
     * Activity whose view model supplies the sensitivity values, the host device and the
     * repository.
     */
    public final ControllerActivity activity;

    /**
     * Pop-up binding that is unbound at the end of onCancel.
     */
    public final ControllerBinding2 binding;

    public ControllerDismissListener(ControllerActivity controllerActivity, ControllerBinding2 controllerBinding2) {
        this.activity = controllerActivity;
        this.binding = controllerBinding2;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        int i2 = ControllerActivity.DEFAULT_FLAG;
        ControllerActivity controllerActivity = this.activity;
        Intrinsics.checkNotNullParameter(controllerActivity, "this$0");
        androidx.databinding.ViewDataBinding listBinding = this.binding;
        Intrinsics.checkNotNullParameter(listBinding, "$layoutListBinding");
        // Called before any comparison, whether or not a host device exists.
        controllerActivity.applySensitivity();
        ControllerViewModel viewModel = controllerActivity.getViewModel();
        BluetoothDeviceData layout = viewModel.bluetoothServiceHandler.hostDevice;
        // With no host device nothing is compared or saved, but the binding is still unbound.
        if (layout != null) {
            // Records whether the touchpad value was copied, so that a single DAO update can cover
            // both fields.
            boolean touchpadChanged = false;
            Float f = (Float) viewModel.touchpadSensitivity.getValue();
            if (f != null) {
                float fFloatValue = f.floatValue();
                Float value = layout.touchpadSensitivity;
                // A null stored value counts as different. For example, stored null with a view
                // model value of 1.5 copies 1.5 and sets the flag, while stored 1.5 with 1.5
                // leaves the flag false.
                if (value == null || fFloatValue != value.floatValue()) {
                    layout.touchpadSensitivity = f;
                    touchpadChanged = true;
                }
            }
            Float f2 = (Float) viewModel.analogSensitivity.getValue();
            // With no analog value in the view model, the record is written only if the touchpad
            // value changed.
            if (f2 == null) {
                if (touchpadChanged) {
                    BluetoothDeviceDao layoutDao = viewModel.repository.deviceDao;
                    // Throws if the repository has no DAO, before update is reached.
                    Intrinsics.checkNotNull(layoutDao);
                    layoutDao.update(layout);
                }
            } else {
                float fFloatValue2 = f2.floatValue();
                Float value2 = layout.analogSensitivity;
                // Whichever fields changed, update is called exactly once, and not at all if
                // neither changed. For example, touchpad 2.0 against a stored 1.0, with analog
                // unchanged, produces one update through the else-if branch.
                if (value2 == null || fFloatValue2 != value2.floatValue()) {
                    layout.analogSensitivity = f2;
                    BluetoothDeviceDao layoutDao = viewModel.repository.deviceDao;
                    Intrinsics.checkNotNull(layoutDao);
                    layoutDao.update(layout);
                } else if (touchpadChanged) {
                    BluetoothDeviceDao layoutDao = viewModel.repository.deviceDao;
                    Intrinsics.checkNotNull(layoutDao);
                    layoutDao.update(layout);
                }
            }
        }
        // Releases the binding's observers. This runs whether or not anything was saved.
        listBinding.unbind();
    }
}
