/*
 * Converts a Trace into a TraceMetric message. It copies fields of the trace into one builder and
 * adds one entry per counter. It adds one nested metric per subtrace, each built by a new
 * TraceMetricBuilder, so nesting recurses to any depth. It then adds the trace's attributes and
 * its non-null sessions and returns the built message.
 */
package app.tasks;

import com.google.firebase.perf.metrics.Counter;
import com.google.firebase.perf.metrics.Trace;
import com.google.firebase.perf.session.PerfSession;
import com.google.firebase.perf.v1.TraceMetric;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/** Builds the {@link TraceMetric} for a given {@link Trace}, including its subtraces. */
public final class TraceMetricBuilder {

  public final com.google.firebase.perf.metrics.Trace trace;

  public TraceMetricBuilder(com.google.firebase.perf.metrics.Trace trace) {
    this.trace = trace;
  }

  public TraceMetric build() {
    final TraceMetric.Builder traceMetricBuilder = TraceMetric.V();
    traceMetricBuilder.q(this.trace.r);
    traceMetricBuilder.o(this.trace.y.o);
    final com.google.firebase.perf.metrics.Trace trace = this.trace;

    traceMetricBuilder.p(trace.y.c(trace.z));

    for (final Counter counter : (Collection<Counter>) this.trace.s.values()) {
      traceMetricBuilder.n(counter.o, counter.p.get());
    }

    final List<com.google.firebase.perf.metrics.Trace> subtraces = this.trace.v;
    if (!subtraces.isEmpty()) {
      for (final com.google.firebase.perf.metrics.Trace subtrace : subtraces) {
        traceMetricBuilder.m(new TraceMetricBuilder(subtrace).build());
      }
    }

    final Map<String, String> attributes = this.trace.getAttributes();
    // j() is called before each direct write to the builder's message p, here and again for the
    // sessions below.
    traceMetricBuilder.j();
    TraceMetric.G((TraceMetric) traceMetricBuilder.p).putAll(attributes);

    // Copy the sessions under the lock, skipping null entries.
    final List<com.google.firebase.perf.session.PerfSession> nullRemovedSessions;
    // Locking the list itself keeps this copy from overlapping any other block synchronized on the
    // same list.
    synchronized (this.trace.u) {
      final List<com.google.firebase.perf.session.PerfSession> copySessoins = this.trace.u;
      final ArrayList<com.google.firebase.perf.session.PerfSession> newSessions = new ArrayList<>();
      for (final PerfSession session : copySessoins) {
        if (session != null) {
          newSessions.add(session);
        }
      }
      // The wrapper is over a fresh local list, so later changes to trace.u don't reach it.
      nullRemovedSessions = Collections.unmodifiableList(newSessions);
    }
    final com.google.firebase.perf.v1.PerfSession[] perfSessions =
        PerfSession.c(nullRemovedSessions);
    // When the conversion returns null, no sessions are added to the metric.
    if (perfSessions != null) {
      final List<com.google.firebase.perf.v1.PerfSession> nonNullSessions =
          Arrays.asList(perfSessions);
      traceMetricBuilder.j();
      TraceMetric.I((TraceMetric) traceMetricBuilder.p, nonNullSessions);
    }
    return (TraceMetric) traceMetricBuilder.h();
  }
}
