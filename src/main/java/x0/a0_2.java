package x0;

import android.bluetooth.BluetoothAdapter;

import app.bluetooth.BluetoothHidController;

import kotlin.jvm.functions.Function0;

/**
 * Merged lambda; kind says which. 5: the name of this device's Bluetooth adapter, the lazy value of
 * BluetoothHidController.flow.
 */
public final class a0_2 implements Function0<Object> {
    public final Object owner;
    public final int kind;

    public a0_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 5:
                BluetoothAdapter adapter = ((BluetoothHidController) this.owner).bluetoothAdapter;
                return adapter != null ? adapter.getName() : null;
            default:
                throw new IllegalStateException("unknown kind " + this.kind);
        }
    }
}
