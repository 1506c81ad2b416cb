/*
 * Takes one CPU reading from a CpuGaugeCollector for the stored Timer and adds it to the
 * collector's queue. A null reading is dropped, not queued. The int given to the constructor picks
 * a branch of the switch in run.
 */
package app.gauge;

import com.google.firebase.perf.logging.AndroidLogger;
import com.google.firebase.perf.session.gauges.CpuGaugeCollector;
import com.google.firebase.perf.util.Timer;
import com.google.firebase.perf.v1.CpuMetricReading;

public final class CpuReadingTask implements Runnable {

    /**
     * 0 takes the first case, and any other value takes the default case.
     */
    public final int kind;
    public final CpuGaugeCollector collector;
    public final Timer timer;

    public CpuReadingTask(CpuGaugeCollector cpuGaugeCollector, Timer timer, int i) {
        this.kind = i;
        this.collector = cpuGaugeCollector;
        this.timer = timer;
    }

    @Override
    public final void run() {
        // Both task kinds take one CPU reading and queue it
        switch (this.kind) {
            case 0:
                AndroidLogger androidLogger = CpuGaugeCollector.g;
                CpuMetricReading reading = this.collector.b(this.timer);
                // When the reading is null nothing is added, so no null entries come from this
                // task.
                if (reading != null) {
                    this.collector.a.add(reading);
                }
                break;
            default:
                AndroidLogger androidLogger2 = CpuGaugeCollector.g;
                CpuMetricReading cpuMetricReading = this.collector.b(this.timer);
                if (cpuMetricReading != null) {
                    this.collector.a.add(cpuMetricReading);
                }
                break;
        }
    }
}
