package app.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Keeps BluetoothHidController.enabledState current: TRUE when Bluetooth turns on, FALSE when it leaves the on
 * state.
 */
public final class BluetoothStateReceiver extends BroadcastReceiver {

    public final BluetoothHidController controller;

    public BluetoothStateReceiver(BluetoothHidController controller) {
        this.controller = controller;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
        this.controller.enabledState.setValue(state == BluetoothAdapter.STATE_ON);
    }
}
