/*
 * Runnable that, while holding the ConfigAutoFetch lock, starts two tasks on it and registers an
 * AutoFetchCompleteListener on their combination. The listener receives the fetcher, both tasks,
 * the start time and the zero-based attempt index.
 */
package app.remoteconfig;

import a5.j_2;

import com.google.firebase.remoteconfig.internal.ConfigAutoFetch;

import j3.m_2;

public final class AutoFetchTask implements Runnable {
    public final ConfigAutoFetch configFetcher;
    public final int attempt;
    public final long startTime;

    public AutoFetchTask(ConfigAutoFetch autoFetchInBackgroundTask, int attempt, long startTime) {
        this.configFetcher = autoFetchInBackgroundTask;
        this.attempt = attempt;
        this.startTime = startTime;
    }

    @Override
    public final void run() {
        ConfigAutoFetch autoFetchInBackgroundTask = this.configFetcher;
        int attempt = this.attempt;
        long startTime = this.startTime;
        synchronized (autoFetchInBackgroundTask) {
            // Converts the one-based attempt to zero-based. Example: attempt 1 gives index 0 and
            // passes 3 to c.c; attempt 3 gives index 2 and passes 1.
            int attemptIndex = attempt - 1;
            j_2 activatedLocalConfigsTask = autoFetchInBackgroundTask.c.c(3 - attemptIndex);
            j_2 idTask = autoFetchInBackgroundTask.d.b();
            m_2.v(activatedLocalConfigsTask, idTask).i(autoFetchInBackgroundTask.f, new AutoFetchCompleteListener(autoFetchInBackgroundTask, activatedLocalConfigsTask, idTask, startTime, attemptIndex));
        }
    }
}
