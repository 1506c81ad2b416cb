package app.ble;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import androidx.preference.PreferenceManager;

import java.util.Map;

/**
 * The app's stored settings and counters, in the default SharedPreferences that the settings
 * screen writes too. Keys: 1STOPN (first open), DFDEV (default host address), PRM (premium),
 * UIT (a comment was sent), RTNGASK (rating asked), INSTTME (time since install), USGTM (usage
 * time), CURSTP (the editor's undo position), SCRORT (the editor's orientation), ATLYID (the
 * layout open in the editor), Lang, SlidingKey, FullScreenCtrl, Volume, Vibrate, Sound.
 */
public final class MyPreference {
    public final SharedPreferences preferences;
    /** The same SharedPreferences under the other names callers read. */
    public final SharedPreferences sharedPreferences;
    public final SharedPreferences prefs;
    public final SharedPreferences languagePreferences;
    /** When the main screen or the layout editor came to the foreground. */
    public long resumeTime;
    /** When the connection wizard came to the foreground. */
    public long sessionStart;
    /** Set by setStepTime; the main screen resets it to 0 with the editor's undo history. */
    public long stepTime;

    public MyPreference(Context context) {
        this.preferences = PreferenceManager.getDefaultSharedPreferences(context);
        this.sharedPreferences = preferences;
        this.prefs = preferences;
        this.languagePreferences = preferences;
        // INSTTME holds the time since the app was installed (the rating prompt waits for a day).
        try {
            long installed = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).firstInstallTime;
            preferences.edit().putLong("INSTTME", System.currentTimeMillis() - installed).apply();
        } catch (PackageManager.NameNotFoundException e) {
            // The app's own package is always found.
        }
    }

    public boolean isPremium() {
        return preferences.getBoolean("PRM", false);
    }

    /** The same as isPremium (the layout library's full access). */
    public boolean hasFullAccess() {
        return isPremium();
    }

    /** The same as isPremium. */
    public boolean isDefault() {
        return isPremium();
    }

    /** The same as isPremium (the controller's premium features). */
    public boolean isEnabled() {
        return isPremium();
    }

    /** Every stored setting, for the controller screen. */
    public Map<String, ?> load() {
        return preferences.getAll();
    }

    /** Adds the time since resumeTime to USGTM. */
    public void addUsageTime(long now) {
        addUsage(resumeTime, now);
    }

    /** The layout editor's pause: the same as addUsageTime. */
    public void setPauseTime(long now) {
        addUsageTime(now);
    }

    /** Adds the time since sessionStart to USGTM. */
    public void endSession(long now) {
        addUsage(sessionStart, now);
    }

    private void addUsage(long start, long now) {
        // Nothing is counted when the screen was never resumed.
        if (start > 0 && now > start) {
            preferences.edit().putLong("USGTM", preferences.getLong("USGTM", 0L) + now - start).apply();
        }
    }

    public void setStepTime(long time) {
        this.stepTime = time;
    }

    /** The layout the editor reopens (ATLYID); -1 when none. */
    public void setActiveLayoutId(long id) {
        preferences.edit().putLong("ATLYID", id).apply();
    }

    /** The same as setActiveLayoutId. */
    public void setLayoutId(long id) {
        setActiveLayoutId(id);
    }

    public void setLanguageOption(String language) {
        preferences.edit().putString("Lang", language).apply();
    }
}
