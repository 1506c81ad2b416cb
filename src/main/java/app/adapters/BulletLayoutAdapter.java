/*
 * Binds each row of a profile's layout list. The row's layout, a click listener, the editable flag
 * and a one-based number go into the row binding, and in an editable list the row's drag handle
 * gets a DragTouchListener. That listener and ProfileSource both reach back into this adapter:
 * during a drag they reorder items2, and at the drop they call onOrderDropped. onOrderDropped
 * copies items2 into the profile's layoutList only when the order differs. items2 is both kept
 * here and passed to the base class.
 */
package app.adapters;

import android.util.Log;

import app.activity.DialogHolder;
import app.databinding.SettingsBinding;
import app.databinding.DeviceCardBinding;
import app.profile2.PresetProfile;
import app.profile2.ProfileData;
import app.ui.BaseRecyclerViewAdapter;
import app.ui.BindingViewHolder;

import androidx.databinding.ViewDataBinding;

import com.jb.bluetoothbuttons.R;

import java.util.Arrays;
import java.util.List;

public final class BulletLayoutAdapter extends BaseRecyclerViewAdapter {
    public final DialogHolder clickListener;
    public final boolean editable;
    /**
     * Null when the list is not editable, and then no row gets a drag listener.
     */
    public final ProfileHolder holder;
    /**
     * The rows' own list. ProfileRecyclerAdapter passes a copy of the profile's layouts, so this
     * list can differ from profile.layoutList until a drop copies it back.
     */
    public final List items2;
    public final ProfileData profile;

    public BulletLayoutAdapter(List items2, ProfileHolder holder, DialogHolder clickListener, ProfileData profile, boolean editable) {
        super(items2);
        this.items2 = items2;
        this.holder = holder;
        this.clickListener = clickListener;
        this.profile = profile;
        this.editable = editable;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.list_item_layout_bullets;
    }

    @Override
    public final void bindItem(BindingViewHolder bindingViewHolder, ViewDataBinding viewDataBinding, Object item, int position) {
        SettingsBinding binding = (SettingsBinding) viewDataBinding;
        PresetProfile layout = (PresetProfile) item;
        Log.d("BLE", "ListItemLayoutBulletsBinding bind " + layout.name);
        DeviceCardBinding bindingImpl = (DeviceCardBinding) binding;
        bindingImpl.deviceItem = layout;
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 1L;
        }
        bindingImpl.x(23);
        bindingImpl.X();
        bindingImpl.settingValue = this.clickListener;
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 0x20L;
        }
        bindingImpl.x(29);
        bindingImpl.X();
        bindingImpl.enabled = this.editable;
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 0x10L;
        }
        bindingImpl.x(20);
        bindingImpl.X();
        // Rows are numbered from one, so position 0 shows "1" and position 4 shows "5".
        bindingImpl.label = String.valueOf(position + 1);
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 8L;
        }
        bindingImpl.x(18);
        bindingImpl.X();
        binding.setIndex(position);
        binding.P();
        ProfileHolder it = this.holder;
        if (it != null) {
            binding.iconView.setOnTouchListener(new DragTouchListener(it, bindingViewHolder, this));
        }
    }

    /**
     * Hands a new order of the rows (a dropped drag) to the profile: its layout list takes the
     * order, and the listener compares it with the stored one (onProfileSelected) and offers to
     * save it. The same order again changes nothing.
     */
    public final void onOrderDropped(ProfileSource source) {
        ProfileData it = this.profile;
        if (it == null || it.layoutList == null) {
            return;
        }
        // Arrays.equals compares the lengths and then each pair with equals. Rows [A, B] against a
        // stored [B, A] differ and cause the copy, while an identical order skips it.
        if (!Arrays.equals(this.items2.toArray(new Object[0]), it.layoutList.toArray(new PresetProfile[0]))) {
            // Clearing and refilling keeps the profile's own list object, so any holder of that
            // reference sees the new order.
            it.layoutList.clear();
            it.layoutList.addAll(this.items2);
            source.adapter.profileListener.onProfileSelected(it, source.position);
        }
    }
}
