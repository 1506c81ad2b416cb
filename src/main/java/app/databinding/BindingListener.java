/*
 * Runs one of two actions from its b callback, chosen by kind. Kind 0 sets bit 0x20 in the shared
 * ConnectionsBinding's dirtyFlags and calls X on it. Every other kind copies the search field's
 * text into the bound device's name.
 */
package app.databinding;

import androidx.databinding.d_2;

import app.profile2.BluetoothDeviceData;
import app.binding.BindingAdapters;

public final class BindingListener implements d_2 {
    public final int kind;
    public final ConnectionsBinding binding;

    public BindingListener(ConnectionsBinding binding, final int what) {
        kind = what;
        this.binding = binding;
    }

    @Override
    public final void b() {
        // Any kind other than 0 takes the copy branch, so kinds 1 and 7 behave alike.
        switch (kind) {
            case 0 -> {
                synchronized (binding) {
                    binding.dirtyFlags |= 0x20L;
                }
                binding.X();
            }
            default -> {
                ConnectionsBindingBase bind = binding;

                String message = BindingAdapters.getText(bind.searchField);

                BluetoothDeviceData device = bind.device;

                // With no device bound, the text that was read is dropped.
                if (device != null) {
                    device.deviceName = message;
                }
            }
        }
    }
}
