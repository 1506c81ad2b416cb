/*
 * Robolectric tests of the help screen reached from the main activity's drawer: the video help
 * panel and back navigation, the email and community rows before and after a rotation, and the
 * contact form. Each test starts with Firestore persistence cleared and a freshly started analyzer
 * server, whose URL is published as a system property before any activity is built. The server and
 * the property are removed after each test. Form tests type into the ConnectionBinding fields, tap
 * send, then poll with waitFor until the analyzer's scoredTexts, the Firestore comment count or
 * the latest toast shows the outcome.
 */
package com.jb.bluetoothbuttons.fragments.helpcontact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QuerySnapshot;
import com.jb.bluetoothbuttons.MainActivity;
import com.jb.bluetoothbuttons.MainScreenJobsTest;
import com.jb.bluetoothbuttons.R;
import com.jb.bluetoothbuttons.UserTouch;

import app.ble.FirestoreUtils;
import app.databinding.ConnectionBinding;
import app.databinding.HelpAndContactBinding;

import commentanalyzer.CommentAnalyzerServer;

import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * The contact form of the help screen, opened from the drawer. The comment-analysis service is the
 * local stand-in (stubs/commentanalyzer), which the app reaches through the "commentanalyzer.url"
 * property.
 */
@RunWith(RobolectricTestRunner.class)
public class HelpAndContactFragmentTest {
    private CommentAnalyzerServer analyzer;
    /**
     * Kept as a field so a test can recreate the activity (see the rotation test); activity then
     * points at the new instance.
     */
    private ActivityController<MainActivity> screen;
    private MainActivity activity;

    @Before
    public void startAnalyzer() throws Exception {
        // The Firestore stand-in keeps its documents for the whole test process: start from none.
        FirebaseFirestore.getInstance().clearPersistence();
        // The property is set before openHelp builds the activity, so the app reads this server's
        // URL.
        analyzer = CommentAnalyzerServer.start();
        System.setProperty("commentanalyzer.url", analyzer.url());
    }

    @After
    public void stopAnalyzer() {
        System.clearProperty("commentanalyzer.url");
        analyzer.stop();
    }

    private HelpAndContactFragment openHelp() {
        screen = Robolectric.buildActivity(MainActivity.class).setup();
        activity = screen.get();
        MainScreenJobsTest.openDrawerItem(activity, R.id.nav_help_and_contact);
        return shownHelp();
    }

