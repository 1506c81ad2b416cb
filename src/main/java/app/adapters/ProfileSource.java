package app.adapters;

import app.profile2.ProfileData;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;

public final class ProfileSource extends ItemTouchHelper.SimpleCallback {
    public final ProfileRecyclerAdapter adapter;
    public final ProfileData profile;
    public final int position;

    public ProfileSource(ProfileRecyclerAdapter profileRecyclerAdapter, ProfileData profileData, int i2) {
        super(3, 0);
        this.adapter = profileRecyclerAdapter;
        this.profile = profileData;
        this.position = i2;
        // Drag only: dragDirs 3 (up and down) fills the drag byte of the movement flags
        // (0x030003), and swipeDirs 0 leaves the swipe byte empty.
    }

    /**
     * Moves the dragged layout in the row's list (the bullet adapter's copy of the profile's
     * layouts); DragTouchListener hands the new order to the profile when the finger is lifted.
     */
    @Override
    public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        BulletLayoutAdapter bullets = (BulletLayoutAdapter) recyclerView.getAdapter();
        int from = viewHolder.getBindingAdapterPosition();
        int to = target.getBindingAdapterPosition();
        Collections.swap(bullets.items2, from, to);
        bullets.notifyItemMoved(from, to);
        return true;
    }

    @Override
    public final void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // No swipe directions are enabled.
    }

    /**
     * The drop: once a drag has settled, ItemTouchHelper clears the row. The finger-up of a drag
     * goes to the list (ItemTouchHelper intercepts it), not to the handle's DragTouchListener, so
     * the new order is handed to the profile here.
     */
    @Override
    public final void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        if (recyclerView.getAdapter() instanceof BulletLayoutAdapter) {
            ((BulletLayoutAdapter) recyclerView.getAdapter()).onOrderDropped(this);
        }
    }
}
