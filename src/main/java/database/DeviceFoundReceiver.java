package database;

import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.profile2.BluetoothDeviceData;

import com.jb.bluetoothbuttons.ConnectionWizardActivity;
import com.jb.bluetoothbuttons.viewmodels.ConnectionWizardViewModel;

/**
 * The app's merged broadcast receiver, under the name its caller uses; kind 2 is the connection wizard's
 * ACTION_FOUND receiver: each host that discovery finds joins the wizard's search results, once, unless the wizard
 * searches for one address and the host has another.
 */
public final class DeviceFoundReceiver extends BroadcastReceiver {
    public final ConnectionWizardActivity activity;
    public final int kind;

    public DeviceFoundReceiver(ConnectionWizardActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
        String address = this.activity.getAddress();
        if (device == null || (address != null && !address.equals(device.getAddress()))) {
            return;
        }
        ConnectionWizardViewModel viewModel = this.activity.getViewModel();
        BluetoothDeviceData found = new BluetoothDeviceData(device);
        if (!viewModel.devices.contains(found)) {
            viewModel.devices.add(found);
            // WizardEventHandler kind 4 redraws the list.
            viewModel.dialogEvent.setValue(Boolean.TRUE);
        }
    }
}
