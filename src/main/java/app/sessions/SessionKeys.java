/*
 * Preferences key "session_id", which SaveSessionIdAction writes the session id under.
 */
package app.sessions;

import androidx.datastore.preferences.core.Preferences;

public abstract class SessionKeys {
    public static final Preferences.Key SESSION_ID_KEY = new Preferences.Key("session_id");
}
