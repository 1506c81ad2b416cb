/*
 * Lays out button views like a plain RelativeLayout and logs each pass to the "BLE" tag: the child
 * count, the button count, the bounds and two values from the render item's shortcut. When a pass
 * qualifies, it stamps the shared reference with the current time. The creator holds the same
 * Ref.ObjectRef, so it can read when the layout last settled.
 */
package app.fragments;

import android.content.Context;
import android.util.Log;
import android.widget.RelativeLayout;

import kotlin.jvm.internal.Ref;
import app.bluetooth.tasks.RenderItem;

public final class ButtonLayout extends RelativeLayout {
    public final RenderItem buttons;
    /**
     * Shared holder whose element is replaced by a boxed Long on each qualifying pass and left as
     * it was on every other pass.
     */
    public final Ref.ObjectRef state;
    public ButtonLayout(final RenderItem buttons, final Ref.ObjectRef state, final Context context) {
        super(context);
        this.buttons = buttons;
        this.state = state;
    }
    
    @Override
    public final void onLayout(final boolean changed, final int left, final int top, final int right, final int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        final int childCount = this.getChildCount();
        final RenderItem buttons = this.buttons;
        final StringBuilder sb = new StringBuilder("getChildCount() ");
        sb.append(childCount);
        sb.append(" it1.buttons.size ");
        sb.append(buttons.buttons.size());
        Log.d("BLE", sb.toString());
        Log.d("BLE", "changed " + changed + " l " + left + " r " + right + " t " + top + " b " + bottom + " w " + buttons.shortcut.position + " h " + buttons.shortcut.sortIndex);
        // Records the time once the layout is stable with a view for every button
        if (!changed && buttons.buttons.size() == this.getChildCount()) {
            state.element = System.currentTimeMillis();
        }
    }
}
