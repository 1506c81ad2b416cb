// Out of the build (see README): androidx.preference's setPreferencesFromResource, which R8 inlined here,
// kept verbatim from the first commit of com/jb/bluetoothbuttons/fragments/SettingsFragment.java; the app file now makes the public call instead.
package com.jb.bluetoothbuttons.fragments;

import android.content.SharedPreferences;
import android.os.Handler;
import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceScreen;
import r1.a0_2;
import text.Strings;

final class SettingsFragmentLibraryParts {
    // first commit, from line 84
        PreferenceScreen preferenceScreen = (PreferenceScreen) group;
        Preference preference = preferenceScreen;
        preference.k(preferenceManager);
        SharedPreferences.Editor editor = preferenceManager.d;
        if (editor != null) {
            editor.apply();
        }
        preferenceManager.e = false;
        if (str != null) {
            preference = preferenceScreen.findPreference(str);
            if (!(preference instanceof PreferenceScreen)) {
                throw new IllegalArgumentException(Strings.concat("Preference object with key ", str,
                        " is not a PreferenceScreen"));
            }
        }
        PreferenceScreen preferenceScreen2 = (PreferenceScreen) preference;
        a0_2 preferenceManager2 = this.l0;
        PreferenceGroup preferenceScreen3 = preferenceManager2.g;
        // Installing the same screen twice is a no-op. When the screen changes, the old one gets
        // n() before it is replaced.
        if (preferenceScreen2 != preferenceScreen3) {
            if (preferenceScreen3 != null) {
                preferenceScreen3.n();
            }
            preferenceManager2.g = preferenceScreen2;
            if (preferenceScreen2 != null) {
                this.n0 = true;
                if (this.o0) {
                    Handler handler = this.q0;
                    // The hasMessages check keeps at most one message 1 queued, however often
                    // screens are swapped.
                    if (!handler.hasMessages(1)) {
                        handler.obtainMessage(1).sendToTarget();
                    }
                }
            }
        }
}
