/*
 * Binds layout cards. Each row gets its layout, position, listener and the useTemplates flag, and
 * then its left image is cleared and refilled. A layout with isSelected set gets a bundled
 * drawable chosen by its exact name. Any other layout gets a cached preview bitmap, and on a cache
 * miss the listener is asked for one while the image stays empty.
 */
package app.adapters;

import android.graphics.Bitmap;
import android.util.Log;
import android.widget.ImageView;

import app.ble.BitmapCache;
import app.ble.ButtonViewGenerator;
import app.ble.MyPreference;
import app.databinding.CardBaseBinding;
import app.databinding.RenderCardBinding;
import app.profile2.PresetProfile;
import app.ui.BaseRecyclerViewAdapter;
import app.ui.BindingViewHolder;

import androidx.databinding.ViewDataBinding;

import java.util.Collections;

import com.jb.bluetoothbuttons.R;

import java.util.List;

public final class LayoutAdapter extends BaseRecyclerViewAdapter {
    public final BitmapCache bitmapUtils;
    public List items6;
    public final LayoutListener listener;
    public final boolean useTemplates;

    public LayoutAdapter(LayoutListener listener, ButtonViewGenerator buttonViewGenerator, boolean useTemplates, MyPreference preferences, BitmapCache bitmapUtils) {
        super(Collections.emptyList());
        this.listener = listener;
        this.useTemplates = useTemplates;
        this.bitmapUtils = bitmapUtils;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.list_item_layouts;
    }

    @Override
    public final void bindItem(BindingViewHolder bindingViewHolder, ViewDataBinding viewDataBinding, Object item, int position) {
        CardBaseBinding root = (CardBaseBinding) viewDataBinding;
        PresetProfile layout = (PresetProfile) item;
        Log.d("BLE", "LayoutRecyclerAdapter");
        RenderCardBinding bind = (RenderCardBinding) root;
        bind.cardModel = layout;
        synchronized (bind) {
            bind.dirtyFlags |= 1L;
        }
        bind.x(23);
        bind.X();
        bind.cardIndex = position;
        synchronized (bind) {
            bind.dirtyFlags |= 4L;
        }
        bind.x(24);
        bind.X();
        bind.cardHandler = this.listener;
        synchronized (bind) {
            bind.dirtyFlags |= 2L;
        }
        bind.x(29);
        bind.X();
        bind.cardSelected = this.useTemplates;
        synchronized (bind) {
            bind.dirtyFlags |= 8L;
        }
        bind.x(6);
        bind.X();
        ImageView iconLeft = root.iconLeft;
        Number num = null;
        // Rows are recycled, so without this clearing a reused view would keep the previous
        // layout's picture while the new one is looked up or rendered.
        iconLeft.setImageBitmap((Bitmap) null);
        // Runs the bindings of the fields set above at once (they were only marked dirty).
        root.P();
        // Rows with isSelected set never reach the cache lookup below and always return from this
        // branch.
        if (layout.isSelected) {
            String str = layout.name;
            if (str != null) {
                // Names must match exactly, including case and the trailing asterisk, so
                // "Keyboard*" and "Keyboard Complete*" are separate cases. A null or unmatched
                // name leaves num null and the image empty.
                switch (str) {
                    case "Touchpad*":
                        num = R.drawable.jpeg_template_touchpad;
                        break;
                    case "Num Pad*":
                        num = R.drawable.jpeg_template_numpad;
                        break;
                    case "Game Pad*":
                        num = R.drawable.jpeg_template_gamepad;
                        break;
                    case "Keyboard / Touchpad*":
                        num = R.drawable.jpeg_template_keyboard_touchpad;
                        break;
                    case "Media Controls*":
                        num = R.drawable.jpeg_template_media_controls;
                        break;
                    case "Presentation Remote*":
                        num = R.drawable.jpeg_template_presentation_remote;
                        break;
                    case "Keyboard Complete*":
                        num = R.drawable.jpeg_template_keyboard_full;
                        break;
                    case "Keyboard*":
                        num = R.drawable.jpeg_template_keyboard;
                        break;
                    default:
                        break;
                }
            }
            if (num != null) {
                root.iconLeft.setImageResource(num.intValue());
                return;
            }
            return;
        }
        // The cache name falls back from caption to description to the id as text. With no caption
        // and description "Work" the name is "Work", and with neither and id 7 it is "7".
        String iconName = layout.caption;
        if (iconName == null) {
            iconName = layout.description;
            if (iconName == null) {
                iconName = String.valueOf(layout.id);
            }
        }
        // The key pairs that name with shortcutId as text, so a different shortcutId misses
        // entries stored under the old one.
        Bitmap shortCutIcon = this.bitmapUtils.getBitmap(iconName, String.valueOf(layout.shortcutId));
        if (shortCutIcon == null) {
            // The listener gets the same name used as the cache key, together with the layout and
            // the bind position.
            this.listener.onLayoutPreviewNeeded(iconName, layout, position);
        } else {
            root.iconLeft.setImageBitmap(shortCutIcon);
        }
    }
}
