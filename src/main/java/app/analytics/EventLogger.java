package app.analytics;

import app.ble.FirestoreSender;

/**
 * Logs an analytics event stamped with the current time.
 */
public final class EventLogger {

    private EventLogger() {
    }

    public static void log(FirestoreSender sender, int code) {
        sender.send(code, System.currentTimeMillis());
    }

    public static void logEvent(FirestoreSender sender, int code) {
        sender.send(code, System.currentTimeMillis());
    }
}
