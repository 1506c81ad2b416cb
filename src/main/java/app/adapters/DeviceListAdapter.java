/*
 * Binds each saved Bluetooth device to a row. Before binding, the device is marked as the default
 * when its address equals the value stored in preferences under "DFDEV". The position, the device,
 * the click listener and the selectable flag then go into the row binding.
 */
package app.adapters;

import app.ble.MyPreference;
import app.databinding.ButtonsPanelBinding;
import app.databinding.ListItemDevicesBinding;
import app.profile2.BluetoothDeviceData;
import app.ui.BaseRecyclerViewAdapter;
import app.ui.BindingViewHolder;

import androidx.databinding.ViewDataBinding;

import com.jb.bluetoothbuttons.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class DeviceListAdapter extends BaseRecyclerViewAdapter {
    public final List items3;
    public final DeviceClickListener onClickListener;
    public final MyPreference preferences;
    /**
     * Taken from the constructor's second boolean, while the first boolean is not kept.
     */
    public final boolean selectable;

    public DeviceListAdapter(List list, DeviceClickListener onClickListener, boolean z, boolean z2, MyPreference preferences) {
        super(list);
        this.items3 = list;
        this.onClickListener = onClickListener;
        this.selectable = z2;
        this.preferences = preferences;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.list_item_devices;
    }

    @Override
    public final void bindItem(BindingViewHolder bindingViewHolder, ViewDataBinding viewDataBinding, Object item, int position) {
        ButtonsPanelBinding buttonsPanelBinding = (ButtonsPanelBinding) viewDataBinding;
        BluetoothDeviceData device = (BluetoothDeviceData) item;
        MyPreference prefs = this.preferences;
        if (prefs != null) {
            // isDefault is written onto the shared device object itself. When no value is stored,
            // getString returns null, and areEqual treats two nulls as equal, so a device with a
            // null address would also count as default. With no preferences, isDefault is left as
            // it was.
            device.isDefault = Intrinsics.areEqual(prefs.sharedPreferences.getString("DFDEV", null), device.deviceAddress);
        }
        // The position is boxed because the binding field holds an Integer. The row's variables:
        // 24 the position, 29 the click listener.
        Integer valueOf = position;
        buttonsPanelBinding.setVariable(24, valueOf);
        buttonsPanelBinding.setItem(device);
        buttonsPanelBinding.setVariable(29, this.onClickListener);
        buttonsPanelBinding.setEnabled(this.selectable);
        buttonsPanelBinding.P();
    }
}
