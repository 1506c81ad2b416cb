/*
 * Binds one device card that shows a profile's name, a caption and an optional icon. A tap on the
 * card makes that card's position the layout index in the dialog holder's activity. N redraws only
 * the parts whose dirty bits are set. S sets bit 0x40, which lies inside every mask N tests, so a
 * full refresh redraws everything and attaches the click listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.j_2;

import com.google.android.material.datepicker.w_2;
import com.jb.bluetoothbuttons.ControllerActivity;
import com.jb.bluetoothbuttons.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ble.util.CommonUtils;
import app.databinding.ClickHandler;
import app.profile2.PresetProfile;
import app.activity.DialogHolder;

public final class DeviceCardBinding extends SettingsBinding implements ClickHandler {
    /**
     * Maps one layout view id to slot 4; that view is cast in the constructor and not kept.
     */
    public static final SparseIntArray VIEW_IDS;
    public final CardView cardView;
    public final w_2 clickListener;
    /**
     * Starts with every bit set; the constructor's S call replaces it with 64.
     */
    public long dirtyFlags = -1L;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.textView7, 4);
    }

    public DeviceCardBinding(final View root) {
        this(root, j_2.U(root, 5, null, VIEW_IDS));
    }

    private DeviceCardBinding(final View root, final Object[] bindings) {
        super(null, root, (ImageView) bindings[3], (TextView) bindings[1], (TextView) bindings[2]);
        final TextView textView7 = (TextView) bindings[4];
        this.iconView.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.clickListener = new w_2(this, 1, 1);
        this.S();
    }

    @Override
    public final void N() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final PresetProfile profile = this.deviceItem;
        final String caption = this.label;
        final Boolean selected = this.enabled;
        String name2 = null;
        // The profile name is read only when bit 0x1 or 0x40 is set and a profile exists.
        // Otherwise name2 stays null and the title text is set to null below.
        if ((dirtyFlags & 0x41L) != 0x0L && profile != null) {
            name2 = profile.name;
        }
        // Icon visibility follows the enabled field and is redrawn on bit 0x10 or 0x40. The result
        // of j_2.Z picks true or false for CommonUtils.setVisibleAndFocus.
        if ((dirtyFlags & 0x50L) != 0x0L) {
            final boolean z = j_2.Z(selected);
            if (z) {
                CommonUtils.setVisibleAndFocus(this.iconView, true);
            }
            else {
                CommonUtils.setVisibleAndFocus(this.iconView, false);
            }
        }
        if ((dirtyFlags & 0x40L) != 0x0L) {
            this.cardView.setOnClickListener(this.clickListener);
        }
        // The label is redrawn into subtitleText on bit 0x8 or 0x40.
        if ((dirtyFlags & 0x48L) != 0x0L) {
            TextViewBindingAdapter.setText(this.subtitleText, caption);
        }
        if ((dirtyFlags & 0x41L) != 0x0L) {
            TextViewBindingAdapter.setText(this.titleText, name2);
        }
    }

    @Override
    public final boolean Q() {
        synchronized (this) {
            return this.dirtyFlags != 0x0L;
        }
    }

    @Override
    public final void S() {
        synchronized (this) {
            this.dirtyFlags = 64L;
        }
        this.X();
    }

    @Override
    public final boolean V(final Object o, final int n, final int n2) {
        return false;
    }

    @Override
    public final void onClick(final int n) {
        final PresetProfile profile = this.deviceItem;
        final Integer position = this.index;
        final DialogHolder dialogHolder = this.settingValue;
        if (dialogHolder != null) {
            final int intValue = position;
            final Number id = profile.id;
            if (id != null) {
                id.longValue();
                final int defaultCode = ControllerActivity.defaultCode;
                dialogHolder.activity.getViewModel().selectedLayoutIndex.setValue(intValue);
                dialogHolder.dialog.cancel();
            }
        }
    }

    @Override
    public final void setIndex(final Integer position) {
        this.index = position;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        this.x(37);
        this.X();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 37) {
            setIndex((Integer) variable);
        } else {
            return false;
        }
        return true;
    }
}
