/*
 * Callback tied to one ConnectionsBinding3, and b acts by callbackId. Id 0 sets bit 0x20 in the
 * owner's dirtyFlags under the owner's lock and then calls X. Any other id copies the search
 * field's text into the owner's device name, and skips this when no device is set.
 */
package app.databinding;

import app.profile2.BluetoothDeviceData;

import app.binding.BindingAdapters;

//CHECKSTYLE.OFF: all
public final class ViewCallback implements androidx.databinding.d_2 {
    public final int callbackId;

    public final ConnectionsBinding3 owner;

    public ViewCallback(ConnectionsBinding3 owner, int callbackId) {
        this.callbackId = callbackId;
        this.owner = owner;
    }

    @Override
    public final void b() {
        switch (callbackId) {
            case 0: {
                ConnectionsBinding3 binding;
                // The bit is set while holding the owner's lock, and X is called only after that
                // lock is released.
                synchronized (this.owner) {
                    binding = this.owner;
                    binding.dirtyFlags |= 0x20L;
                }
                binding.X();
                return;
            }
            default: {
                // Reached through the base type, which declares searchField and device. A null
                // device leaves the typed text unsaved.
                ConnectionsBindingBase binding = this.owner;
                String searchText = BindingAdapters.getTextString(binding.searchField);
                BluetoothDeviceData device = binding.device;
                if (device != null) {
                    device.deviceName = searchText;
                }
                return;
            }
        }
    }
}
//CHECKSTYLE.ON: all
