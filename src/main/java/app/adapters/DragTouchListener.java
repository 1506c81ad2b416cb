package app.adapters;

import android.util.Log;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;

import app.profile2.PresetProfile;
import app.profile2.ProfileData;
import app.ui.BindingViewHolder;
import app.ui.viewtree.ViewHelper;

import java.util.Arrays;
import java.util.Collection;
import java.util.WeakHashMap;

import recycler.DragCallback;
import recycler.DragHelper;

/**
 * Touch listener for a row's drag handle. A press starts dragging this row through the drag helper
 * held by the profile holder. It always returns false, so the event is never consumed here.
 */
public final class DragTouchListener implements View.OnTouchListener {
    public final ProfileHolder holder;
    public final BindingViewHolder holderRecycler;
    public final BulletLayoutAdapter adapter;

    public DragTouchListener(ProfileHolder holder, BindingViewHolder bindingViewHolder, BulletLayoutAdapter bulletLayoutAdapter) {
        this.holder = holder;
        this.holderRecycler = bindingViewHolder;
        this.adapter = bulletLayoutAdapter;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        int action = event.getAction();
        // Action 0 is MotionEvent.ACTION_DOWN and 1 is ACTION_UP. Other actions, such as moves,
        // fall through untouched.
        if (action != 0) {
            if (action == 1) {
                Log.d("BLE", "UP");
                ProfileData it = this.adapter.profile;
                if (it != null) {
                    Collection layoutList = it.layoutList;
                    if (layoutList != null) {
                        Arrays.equals(((Collection) this.adapter.items2).toArray(new Object[0]), layoutList.toArray(new PresetProfile[0]));
                    }
                }
            }
        } else {
            Log.d("BLE", "DOWN");
            // The holder's value must be a DragHelper; the cast fails on anything else.
            DragHelper buttonsModel = (DragHelper) this.holder.state.getValue();
            DragCallback callback = buttonsModel.callback;
            View recyclerView = buttonsModel.recyclerView;
            int swipeDirs = callback.swipeDirs;
            int dragDirs = callback.dragDirs;
            WeakHashMap viewMap = ViewHelper.viewMap;
            // movement flags: drag directions in the high byte, swipe in the middle one, both in the low one
            int flags = DragCallback.convertToAbsoluteDirection(dragDirs << 16 | (swipeDirs << 8 | (swipeDirs | dragDirs)), recyclerView.getLayoutDirection());
            // With ProfileSource's dragDirs 3 and swipeDirs 0, the packed value is 3<<16 | 0<<8 |
            // 3 = 0x030003. The drag byte is then nonzero and the drag may start.
            if ((flags & 0xff0000) == 0) {
                Log.e("ItemTouchHelper", "Start drag has been called but dragging is not enabled");
            } else if (this.holderRecycler.itemView.getParent() != buttonsModel.recyclerView) {
                Log.e("ItemTouchHelper", "Start drag has been called with a view holder which is not a child of the RecyclerView which is controlled by this ItemTouchHelper.");
            } else {
                // A tracker left from an earlier gesture is recycled before a new one is obtained.
                // Each drag then measures velocity from this press alone.
                VelocityTracker velocityTracker = buttonsModel.velocityTracker;
                if (velocityTracker != null) {
                    velocityTracker.recycle();
                }
                buttonsModel.velocityTracker = VelocityTracker.obtain();
                // Offsets from a previous drag are reset, so this drag starts at zero.
                float f = 0.0f;
                buttonsModel.dy = f;
                buttonsModel.dx = f;
                buttonsModel.select(this.holderRecycler, 2);
            }
        }
        // Returning false leaves the event to the view's other handlers.
        return false;
    }
}
