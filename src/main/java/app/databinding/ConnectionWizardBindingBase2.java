/*
 * Abstract base for a connection-wizard binding. It holds five views fixed by the subclass
 * constructor and ten public variable fields, each paired with an abstract setter. The views are
 * final, while the variables start null until assigned.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.j_2;

//CHECKSTYLE.OFF: all
public abstract class ConnectionWizardBindingBase2 extends j_2 {

    public final android.widget.ImageView statusIcon;
    public final android.widget.ImageView actionIcon;
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    public final android.widget.TextView titleText;
    public final android.widget.TextView subtitleText;
    /**
     * The Boolean and Integer fields are boxed and may be null, so check them before unboxing.
     */
    public java.lang.Boolean connected;
    public com.jb.bluetoothbuttons.viewmodels.ConnectionWizardViewModel viewModel;
    public java.lang.Integer step;
    public java.lang.String deviceName;
    public java.lang.String address;
    public java.lang.Boolean connecting;
    public java.lang.Boolean enabled;
    public java.lang.Boolean paired;
    public java.lang.Boolean ready;
    public java.lang.String statusMessage;

    public ConnectionWizardBindingBase2(Object bindingComponent, View root, android.widget.ImageView statusIcon, android.widget.ImageView actionIcon, androidx.constraintlayout.widget.ConstraintLayout container, android.widget.TextView titleText, android.widget.TextView subtitleText) {
        // Passes 0 as the first j_2 constructor argument, along with the root view and the binding
        // component.
        super(0, root, bindingComponent);
        this.statusIcon = statusIcon;
        this.actionIcon = actionIcon;
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * Each abstract setter pairs with the field of the same name above; the subclass decides how a
     * new value reaches the views.
     */
    public abstract void setConnected(java.lang.Boolean connected);

    public abstract void setViewModel(com.jb.bluetoothbuttons.viewmodels.ConnectionWizardViewModel viewModel);

    public abstract void setStep(java.lang.Integer step);

    public abstract void setDeviceName(java.lang.String deviceName);

    public abstract void setAddress(java.lang.String address);

    public abstract void setConnecting(java.lang.Boolean connecting);

    public abstract void setEnabled(java.lang.Boolean enabled);

    public abstract void setPaired(java.lang.Boolean paired);

    public abstract void setReady(java.lang.Boolean ready);

    public abstract void setStatusMessage(java.lang.String statusMessage);
}
//CHECKSTYLE.ON: all
