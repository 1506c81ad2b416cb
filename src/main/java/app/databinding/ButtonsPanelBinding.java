/*
 * Abstract binding for a panel of two buttons, each paired with an icon, a label and a subtitle.
 * The constructor stores the eight views it receives in final fields and passes 0, the root view
 * and the component to the j_2 super constructor. Concrete subclasses must implement setEnabled
 * and setItem. The public fields mPropertiesModel, mVisible, mViewModel and mCounter are left for
 * them to use.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.adapters.DeviceClickListener;
import app.profile2.BluetoothDeviceData;

public abstract class ButtonsPanelBinding extends androidx.databinding.j_2 {

    public final Button firstButton;
    public final Button secondButton;
    public final ImageView firstIcon;
    public final TextView firstLabel;
    public final ImageView secondIcon;
    public final TextView secondLabel;
    public final TextView firstSubtitle;
    public final TextView secondSubtitle;
    public BluetoothDeviceData mPropertiesModel;
    public Boolean mVisible;
    public DeviceClickListener mViewModel;
    public Integer mCounter;

    public ButtonsPanelBinding(Object component, View root, Button firstButton,
            Button secondButton, ImageView firstIcon, TextView firstLabel, ImageView secondIcon,
            TextView secondLabel, TextView firstSubtitle, TextView secondSubtitle
    ) {
        super(0, root, component);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.firstIcon = firstIcon;
        this.firstLabel = firstLabel;
        this.secondIcon = secondIcon;
        this.secondLabel = secondLabel;
        this.firstSubtitle = firstSubtitle;
        this.secondSubtitle = secondSubtitle;
    }

    public abstract void setEnabled(Boolean visible);

    public abstract void setItem(BluetoothDeviceData props);
}
