// Out of the build (see README): recyclerview's ItemTouchHelper.attachToRecyclerView, which R8 inlined into
// app/databinding/ProfileEditorBinding.java, kept verbatim from the first commit; the app file now makes the public
// call instead. It is written against R8's renamed ItemTouchHelper and RecyclerView members (recycler.TouchHelper,
// previousView.X, .C, .D, .O), which no file or served library holds.
package app.databinding;

import android.content.res.Resources;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import com.jb.bluetoothbuttons.R;

import gestures.GestureDetectorWrapper;
import recycler.GestureListener;
import recycler.ItemTouchListener;
import recycler.RecoverAnimation;
import recycler.RecyclerViewHolder;
import recycler.TouchCallback;
import recycler.TouchHelper;

/**
 * Holds one static helper that moves a TouchHelper off the RecyclerView it is attached to and onto
 * another one, or leaves it detached when given null.
 */
final class ProfileEditorBindingLibraryParts {
    static void attachToRecyclerView(TouchHelper touchHelper, RecyclerView recyclerView) {
                // first commit, from line 302
                RecyclerView previousView = touchHelper.recyclerView;
                // Attaching to the view it already holds does nothing. Otherwise the teardown of
                // the previous view always runs before the new view is stored.
                if (previousView != recyclerView) {
                    // The listener is read once, so the instance removed from the old view's C is
                    // the same one later added to the new view's C.
                    ItemTouchListener itemTouchListener = touchHelper.itemTouchListener;
                    if (previousView != null) {
                        previousView.X(touchHelper);
                        // attachedView is still the old view here, because
                        // touchHelper.recyclerView is reassigned only after this teardown.
                        RecyclerView attachedView = touchHelper.recyclerView;
                        attachedView.C.remove(itemTouchListener);
                        // D is cleared only when it holds this helper's listener, so a different
                        // listener stored there stays in place.
                        if (attachedView.D == itemTouchListener) {
                            attachedView.D = null;
                        }
                        ArrayList list = touchHelper.recyclerView.O;
                        if (list != null) {
                            list.remove(touchHelper);
                        }
                        // Every pending recover animation's holder is passed to
                        // TouchCallback.clearView, walking from the end. The list is then emptied,
                        // so none of them carries over to the next view.
                        ArrayList recoverAnimations = touchHelper.recoverAnimations;
                        for (int i = recoverAnimations.size() - 1; i >= 0; i--) {
                            RecyclerViewHolder animatedHolder = ((RecoverAnimation) recoverAnimations.get(i)).viewHolder;
                            TouchCallback.clearView(animatedHolder);
                        }
                        recoverAnimations.clear();
                        touchHelper.overdrawChild = null;
                        // The value -1 marks that no child position is being overdrawn.
                        touchHelper.overdrawChildPosition = -1;
                        // The velocity tracker is recycled and dropped on detach. A new one is not
                        // created during attach.
                        VelocityTracker velocityTracker = touchHelper.velocityTracker;
                        if (velocityTracker != null) {
                            velocityTracker.recycle();
                            touchHelper.velocityTracker = null;
                        }
                        GestureListener gestureListener = touchHelper.gestureListener;
                        if (gestureListener != null) {
                            gestureListener.active = false;
                            touchHelper.gestureListener = null;
                        }
                        if (touchHelper.gestureDetector != null) {
                            touchHelper.gestureDetector = null;
                        }
                    }
                    // This is stored before the null check, so passing null leaves the helper with
                    // no view after the teardown above.
                    touchHelper.recyclerView = recyclerView;
                    if (recyclerView == null) {
                        return;
                    }
                    // The swipe escape and maximum velocities come from dimension resources, and
                    // the touch slop from the new view's ViewConfiguration, so all three follow
                    // the new view's resources.
                    Resources resources = recyclerView.getResources();
                    touchHelper.swipeEscapeVelocity = resources.getDimension(R.dimen.item_touch_helper_swipe_escape_velocity);
                    touchHelper.maxSwipeVelocity = resources.getDimension(R.dimen.item_touch_helper_swipe_escape_max_velocity);
                    touchHelper.slop = ViewConfiguration.get(touchHelper.recyclerView.getContext()).getScaledTouchSlop();
                    touchHelper.recyclerView.g(touchHelper);
                    touchHelper.recyclerView.C.add(itemTouchListener);
                    RecyclerView attachedView = touchHelper.recyclerView;
                    // O is created lazily, so the first helper attached to a view allocates the
                    // list.
                    if (attachedView.O == null) {
                        attachedView.O = new ArrayList<>();
                    }
                    attachedView.O.add(touchHelper);
                    // A fresh gesture listener and detector are built on each attach, with the
                    // listener bound to this helper.
                    touchHelper.gestureListener = new GestureListener(touchHelper);
                    touchHelper.gestureDetector = new GestureDetectorWrapper(touchHelper.recyclerView.getContext(), touchHelper.gestureListener, 0);
                }
    }
}
