package app.adapters;

import android.util.Log;

import app.activity.DialogHolder;
import app.databinding.DeviceCardBinding;
import app.profile2.PresetProfile;
import app.profile2.ProfileData;
import app.ui.BaseRecyclerViewAdapter;
import app.ui.BindingViewHolder;

import androidx.databinding.ViewDataBinding;

import com.jb.bluetoothbuttons.R;

import java.util.List;

/**
 * Lists a profile's layouts as numbered bullets. Rows get drag handles only when a holder is
 * given.
 */
public final class BulletLayoutAdapter extends BaseRecyclerViewAdapter {
    public final DialogHolder clickListener;
    public final boolean editable;
    public final ProfileHolder holder;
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
        DeviceCardBinding binding = (DeviceCardBinding) viewDataBinding;
        PresetProfile layout = (PresetProfile) item;
        Log.d("BLE", "ListItemLayoutBulletsBinding bind " + layout.name);
        // The row's variables: 23 the layout, 29 the dialog holder, 20 editable, 18 the shown
        // number, 37 the position.
        binding.setVariable(23, layout);
        binding.setVariable(29, this.clickListener);
        binding.setVariable(20, this.editable);
        // Shown numbers are one-based, so position 0 displays "1".
        binding.setVariable(18, String.valueOf(position + 1));
        binding.setVariable(37, position);
        binding.executePendingBindings();
        // With no holder, the handle gets no touch listener and rows cannot be dragged. Each bind
        // sets a new listener, replacing the one left on a recycled view.
        ProfileHolder it = this.holder;
        if (it != null) {
            binding.dragHandle.setOnTouchListener(new DragTouchListener(it, bindingViewHolder, this));
        }
    }
}
