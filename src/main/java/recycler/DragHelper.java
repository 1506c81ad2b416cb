package recycler;

import androidx.recyclerview.widget.ItemTouchHelper;

import app.adapters.ProfileSource;

/** The drag helper of one profile row's layout list; it keeps its callback, which knows the row. */
public final class DragHelper extends ItemTouchHelper {
    public final ProfileSource callback;

    public DragHelper(ProfileSource callback) {
        super(callback);
        this.callback = callback;
    }
}
