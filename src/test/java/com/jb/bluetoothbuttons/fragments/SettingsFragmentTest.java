/*
 * Robolectric tests that drive the settings screen through the real main activity: openSettings
 * builds it, taps the drawer entry via MainScreenJobsTest and finds the fragment with
 * ScreenTestSupport.find. Preference effects are checked in three places: the default shared
 * preferences, the AppCompat application locales, and a freshly built controller Button. The two
 * account tests build their own activity, save layouts and sign in, then sign out or delete the
 * account and check FirebaseAuth, the view model and the layout repository. Firestore persistence
 * is cleared before each test and FirebaseAuth is signed out after it.
 */
package com.jb.bluetoothbuttons.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.LocaleList;
import android.os.Looper;
import android.os.Vibrator;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.preference.CheckBoxPreference;
import androidx.preference.ListPreference;
import androidx.preference.PreferenceManager;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.jb.bluetoothbuttons.MainActivity;
import com.jb.bluetoothbuttons.MainScreenJobsTest;
import com.jb.bluetoothbuttons.R;
import com.jb.bluetoothbuttons.UserTouch;
import com.jb.bluetoothbuttons.buttons.Button;
import com.jb.bluetoothbuttons.fragments.layoutlist.LayoutListFragment;

import app.controls.ControllerType;
import app.profile2.PresetProfile;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowVibrator;

/** The settings screen, opened from the drawer of the main screen on a phone set to German. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "de")
public class SettingsFragmentTest {
    /**
     * Assigned only by openSettings; the two account tests build their own activity and never
     * touch it.
     */
    private ActivityController<MainActivity> controller;

    @Before
    public void emptyCloud() {
        // The cloud store stand-in keeps its documents for the whole test process.
        FirebaseFirestore.getInstance().clearPersistence();
    }

    /**
     * FirebaseAuth.getInstance() is process-wide, so without this a user signed in by one test
     * would still be signed in when the next starts.
     */
    @After
    public void signOut() {
        FirebaseAuth.getInstance().signOut();
    }

    /**
     * find returns null if the settings fragment is not shown, so the callers would then fail with
     * a NullPointerException rather than an assertion.
     */
    private SettingsFragment openSettings() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainScreenJobsTest.openDrawerItem(controller.get(), R.id.nav_settings);
        return ScreenTestSupport.find(controller.get().getSupportFragmentManager(), SettingsFragment.class);
    }

    @Test
    public void choosingEnglishStoresItAndAppliesItToTheAppsResources() {
        SettingsFragment settings = openSettings();
        Context context = controller.get();
        // German is one of the app's languages, so the language entry offers a choice.
        ListPreference language = settings.findPreference("Lang");
        assertTrue(language.isSelectable());
        assertEquals("Sprache", context.getString(R.string.settings_language_title));

        // The test taps list row 0 below, so the value it expects stored is entry 0 of this array:
        // the option's text, not a language tag.
        String english = context.getResources().getStringArray(R.array.language_options_en_or_local)[0];
        MainScreenJobsTest.tapPreference(controller.get(), "Lang");
        UserTouch.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getListView().getChildAt(0));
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
        MainScreenJobsTest.tapPreference(controller.get(), "Vibrate");
        // The box starts unchecked, so the first tap turns vibration on.
        assertTrue(vibrate.isChecked());
        assertTrue(buttonPressVibrates());

        // Advancing the clock one second lets the 10 ms vibration from the check above end, so a
        // later isVibrating of false shows that the new button did not vibrate.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        MainScreenJobsTest.tapPreference(controller.get(), "Vibrate");
        assertFalse(vibrate.isChecked());
        assertFalse(buttonPressVibrates());
    }

    /** A controller button as the controller inflates it (the settings are read after inflation). */
    private boolean buttonPressVibrates() {
        MainActivity activity = controller.get();
        // A new Button per call, because the settings are read in onFinishInflate; setMode must
        // come before that call.
        Button button = new Button(activity, Robolectric.buildAttributeSet().build());
        button.setMode(ControllerType.CONTROLLER);
        button.onFinishInflate();
        button.vibrate(10L);
        // The application context's vibrator service is used, so this is the same shadow each
        // call.
        ShadowVibrator vibrator = shadowOf((Vibrator) activity.getApplicationContext().getSystemService(Context.VIBRATOR_SERVICE));
        return vibrator.isVibrating();
    }

    @Test
    public void aSignedOutUsersLayoutsLeaveThePhoneSoTheNextUserNeitherSeesNorGetsThem() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainScreenJobsTest.save(main.getViewModel().layoutRepository, "Keys");
        MainScreenJobsTest.save(main.getViewModel().layoutRepository, "Pad");
        MainScreenJobsTest.signIn(main, "u1", DialogInterface.BUTTON_POSITIVE);
        MainScreenJobsTest.openDrawerItem(main, R.id.nav_layout_list);
        // One cloud copy per saved layout: "Keys" and "Pad".
        assertEquals(2, MainScreenJobsTest.cloudCopies("u1"));

        MainScreenJobsTest.openDrawerItem(main, R.id.nav_settings);
        MainScreenJobsTest.tapPreference(main, "signOut");
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertNull(main.getViewModel().currentUser.getValue());
        MainScreenJobsTest.signIn(main, "u2", 0);
        MainScreenJobsTest.openDrawerItem(main, R.id.nav_layout_list);
        // The new user starts with no cloud copies.
        assertEquals(0, MainScreenJobsTest.cloudCopies("u2"));
        // Only the built-in layouts are left in the list.
        assertEquals(PresetProfile.presetNames.size(), ScreenTestSupport.find(main.getSupportFragmentManager(), LayoutListFragment.class).recyclerView.getAdapter().getItemCount());
        // Signing out removed u1's layouts from the phone but left u1's two cloud copies in place.
        assertEquals(2, MainScreenJobsTest.cloudCopies("u1"));
    }

    @Test
    public void aDeletedAccountsLayoutsStayOnThePhoneWithoutOwner() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        long layout = MainScreenJobsTest.save(main.getViewModel().layoutRepository, "Keys");
        MainScreenJobsTest.signIn(main, "u1", DialogInterface.BUTTON_POSITIVE);
        MainScreenJobsTest.openDrawerItem(main, R.id.nav_settings);
        MainScreenJobsTest.tapPreference(main, "deleteAccount");
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        // getById must still return the row; if it had been deleted, this line would throw a
        // NullPointerException instead of failing the assertion.
        assertNull(main.getViewModel().layoutRepository.layoutDao.getById(layout).icon);
    }
}
