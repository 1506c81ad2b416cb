package com.jb.bluetoothbuttons.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.LocaleList;
import android.os.Looper;
import android.os.Vibrator;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.preference.CheckBoxPreference;
import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceManager;

import com.google.android.material.navigation.NavigationView;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.jb.bluetoothbuttons.MainActivity;
import com.jb.bluetoothbuttons.R;
import com.jb.bluetoothbuttons.buttons.Button;

import app.controls.ControllerType;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowVibrator;

/** The settings screen, opened from the drawer of the main screen on a phone set to German. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "de")
public class SettingsFragmentTest {
    private ActivityController<MainActivity> controller;

    private SettingsFragment openSettings() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        findNavigationView(activity.getWindow().getDecorView()).getMenu().performIdentifierAction(R.id.nav_settings, 0);
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof NavHostFragment) {
                return (SettingsFragment) fragment.getChildFragmentManager().getPrimaryNavigationFragment();
            }
        }
        throw new AssertionError("no navigation host");
    }

    private static NavigationView findNavigationView(View view) {
        if (view instanceof NavigationView) {
            return (NavigationView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                NavigationView found = findNavigationView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void choosingEnglishStoresItAndAppliesItToTheAppsResources() {
        SettingsFragment settings = openSettings();
        Context context = controller.get();
        // German is one of the app's languages, so the language entry offers a choice.
        ListPreference language = settings.findPreference("Lang");
        assertTrue(language.isSelectable());
        assertEquals("Sprache", context.getString(R.string.settings_language_title));

        String english = context.getResources().getStringArray(R.array.language_options_en_or_local)[0];
        // What the list dialog does when an entry is chosen.
        if (language.callChangeListener(english)) {
            language.setValue(english);
        }
        // The language is applied after two seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        assertEquals(english, preferences.getString("Lang", null));
        assertEquals("en", AppCompatDelegate.getApplicationLocales().toLanguageTags());
        // The system gives the app's resources the app's locales.
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocales(LocaleList.forLanguageTags(AppCompatDelegate.getApplicationLocales().toLanguageTags()));
        assertEquals("Language", context.createConfigurationContext(configuration).getString(R.string.settings_language_title));
    }

    @Test
    public void turningVibrationOffStopsTheControllersButtonsVibrating() {
        SettingsFragment settings = openSettings();
        CheckBoxPreference vibrate = settings.findPreference("Vibrate");
        vibrate.performClick();
        assertTrue(vibrate.isChecked());
        assertTrue(buttonPressVibrates());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        vibrate.performClick();
        assertFalse(vibrate.isChecked());
        assertFalse(buttonPressVibrates());
    }

    /** A controller button as the controller inflates it (the settings are read after inflation). */
    private boolean buttonPressVibrates() {
        MainActivity activity = controller.get();
        Button button = new Button(activity, Robolectric.buildAttributeSet().build());
        button.setMode(ControllerType.CONTROLLER);
        button.onFinishInflate();
        button.vibrate(10L);
        ShadowVibrator vibrator = shadowOf((Vibrator) activity.getApplicationContext().getSystemService(Context.VIBRATOR_SERVICE));
        return vibrator.isVibrating();
    }

    @Test
    public void signingOutLeavesNoUser() {
        FirebaseUser user = new FirebaseUser("uid-1", "Tester", true);
        FirebaseAuth.getInstance().updateCurrentUser(user);
        SettingsFragment settings = openSettings();
        // What the sign-in flow hands the main screen.
        settings.getViewModel().currentUser.setValue(user);
        controller.pause().resume();
        Preference signOut = settings.findPreference("signOut");
        assertTrue(signOut.isVisible());

        signOut.performClick();

        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertNull(settings.getViewModel().currentUser.getValue());
        assertFalse(signOut.isVisible());
    }
}
