// Out of the build (see README): the cases of app/tasks/TaskRunner.run that are merged Performance Monitoring
// internals (the app-start trace log and the transport manager's sync log); no job reaches them.
package app.tasks;

import com.google.firebase.perf.logging.AndroidLogger;
import com.google.firebase.perf.metrics.AppStartTrace;
import com.google.firebase.perf.transport.TransportManager;
import com.google.firebase.perf.util.Timer;
import com.google.firebase.perf.v1.ApplicationProcessState;
import com.google.firebase.perf.v1.TraceMetric;

import transport.TransportArgs;

final class TaskRunnerLibraryParts {
  public int kind;
  public Object target;
  public Object payload;

  public final void run() {
    final int kind = this.kind;
    final Object payload = this.payload;
    final Object target = this.target;
    switch (kind) {
      case 0:
        {
          final AppStartTrace trace = (AppStartTrace) target;
          final TraceMetric.Builder argument = (TraceMetric.Builder) payload;
          Timer intValue = AppStartTrace.K;
          trace.p.c((TraceMetric) argument.h(), ApplicationProcessState.FOREGROUND_BACKGROUND);
          return;
        }
      case 1:
        {
          final TransportManager referredActivity = (TransportManager) target;
          final TransportArgs argument = (TransportArgs) payload;
          AndroidLogger intValue = TransportManager.F;
          referredActivity.getClass();
          referredActivity.d(argument.first, argument.second);
          return;
        }
    }
  }
}
