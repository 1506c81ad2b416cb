package app.view;

import android.view.View;
import android.view.ViewTreeObserver;

import com.google.firebase.perf.util.FirstDrawDoneListener;

// Detaches the first-draw listener from the view's tree observer once a layout pass happens.
public final class DrawListenerRemover implements ViewTreeObserver.OnGlobalLayoutListener {
   public final FirstDrawDoneListener drawListener;
   public final View view;

   public DrawListenerRemover(FirstDrawDoneListener drawListener, View view) {
      this.drawListener = drawListener;
      this.view = view;
   }

   public final void onGlobalLayout() {
      FirstDrawDoneListener listener = this.drawListener;
      // Removal happens in this layout callback rather than during drawing, because the
      // draw-listener set may not be changed from inside a draw callback.
      this.view.getViewTreeObserver().removeOnDrawListener(listener);
   }
}
