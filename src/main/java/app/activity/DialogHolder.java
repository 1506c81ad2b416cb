package app.activity;

import android.app.AlertDialog;

import com.jb.bluetoothbuttons.ControllerActivity;

/**
 * Holds the controller activity and its layout list AlertDialog.
 */
public final class DialogHolder {

    /**
     * Both fields are final and set once. The layout adapter receives this holder and reaches the
     * activity and its dialog through it.
     */
    public final ControllerActivity activity;

    public final AlertDialog dialog;

    public DialogHolder(ControllerActivity controllerActivity, AlertDialog alertDialog) {
        this.activity = controllerActivity;
        this.dialog = alertDialog;
    }
}
