package app.tasks;

import android.view.ViewTreeObserver;

import com.google.firebase.perf.metrics.AppStartTrace;

/** Counts the draws on the given trace. */
public final class DrawCounter implements ViewTreeObserver.OnDrawListener {
  public final AppStartTrace trace;

  /** Constructs DrawCounter. */
  public DrawCounter(AppStartTrace trace) {
    this.trace = trace;
  }

  @Override
  public void onDraw() {
    trace.H++;
  }
}
