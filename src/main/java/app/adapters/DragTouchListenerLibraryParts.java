// Out of the build (see README): recyclerview's ItemTouchHelper.startDrag, which R8 inlined into
// app/adapters/DragTouchListener.java, kept verbatim from the first commit; the app file now calls
// DragHelper.startDrag instead. It is written against R8's renamed ItemTouchHelper members (recycler.DragCallback,
// ViewHelper.viewMap, buttonsModel.select), which no file or served library holds.
package app.adapters;

import android.util.Log;
import android.view.VelocityTracker;
import android.view.View;

import app.ui.viewtree.ViewHelper;

import java.util.WeakHashMap;

import recycler.DragCallback;
import recycler.DragHelper;

final class DragTouchListenerLibraryParts {
    void startDrag(DragHelper buttonsModel) {
            // first commit, from line 55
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
}
