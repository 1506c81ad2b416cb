package com.jb.bluetoothbuttons.fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.fragment.app.d1_2;
import androidx.lifecycle.y0_2;
import androidx.preference.CheckBoxPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceScreen;
import androidx.preference.SeekBarPreference;
import androidx.preference.TwoStatePreference;

import app.fragments.FragmentExtrasProvider;
import app.fragments.HiltPreferenceFragment;
import fragmentbase.SettingsListener;

import app.ble.FirestoreSender;
import app.ble.LocaleManager;
import app.ble.MyPreference;
import app.ble.SoundPlayer;

import com.jb.bluetoothbuttons.viewmodels.MainViewModel;

import app.database.DatabaseModule;

import logging.EventLogger;

import qa.a_2;

import r1.a0_2;
import r1.v_2;
import r1.w_2;

import ta.t_2;

import text.Strings;

/**
 * Settings screen built from root_preferences. Each keyed entry gets a SettingsListener whose
 * index (0 to 6) tells the handlers apart.
 */
public final class SettingsFragment extends HiltPreferenceFragment {
    public final y0_2 viewModel = a_2.u(this, t_2.a(MainViewModel.class), new d1_2(7, this),
            new FragmentExtrasProvider(this, 3), new d1_2(8, this));
    public SoundPlayer hapticFeedbackManager;
    public FirestoreSender analyticsUtil;
    public Preference signOut;
    public Preference deleteAccount;
    public MyPreference myPreference;
    public CheckBoxPreference slidingKeyPreference;
    public CheckBoxPreference vibratePreference;
    public CheckBoxPreference soundPreference;
    public SeekBarPreference volumePreference;
    public Preference languagePreference;
    public DatabaseModule settingsStore;
    public LocaleManager languageUtil;
    public static final int DEFAULT_SETTINGS_FLAG = 0;

    @Override
    public final void i0(String str) {
        // The preference manager exists only once super.onCreate has run, so calling this earlier
        // fails fast.
        a0_2 preferenceManager = this.l0;
        if (preferenceManager == null) {
            throw new RuntimeException("This should be called after super.onCreate.");
        }
        Context context = s();
        preferenceManager.e = true;
        w_2 preferenceInflater = new w_2(context, preferenceManager);
        XmlResourceParser xml = context.getResources().getXml(com.jb.bluetoothbuttons.R.xml.root_preferences);
        PreferenceGroup group;
        try {
            group = preferenceInflater.c(xml);
        } finally {
            xml.close();
        }
        // The root element of root_preferences must be a PreferenceScreen, or this cast throws.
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
        // These keys must match the XML. A missing key leaves the field null and every later use
        // checks for null, but a key bound to another preference type makes the casts throw.
        signOut = findPreference("signOut");
        deleteAccount = findPreference("deleteAccount");
        slidingKeyPreference = (CheckBoxPreference) findPreference("SlidingKey");
        vibratePreference = (CheckBoxPreference) findPreference("Vibrate");
        soundPreference = (CheckBoxPreference) findPreference("Sound");
        SeekBarPreference volume = (SeekBarPreference) findPreference("Volume");
        volumePreference = volume;
        TwoStatePreference sound = soundPreference;
        // Volume gets v(true) only when the sound entry's b0 is set and a volume entry exists.
        if (sound != null && sound.b0 && volume != null) {
            volume.v(true);
        }
        Preference language = findPreference("Lang");
        languagePreference = language;
        if (language != null) {
            LocaleManager localeManager = languageUtil;
            // languageUtil must be injected before this runs; there is no null check.
            boolean selectable = localeManager.isLanguageSelectable();
            // Change the language entry's state and let the adapter refresh
            if (language.K != selectable) {
                language.K = selectable;
                v_2 listener = language.U;
                if (listener != null) {
                    Handler handler = listener.g;
                    androidx.activity.e_2 runnable = listener.h;
                    // Removing before posting collapses repeated changes into one pending refresh.
                    handler.removeCallbacks(runnable);
                    handler.post(runnable);
                }
            }
        }
        Preference preference4 = languagePreference;
        if (preference4 != null) {
            // Language and volume listeners go in field s, while the checkbox and account
            // listeners go in field t.
            preference4.s = new SettingsListener(this, 0);
        }
        Preference preference5 = volumePreference;
        if (preference5 != null) {
            preference5.s = new SettingsListener(this, 1);
        }
        Preference preference6 = slidingKeyPreference;
        if (preference6 != null) {
            preference6.t = new SettingsListener(this, 2);
        }
        Preference preference7 = vibratePreference;
        if (preference7 != null) {
            preference7.t = new SettingsListener(this, 3);
        }
        Preference preference8 = soundPreference;
        if (preference8 != null) {
            preference8.t = new SettingsListener(this, 4);
        }
        Preference preference9 = signOut;
        if (preference9 != null) {
            preference9.t = new SettingsListener(this, 5);
        }
        Preference preference10 = findPreference("deleteAccount");
        if (preference10 != null) {
            preference10.t = new SettingsListener(this, 6);
        }
    }

    @Override
    public final void K() {
        super.K();
        FirestoreSender firestoreSender = this.analyticsUtil;
        // Event 64 is logged after the superclass work.
        EventLogger.log(firestoreSender, 64);
    }

    @Override
    public final void O() {
        this.R = true;
        SoundPlayer hapticFeedbackManager = this.hapticFeedbackManager;
        // Refreshes playback volume from the stored "Volume" (default 4) as (v + 2) / 10 in float.
        // The default gives 0.6, and a stored 8 gives 1.0.
        hapticFeedbackManager.volume =
                (hapticFeedbackManager.preferenceStore.sharedPreferences.getInt("Volume", 4) + 2) / 10.0F;
    }

    @Override
    public final void Q() {
        this.R = true;
        // Account entries are re-evaluated every time this runs, so a sign-in or sign-out
        // elsewhere shows up here.
        updateAccountPreferences();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        FirestoreSender firestoreSender = this.analyticsUtil;
        EventLogger.log(firestoreSender, 63);
    }

    /**
     * Both account entries get v(true) only when user.d() is non-null, and v(false) otherwise.
     * Entries missing from the screen are skipped.
     */
    public final synchronized void updateAccountPreferences() {
        boolean z;
        if (getViewModel().user.d() != null) {
            z = true;
        } else {
            z = false;
        }
        Preference preference = this.signOut;
        if (preference != null) {
            preference.v(z);
        }
        Preference preference2 = this.deleteAccount;
        if (preference2 != null) {
            preference2.v(z);
        }
    }

    public final MainViewModel getViewModel() {
        return (MainViewModel) this.viewModel.getValue();
    }

    public final MyPreference getMyPreference() {
        MyPreference myPreference = this.myPreference;
        return myPreference;
    }
}
