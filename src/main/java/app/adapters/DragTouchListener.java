package app.adapters;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import app.profile2.PresetProfile;
import app.profile2.ProfileData;
import app.ui.BindingViewHolder;

import java.util.Arrays;
import java.util.Collection;

import recycler.DragHelper;

/**
 * Touch listener for a row's drag handle. A press starts dragging this row through the drag helper
 * held by the profile holder. It always returns false, so the event is never consumed here.
 * A finger-up that reaches the handle hands a changed order to the profile (once a drag runs, the
 * list takes the gesture and ProfileSource.clearView hands the order over at the drop).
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
                        // A new order is handed to the profile, which then compares it with the
                        // stored one (onProfileSelected) and offers to save it.
                        if (!Arrays.equals(((Collection) this.adapter.items2).toArray(new Object[0]), layoutList.toArray(new PresetProfile[0]))) {
                            this.adapter.onOrderDropped(((DragHelper) this.holder.state.getValue()).callback);
                        }
                    }
                }
            }
        } else {
            Log.d("BLE", "DOWN");
            // The holder's value must be a DragHelper; the cast fails on anything else.
            DragHelper buttonsModel = (DragHelper) this.holder.state.getValue();
            // ItemTouchHelper checks that dragging is enabled (ProfileSource's dragDirs 3) and that
            // the row belongs to its list, then starts the drag from this press.
            buttonsModel.startDrag(this.holderRecycler);
        }
        // Returning false leaves the event to the view's other handlers.
        return false;
    }
}
