// Out of the build (see README): androidx.preference's setPreferencesFromResource (first-commit lines 66-120) and
// Preference.setSelectable (lines 141-153), which R8 inlined here, kept verbatim from the first commit of
// com/jb/bluetoothbuttons/fragments/SettingsFragment.java; the app file now makes the public calls instead.
package com.jb.bluetoothbuttons.fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.XmlResourceParser;
import android.os.Handler;
import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceScreen;
import r1.a0_2;
import r1.v_2;
import r1.w_2;
import text.Strings;

final class SettingsFragmentLibraryParts {
    // first commit, from line 66
    public final void i0(String str) {
        a0_2 preferenceManager = this.l0;
        // Must run after the fragment's manager field is set; while it is still null the call
        // fails with this message.
        if (preferenceManager == null) {
            throw new RuntimeException("This should be called after super.onCreate.");
        }
        Context context = s();
        // The manager's e flag is true only while the XML is inflated and attached, and it is
        // reset once pending edits are applied.
        preferenceManager.e = true;
        w_2 preferenceInflater = new w_2(context, preferenceManager);
        // The root_preferences resource is always inflated, whatever key is given. The parser is
        // closed in the finally block even if inflation throws.
        XmlResourceParser xml = context.getResources().getXml(com.jb.bluetoothbuttons.R.xml.root_preferences);
        PreferenceGroup group;
        try {
            group = preferenceInflater.c(xml);
        } finally {
            xml.close();
        }
        // The inflated root must be a PreferenceScreen; any other group fails this cast.
        PreferenceScreen preferenceScreen = (PreferenceScreen) group;
        Preference preference = preferenceScreen;
        preference.k(preferenceManager);
        // An editor left on the manager by the attach step is applied before the flag is cleared.
        SharedPreferences.Editor editor = preferenceManager.d;
        if (editor != null) {
            editor.apply();
        }
        preferenceManager.e = false;
        // A null key keeps the root. A key naming a nested screen shows that screen instead. A key
        // naming a non-screen, or nothing at all (null fails instanceof), throws.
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
        // Only a different screen replaces the current one, and the old one has n() called on it
        // first.
        if (preferenceScreen2 != preferenceScreen3) {
            if (preferenceScreen3 != null) {
                preferenceScreen3.n();
            }
            preferenceManager2.g = preferenceScreen2;
            if (preferenceScreen2 != null) {
                this.n0 = true;
                if (this.o0) {
                    Handler handler = this.q0;
                    // The hasMessages check means repeated calls queue message 1 only once.
                    if (!handler.hasMessages(1)) {
                        handler.obtainMessage(1).sendToTarget();
                    }
                }
            }
        }
    }

    void setSelectable(Preference language, boolean selectable) {
        {
            // first commit, from line 141
            // Change the language entry's state and let the adapter refresh
            if (language.K != selectable) {
                language.K = selectable;
                v_2 listener = language.U;
                if (listener != null) {
                    Handler handler = listener.g;
                    androidx.activity.e_2 runnable = listener.h;
                    // Removing the runnable before posting it again keeps only one refresh queued,
                    // however many changes come in.
                    handler.removeCallbacks(runnable);
                    handler.post(runnable);
                }
            }
        }
    }
}
