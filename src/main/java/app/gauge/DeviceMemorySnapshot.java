/*
 * Holds the process Runtime, the ActivityManager, and a MemoryInfo that is filled once, during
 * construction. Reads of memoryInfo return values from that moment unless something fills it
 * again.
 */
package app.gauge;

import android.app.ActivityManager;
import android.content.Context;

import com.google.firebase.perf.logging.AndroidLogger;

public final class DeviceMemorySnapshot {

    public final Runtime runtime;
    public final ActivityManager activityManager;
    public final ActivityManager.MemoryInfo memoryInfo;

    static {
        AndroidLogger.d();
    }

    public DeviceMemorySnapshot(Context context) {
        Runtime runtime2 = Runtime.getRuntime();
        this.runtime = runtime2;
        ActivityManager activityManager2 = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        this.activityManager = activityManager2;
        ActivityManager.MemoryInfo memoryInfo2 = new ActivityManager.MemoryInfo();
        this.memoryInfo = memoryInfo2;
        activityManager2.getMemoryInfo(memoryInfo2);
    }
}
