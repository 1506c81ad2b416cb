/*
 * Runnable whose kind picks one of two jobs. For kind 0 it steps the DragHelper in a
 * SwipeDismissBehavior, reposting itself on the view until settling ends, and then, if flag is
 * set, notifies the behavior's DismissListener. Any other kind passes payload and flag to the
 * PopupController's handler.update.
 */
package app.ui.swipe;

import android.view.View;

import com.google.android.material.behavior.SwipeDismissBehavior;

import java.util.WeakHashMap;

import app.ui.viewtree.ViewTreeRegistry;

import drag.DragHelper;

import popup.PopupController;
import popup.PopupEntry;

import dismiss.DismissListener;

public final class SwipeSettleTask implements Runnable {
   public final boolean flag;
   public final int kind;
   public final Object target;
   public final Object payload;

   public SwipeSettleTask(int kind, Object target, Object payload, boolean flag) {
      this.kind = kind;
      this.target = target;
      this.payload = payload;
      this.flag = flag;
   }

   @Override
   public final void run() {
      int kind = this.kind;
      boolean flag = this.flag;
      Object payload = this.payload;
      Object target = this.target;
      // kind 0 keeps settling a swiped view; any other kind forwards an update to the popup controller
      switch (kind) {
         case 0: {
            SwipeDismissBehavior behavior = (SwipeDismissBehavior) target;
            DragHelper dragState = behavior.a;
            // A null drag helper, or one that reports settling finished, ends the loop.
            if(dragState != null && dragState.continueSettle()) {
               View view = (View) payload;
               WeakHashMap viewMap = ViewTreeRegistry.viewMap;
               // Reposting this same task for the next animation frame advances the settle once
               // per frame until continueSettle returns false.
               view.postOnAnimation(this);
            } else if(flag) {
               DismissListener listener = behavior.b;
               if(listener != null) {
                  listener.onDismiss((View) payload);
               }
            }

            return;
         }
         // Here target must be a PopupController and payload a PopupEntry, or the casts throw
         // ClassCastException.
         default: {
            ((PopupController) target).handler.update((PopupEntry) payload, flag);
         }
      }
   }
}
