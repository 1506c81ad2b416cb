/*
 * Takes one memory reading from a MemoryGaugeCollector for the stored Timer and adds it to the
 * collector's queue. A null reading is dropped. The int given to the constructor selects a switch
 * case in run.
 */
package app.gauge;

import com.google.firebase.perf.logging.AndroidLogger;
import com.google.firebase.perf.session.gauges.MemoryGaugeCollector;
import com.google.firebase.perf.util.Timer;
import com.google.firebase.perf.v1.AndroidMemoryReading;

public final class MemoryReadingTask implements Runnable {

    /**
     * 0 takes the first case; any other value falls to the default case.
     */
    public final int kind;
    public final MemoryGaugeCollector collector;
    public final Timer timer;

    public MemoryReadingTask(MemoryGaugeCollector memoryGaugeCollector, Timer timer, int i) {
        this.kind = i;
        this.collector = memoryGaugeCollector;
        this.timer = timer;
    }

    @Override
    public final void run() {
        // Both task kinds take one memory reading and queue it
        switch (this.kind) {
            case 0:
                AndroidLogger androidLogger = MemoryGaugeCollector.f;
                AndroidMemoryReading reading = this.collector.b(this.timer);
                // A null result adds nothing, so this task never puts a null entry in the queue.
                if (reading != null) {
                    this.collector.b.add(reading);
                }
                break;
            default:
                AndroidLogger androidLogger2 = MemoryGaugeCollector.f;
                AndroidMemoryReading androidMemoryReading = this.collector.b(this.timer);
                if (androidMemoryReading != null) {
                    this.collector.b.add(androidMemoryReading);
                }
                break;
        }
    }
}