    /**
     * Looks up the current fragment each time; after recreate the earlier HelpAndContactFragment
     * is destroyed and a new one is shown. The cast fails if another destination is the primary
     * navigation fragment.
     */
    private HelpAndContactFragment shownHelp() {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof NavHostFragment) {
                return (HelpAndContactFragment) fragment.getChildFragmentManager().getPrimaryNavigationFragment();
            }
        }
        throw new AssertionError("no navigation host");
    }

    /** Opens the contact form, types the fields as the user does and presses send. */
    private void send(HelpAndContactFragment help, String name, String email, String message) {
        // The phone button opens the contact form before its fields are filled.
        UserTouch.tap(help.getBinding().phoneButton);
        ConnectionBinding form = (ConnectionBinding) help.getBinding().contactForm;
        form.nameInput.setText(name);
        form.emailInput.setText(email);
        form.messageInput.setText(message);
        // Drains work posted while the fields were filled, so send sees the final text.
        shadowOf(Looper.getMainLooper()).idle();
        UserTouch.tap(form.sendButton);
    }

    /**
     * Runs at most 100 rounds of 50 ms, about 5 seconds, in real time so work off the main thread
     * can finish, draining the main looper each round. On timeout it returns quietly, leaving the
     * failure to the assertions that follow.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Reads collection comments, document comments, then the sub-collection named by
     * FirestoreUtils.Companion.todayDate(), and counts its documents.
     */
    private static int storedComments() {
        QuerySnapshot comments = FirebaseFirestore.getInstance().collection("comments").document("comments")
                .collection(FirestoreUtils.Companion.todayDate()).get().getResult();
        return comments.size();
    }

    @Test
    public void theVideoHelpShowsTheQuestionsAndTheVideosUntilBack() {
        HelpAndContactFragment help = openHelp();
        RecyclerView questions = help.getBinding().footer.topList;
        RecyclerView videos = help.getBinding().footer.bottomList;
        // The question list is hidden until video help is chosen.
        assertFalse(questions.isShown());

        UserTouch.tap(help.requireView().findViewById(R.id.help_via_video));
        // One question per entry of help_suggestions, and three video entries.
        assertEquals(help.getResources().getStringArray(R.array.help_suggestions).length, questions.getAdapter().getItemCount());
        assertEquals(3, videos.getAdapter().getItemCount());
        assertTrue(questions.getChildAt(0).isShown());
        assertTrue(videos.getChildAt(0).isShown());

        activity.onBackPressed();
        // Back handling is posted to the main looper, so it is drained before checking that the
        // form's phone button is shown again.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(questions.isShown());
        assertTrue(help.getBinding().phoneButton.isShown());
    }

    @Test
    public void theEmailRowWritesToSupportAndTheCommunityRowOpensTheCommunity() {
        HelpAndContactFragment help = openHelp();
        UserTouch.tap(rowImage(help, R.string.help_row_email));
        // Each tap starts one activity, read off in order: the email row a mailto intent, the
        // community row an https one.
        assertEquals("mailto", shadowOf(activity).getNextStartedActivity().getData().getScheme());

        UserTouch.tap(rowImage(help, R.string.help_row_community));
        assertEquals("https", shadowOf(activity).getNextStartedActivity().getData().getScheme());

        // The phone turned: Android creates the screen again in landscape, on the help page.
        RuntimeEnvironment.setQualifiers("+land");
        activity = screen.recreate().get();
        help = shownHelp();
        UserTouch.tap(rowImage(help, R.string.help_row_email));
        assertEquals("mailto", shadowOf(activity).getNextStartedActivity().getData().getScheme());
        UserTouch.tap(rowImage(help, R.string.help_row_community));
        assertEquals("https", shadowOf(activity).getNextStartedActivity().getData().getScheme());
    }

    /** The image drawn at the start of the row with these words. */
    private static View rowImage(HelpAndContactFragment help, int words) {
        ArrayList<View> found = new ArrayList<>();
        help.requireView().findViewsWithText(found, help.getString(words), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        assertEquals(1, found.size());
        return found.get(0);
    }

    @Test
    public void anEmptyNameAndABadEmailShowTheirErrorsAndSendNothing() throws Exception {
        HelpAndContactFragment help = openHelp();
        send(help, "", "not-an-address", "Hello, a question about layouts.");

        HelpAndContactBinding form = help.getBinding().contactForm;
        assertEquals("Please enter your name", String.valueOf(form.nameInput.getError()));
        assertEquals("Please enter a valid e-mail address", String.valueOf(form.emailInput.getError()));
        // Gives any request time to reach the analyzer before checking that none did.
        Thread.sleep(300);
        assertTrue(analyzer.scoredTexts.isEmpty());
        assertEquals(0, storedComments());
    }

    @Test
    public void aPoliteMessageIsScoredAndStored() throws Exception {
        HelpAndContactFragment help = openHelp();
        send(help, "Ada", "ada@example.com", "Thank you for the app, it works well with my laptop.");

        // One stored comment, one scored text and the thank-you toast together show the polite
        // path.
        waitFor(() -> storedComments() == 1);
        assertEquals(1, analyzer.scoredTexts.size());
        assertEquals(1, storedComments());
        assertEquals("Thanks for the comments!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aToxicMessageIsNotStoredAndTheUserIsTold() throws Exception {
        HelpAndContactFragment help = openHelp();
        send(help, "Bob", "bob@example.com", "Stupid useless trash, you idiots.");

        // Waits until the analyzer has scored the text and the rejection toast is the latest one.
        waitFor(() -> !analyzer.scoredTexts.isEmpty() && ShadowToast.getTextOfLatestToast().startsWith("Your comment"));
        assertEquals("Your comment was not sent: it may be read as offensive.", ShadowToast.getTextOfLatestToast());
        assertEquals(0, storedComments());
        // The UIT flag defaults to false when absent, so true means the app stored it after the
        // rejection.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("UIT", false));
    }
}
