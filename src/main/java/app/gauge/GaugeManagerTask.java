/*
 * Defers one of two static GaugeManager calls and passes each the stored manager, session id and
 * application process state. The int given to the constructor picks the call: 0 runs d, and any
 * other value runs c.
 */
package app.gauge;

import com.google.firebase.perf.session.gauges.GaugeManager;
import com.google.firebase.perf.v1.ApplicationProcessState;

public final class GaugeManagerTask implements Runnable {

    public final int kind;
    public final GaugeManager gaugeManager;
    /**
     * Captured when the task is built, so the call uses that session and state even if they have
     * changed by the time it runs.
     */
    public final String sessionId;
    public final ApplicationProcessState appState;

    public GaugeManagerTask(GaugeManager gaugeManager, String str, ApplicationProcessState applicationProcessState, int i) {
        this.kind = i;
        this.gaugeManager = gaugeManager;
        this.sessionId = str;
        this.appState = applicationProcessState;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                GaugeManager.d(this.gaugeManager, this.sessionId, this.appState);
                break;
            default:
                GaugeManager.c(this.gaugeManager, this.sessionId, this.appState);
                break;
        }
    }
}
