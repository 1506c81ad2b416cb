/*
 * Builds the settings screen from the root_preferences resource and caches each entry it finds by
 * key. It then attaches a SettingsListener to each entry, passing an index from 0 to 6 that picks
 * the behaviour. Entry visibility comes from shared state: the volume slider follows the sound
 * checkbox at creation, the language entry follows languageUtil, and the two account entries
 * follow the current user in MainViewModel, rechecked on every resume. On pause, the stored volume
 * setting is copied into the sound player as a fraction. View creation and destruction each log a
 * numeric event through analyticsUtil.
 */
package com.jb.bluetoothbuttons.fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.fragment.app.d1_2;
import androidx.lifecycle.ViewModelLazy;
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

import app.analytics.EventLogger;

import androidx.fragment.app.FragmentViewModelLazyKt;

import kotlin.jvm.internal.Reflection;


public final class SettingsFragment extends HiltPreferenceFragment {
    /**
     * Resolved on first getValue through getViewModel; the MainViewModel it yields supplies
     * currentUser for the account entries.
     */
    public final ViewModelLazy viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MainViewModel.class), new d1_2(7, this),
            new FragmentExtrasProvider(this, 3), new d1_2(8, this));
    /**
     * Its volume field is rewritten from the stored Volume setting in onPause.
     */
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
    /**
     * Must be set before onCreatePreferences runs whenever a Lang entry exists, because its
     * isLanguageSelectable result is read there without a null check.
     */
    public LocaleManager languageUtil;
    public static final int DEFAULT_SETTINGS_FLAG = 0;

    @Override
    public final void onCreatePreferences(Bundle bundle, String str) {
        // The preference manager exists only once super.onCreate has run, so calling this earlier
        // fails fast.
        // The root element of root_preferences must be a PreferenceScreen, or this cast throws.
        setPreferencesFromResource(com.jb.bluetoothbuttons.R.xml.root_preferences, str);
        signOut = findPreference("signOut");
        deleteAccount = findPreference("deleteAccount");
        // Each cast assumes the entry under that key in the XML has the matching type; a missing
        // key yields null, and every later use of these fields checks for it.
        slidingKeyPreference = (CheckBoxPreference) findPreference("SlidingKey");
        vibratePreference = (CheckBoxPreference) findPreference("Vibrate");
        soundPreference = (CheckBoxPreference) findPreference("Sound");
        SeekBarPreference volume = (SeekBarPreference) findPreference("Volume");
        volumePreference = volume;
        TwoStatePreference sound = soundPreference;
        // Volume is shown only when the sound entry is checked and a volume entry exists.
        if (sound != null && sound.isChecked() && volume != null) {
            volume.setVisible(true);
        }
        Preference language = findPreference("Lang");
        languagePreference = language;
        if (language != null) {
            LocaleManager localeManager = languageUtil;
            boolean selectable = localeManager.isLanguageSelectable();
            // Change the language entry's state and let the adapter refresh
            language.setSelectable(selectable);
        }
        Preference preference4 = languagePreference;
        if (preference4 != null) {
            // Language and volume get change listeners, while the checkboxes and account entries
            // get click listeners.
            preference4.setOnPreferenceChangeListener(new SettingsListener(this, 0));
        }
        Preference preference5 = volumePreference;
        if (preference5 != null) {
            preference5.setOnPreferenceChangeListener(new SettingsListener(this, 1));
        }
        Preference preference6 = slidingKeyPreference;
        if (preference6 != null) {
            preference6.setOnPreferenceClickListener(new SettingsListener(this, 2));
        }
        Preference preference7 = vibratePreference;
        if (preference7 != null) {
            preference7.setOnPreferenceClickListener(new SettingsListener(this, 3));
        }
        Preference preference8 = soundPreference;
        if (preference8 != null) {
            preference8.setOnPreferenceClickListener(new SettingsListener(this, 4));
        }
        Preference preference9 = signOut;
        if (preference9 != null) {
            preference9.setOnPreferenceClickListener(new SettingsListener(this, 5));
        }
        // The delete entry is looked up again by key rather than read from the deleteAccount
        // field; the same key names the same entry.
        Preference preference10 = findPreference("deleteAccount");
        if (preference10 != null) {
            preference10.setOnPreferenceClickListener(new SettingsListener(this, 6));
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        FirestoreSender firestoreSender = this.analyticsUtil;
        // Logged once per destroyed view, matching the 63 logged when the view was created.
        EventLogger.log(firestoreSender, 64);
    }

    @Override
    public final void onPause() {
        super.onPause();
        SoundPlayer hapticFeedbackManager = this.hapticFeedbackManager;
        // Maps the stored slider value, 4 if none is saved, to a fraction: 4 gives (4 + 2) / 10 =
        // 0.6 and 8 gives 1.0. Dividing by the float 10.0F keeps the fraction instead of
        // truncating to an int. The value comes from the player's own preferences, not from
        // volumePreference.
        hapticFeedbackManager.volume =
                (hapticFeedbackManager.preferences.sharedPreferences.getInt("Volume", 4) + 2) / 10.0F;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Rechecks sign-in state each time the screen returns, so the account entries appear or
        // vanish if the user changed while the screen was away.
        updateAccountPreferences();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        FirestoreSender firestoreSender = this.analyticsUtil;
        EventLogger.log(firestoreSender, 63);
    }

    /**
     * Both account entries are shown only when a user is signed in, and hidden otherwise.
     * Entries missing from the screen are skipped.
     */
    public final synchronized void updateAccountPreferences() {
        boolean z;
        if (getViewModel().currentUser.getValue() != null) {
            z = true;
        } else {
            z = false;
        }
        Preference preference = this.signOut;
        if (preference != null) {
            preference.setVisible(z);
        }
        Preference preference2 = this.deleteAccount;
        if (preference2 != null) {
            preference2.setVisible(z);
        }
    }

    /**
     * Forces the lazy, so the first call creates or fetches the MainViewModel.
     */
    public final MainViewModel getViewModel() {
        return (MainViewModel) this.viewModel.getValue();
    }

    /**
     * Returns the field as is, with no null check; nothing in this class assigns it.
     */
    public final MyPreference getMyPreference() {
        MyPreference myPreference = this.myPreference;
        return myPreference;
    }
}
