// Stand-in for Google Analytics for Firebase (com.google.firebase:firebase-analytics): FirebaseAnalytics. Logged
// events are kept in the process, for tests to read.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class FirebaseAnalytics {
    private static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();
    private final List<Event> events = new ArrayList<>();

    /** One logged event: its name and a copy of its parameters. */
    public static final class Event {
        public final String name;
        public final Bundle params;

        Event(String name, Bundle params) {
            this.name = name;
            this.params = params;
        }
    }

    public static FirebaseAnalytics getInstance(Context context) {
        return INSTANCE;
    }

    public synchronized void logEvent(String name, Bundle params) {
        events.add(new Event(name, params == null ? null : new Bundle(params)));
    }

    /** For tests: the events logged so far, oldest first. */
    public synchronized List<Event> getLoggedEvents() {
        return new ArrayList<>(events);
    }
}
