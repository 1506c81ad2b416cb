/*
 * Checks that values written through one MyPreference are read back by a second one built on the
 * same Application: the premium flag, default device, usage time, active layout, language and
 * install time.
 */
package app.ble;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MyPreferenceTest {
    @Test
    public void keepsWhatTheAppStores() {
        Application app = RuntimeEnvironment.getApplication();
        MyPreference preference = new MyPreference(app);
        assertFalse(preference.isPremium());
        preference.preferences.edit().putBoolean("PRM", true).putString("DFDEV", "00:11:22:33:44:55").apply();
        preference.resumeTime = 1_000L;
        preference.addUsageTime(61_000L);
        preference.sessionStart = 100_000L;
        preference.endSession(130_000L);
        preference.setActiveLayoutId(7L);
        preference.setLanguageOption("de");

        MyPreference later = new MyPreference(app);
        assertTrue(later.isPremium());
        assertEquals("00:11:22:33:44:55", later.prefs.getString("DFDEV", null));
        // The 90 000 ms is 61 000 − 1 000 from the resumed stretch plus 130 000 − 100 000 from the
        // session.
        assertEquals(90_000L, later.sharedPreferences.getLong("USGTM", 0L));
        assertEquals(7L, later.sharedPreferences.getLong("ATLYID", 0L));
        assertEquals("de", later.languagePreferences.getString("Lang", null));
        // The test never writes INSTTME itself, so MyPreference stores it on its own.
        assertTrue(later.preferences.contains("INSTTME"));
    }
}
