/*
 * Finishes a library row's button fetch. On success it appends the fetched buttons to the item and
 * asks the view model to show shortcuts for the captured position. A failed task changes nothing.
 */
package app.adapters;

import app.ble.LayoutItem;

import java.util.Collection;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class LayoutLoadSuccessListener implements OnCompleteListener {
    public final LayoutItem item;
    public final LayoutLibraryAdapter owner;
    public final int position;

    public LayoutLoadSuccessListener(LayoutItem layoutItem, LayoutLibraryAdapter layoutLibraryAdapter, int i) {
        this.item = layoutItem;
        this.owner = layoutLibraryAdapter;
        this.position = i;
    }

    @Override
    public final void onComplete(Task it) {
        if (!it.isSuccessful()) {
            return;
        }
        Object result = it.getResult();
        // Appends rather than replaces. Once the result has entries, the item's buttons are
        // non-empty and later binds skip the fetch.
        this.item.buttons.addAll((Collection) result);
        this.owner.listener.showShortcuts(this.position);
    }
}
