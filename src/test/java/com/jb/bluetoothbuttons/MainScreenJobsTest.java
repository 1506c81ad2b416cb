/*
 * Drives the main screen under Robolectric as a user would: each test builds MainActivity, taps
 * its views or drawer entries, lets the main looper run, and then checks the screen, its view
 * model, stored preferences, billing purchases or the cloud store. Shared helpers open the drawer
 * by the toolbar's image button and slide it step by step, tap settings entries, sign in through
 * the drawer header, and insert layouts straight into the database. The cloud store is cleared
 * before each test, and purchases and the signed-in user are dropped after it, so no test sees
 * another's documents, purchases or sign-in.
 */
package com.jb.bluetoothbuttons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageButton;

import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceGroup;
import androidx.recyclerview.widget.RecyclerView;

import app.database.DatabaseModule;
import app.databinding.MainContentBinding;
import app.profile2.PresetProfile;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryPurchasesParams;
import com.firebase.ui.auth.FirebaseAuthUIActivityResultContract;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.FirebaseFirestore;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/** The main screen's own jobs: premium, sign-in, share, the rating prompt, profile add, whose layouts sync. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenJobsTest {

    @Before
    public void emptyCloud() {
        // The cloud store stand-in keeps its documents for the whole test process.
        FirebaseFirestore.getInstance().clearPersistence();
    }

    /**
     * Runs after every test, pass or fail, so the next one starts with no recorded purchase and
     * nobody signed in.
     */
    @After
    public void tearDown() {
        BillingClient.clearPurchasesForTest();
        FirebaseAuth.getInstance().signOut();
    }

    private static MainActivity open() {
        // setup() takes the activity through create, start and resume, and the idle lets work
        // posted during those steps run before a test reads the screen.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return main;
    }

    /** Lets the main looper run, with time for the drawer to slide. */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Opens the drawer with the toolbar's button and taps one of its destinations. */
    public static void openDrawerItem(MainActivity main, int itemId) {
        // Starts from the toolbar itself and keeps the last ImageButton child found; if the
        // toolbar has no such child, the toolbar itself is tapped.
        View toolbar = main.binding.header.toolbar;
        for (int i = 0; i < main.binding.header.toolbar.getChildCount(); i++) {
            if (main.binding.header.toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar = main.binding.header.toolbar.getChildAt(i);
            }
        }
        UserTouch.tap(toolbar);
        // The drawer must finish opening before its item can be tapped, and finish closing before
        // the test reads the destination.
        slide(main);
        UserTouch.tap(main.binding.navView.findViewById(itemId));
        slide(main);
    }

    /** Lets the drawer slide: Robolectric draws no frames, so each step does what drawing one does for the drawer. */
    private static void slide(MainActivity main) {
        // Thirty steps of 20 ms cover 600 ms, and each computeScroll call moves the drawer on by
        // the time that has passed.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            main.binding.drawer.computeScroll();
        }
        idle();
    }

    private static boolean panelShown(MainActivity main) {
        // isShown is false for a panel inside a hidden parent, so only a panel that is actually on
        // screen counts.
        return main.binding.sidebar.getRoot().isShown() || main.binding.footer.getRoot().isShown();
    }

    @Test
    public void bluetoothOffIsAskedForOnceAndNotAgainOnceTheUserSaysNo() {
        BluetoothAdapter adapter = RuntimeEnvironment.getApplication().getSystemService(BluetoothManager.class).getAdapter();
        // Bluetooth is turned off before the activity is built, so the activity's first start
        // already finds it off.
        shadowOf(adapter).setEnabled(false);
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = screen.get();
        // getNextStartedActivityForResult removes the request it returns, so the null check below
        // sees only requests started later.
        Intent asked = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, asked.getAction());

        // "No": the request closes and the main screen is in front again.
        screen.pause();
        // The result arrives while the screen is paused, as it does when the system request is in
        // front; the null check after the resume shows that returning to the front started no
        // second request.
        shadowOf(main).receiveResult(asked, Activity.RESULT_CANCELED, null);
        screen.resume();
        assertNull(shadowOf(main).getNextStartedActivityForResult());
    }

    @Test
    public void theTitleOpensTheUpgradePanelWhichStaysUnpaidAndClosesOnceBought() {
        MainActivity main = open();
        // The premium product's details have already loaded by the time open() returns.
        assertEquals(main.premiumSku, ((ProductDetails) main.pendingItems.get(0)).getProductId());
        assertFalse(panelShown(main));

        UserTouch.tap(main.binding.header.titleView);
        assertTrue(main.binding.footer.getRoot().isShown());
        // With no purchase recorded, the tap leaves premium false in both the view model and the
        // PRM preference, and the panel stays open.
        UserTouch.tap(main.binding.footer.button);
        assertFalse(main.getViewModel().premiumState.getValue());
        assertFalse(main.myPreference.preferences.getBoolean("PRM", false));
        assertTrue(main.binding.footer.getRoot().isShown());

        // Once the purchase is recorded, the next tap finds it, sets premium in both places and
        // closes both panels.
        BillingClient.recordPurchaseForTest(main.premiumSku);
        UserTouch.tap(main.binding.footer.button);
        idle();
        assertTrue(main.getViewModel().premiumState.getValue());
        assertTrue(main.myPreference.preferences.getBoolean("PRM", false));
        assertFalse(panelShown(main));
        List<Purchase> owned = new ArrayList<>();
        // The callback fills the list only after the looper runs; the purchase must come back
        // already acknowledged.
        main.billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType("inapp").build(),
                (result, purchases) -> owned.addAll(purchases));
        idle();
        assertTrue(owned.get(0).isAcknowledged());
    }

    @Test
    public void theDrawerHeadersSignInGreetsTheUserAndLeavesNoPanel() {
        MainActivity main = open();
        // Set before the tap, so the sign-in that the drawer entry starts returns this user.
        FirebaseAuthUIActivityResultContract.prepareSignIn(new FirebaseUser("u1", "Ann", true));
        openDrawerItem(main, R.id.text_sign_in);
        assertEquals("Hi, Ann", main.userNameView.getText().toString());
        assertEquals(View.GONE, main.signInButton.getVisibility());
        assertFalse(main.binding.drawer.isDrawerOpen(main.binding.navView));
        assertFalse(panelShown(main));
    }

    @Test
    public void theAppBarImageSharesTheApp() {
        MainActivity main = open();
        // The header binding is cast to reach imageView.
        UserTouch.tap(((MainContentBinding) main.binding.header).imageView);
        Intent chooser = shadowOf(main).getNextStartedActivity();
        // The chooser carries the send intent in EXTRA_INTENT, and its text must end with the
        // app's own package id.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("id=" + main.getPackageName()));
        assertFalse(main.getViewModel().shareRequested.getValue());
    }

    @Test
    public void aProfileAddedOnTheProfilesScreenIsOneRowAfterLeavingAndComingBack() {
        MainActivity main = open();
        openDrawerItem(main, R.id.nav_profiles);
        RecyclerView list = main.findViewById(R.id.profiles_list);
        // Moving to connections and back rebuilds the list, so the count must be exactly one more
        // than before the fab tap.
        int before = list.getAdapter().getItemCount();
        UserTouch.tap(main.binding.header.fab);
        openDrawerItem(main, R.id.nav_connections);
        openDrawerItem(main, R.id.nav_profiles);
        list = main.findViewById(R.id.profiles_list);
        assertEquals(before + 1, list.getAdapter().getItemCount());
    }

    @Test
    public void layoutsKeptOfflineAtSignInAreNeitherOwnedNorSyncedUntilAUserAddsThem() throws Exception {
        MainActivity main = open();
        DatabaseModule database = main.getViewModel().layoutRepository;
        long first = save(database, "Keys");
        save(database, "Pad");
        // u1 answers No to syncing the two offline layouts; after the list's sync has run, u1 has
        // no cloud copies and the first layout's icon field is still null.
        signIn(main, "u1", DialogInterface.BUTTON_NEGATIVE);
        openDrawerItem(main, R.id.nav_layout_list);
        assertEquals(0, cloudCopies("u1"));
        assertNull(database.layoutDao.getById(first).icon);

        openDrawerItem(main, R.id.nav_settings);
        tapPreference(main, "signOut");
        // After signing out in settings, u2 answers Yes: u2 gets both layouts and u1 still has
        // none.
        signIn(main, "u2", DialogInterface.BUTTON_POSITIVE);
        openDrawerItem(main, R.id.nav_layout_list);
        assertEquals(2, cloudCopies("u2"));
        assertEquals(0, cloudCopies("u1"));
    }

    /** Signs in through the drawer header and gives the answer (0: none asked) to "Sync offline layouts". */
    public static void signIn(MainActivity main, String uid, int answer) {
        // Kept so that, when no question is expected, a dialog left over from earlier is not taken
        // as a new one.
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        FirebaseAuthUIActivityResultContract.prepareSignIn(new FirebaseUser(uid, uid, true));
        openDrawerItem(main, R.id.text_sign_in);
        AlertDialog question = ShadowAlertDialog.getLatestAlertDialog();
        // 0 works as "none asked" because the dialog button constants are negative (positive -1,
        // negative -2, neutral -3).
        if (answer == 0) {
            assertTrue(question == before || !question.isShowing());
        } else {
            UserTouch.tap(question.getButton(answer));
        }
    }

    /** Taps the settings screen's entry with this key. */
    public static void tapPreference(MainActivity main, String key) {
        Fragment host = main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // The settings screen is the primary navigation fragment inside the nav host's child
        // manager.
        PreferenceFragmentCompat settings = (PreferenceFragmentCompat) host.getChildFragmentManager().getPrimaryNavigationFragment();
        RecyclerView list = settings.getListView();
        // The adapter maps the key to a row; scrolling first gets that row bound, so
        // findViewHolderForAdapterPosition has a holder to return.
        int position = ((PreferenceGroup.PreferencePositionCallback) list.getAdapter()).getPreferenceAdapterPosition(key);
        list.scrollToPosition(position);
        idle();
        UserTouch.tap(list.findViewHolderForAdapterPosition(position).itemView);
        idle();
    }

    /** How many layouts the user's cloud copy holds, once the list's sync had time to run. */
    public static int cloudCopies(String uid) throws InterruptedException {
        // Ten rounds of a 50 ms real sleep and a looper idle give other threads time to work and
        // then let what they post back run.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(50);
            idle();
        }
        // Counts the documents under sync, then the user's uid, then layouts.
        return FirebaseFirestore.getInstance().collection("sync").document(uid).collection("layouts").get().getResult().size();
    }

    /** A layout made in the editor while nobody is signed in. */
    public static long save(DatabaseModule database, String name) {
        // sortIndex 600 and position 800 are fixed sizes, and shortcutId 1 is set directly; insert
        // returns the new row's id.
        PresetProfile layout = new PresetProfile(name, false, false);
        layout.sortIndex = 600;
        layout.position = 800;
        layout.shortcutId = 1L;
        return database.layoutDao.insert(layout);
    }

    @Test
    public void theRatingPromptShowsOnlyPastBothThresholds() {
        // 60 000 ms of usage time, one minute, brings no dialog; only this value changes before
        // the second open.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putLong("USGTM", 60_000L).commit();
        open();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // With 3 600 000 ms, one hour, the rating dialog is shown.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putLong("USGTM", 3_600_000L).commit();
        MainActivity main = open();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        assertEquals(main.getString(R.string.dialog_ask_rating_message), shadowOf(dialog).getMessage().toString());
    }

    @Test
    public void leavingTheMainScreenRecordsUsageTimeAndTheEvents() throws Exception {
        org.robolectric.android.controller.ActivityController<MainActivity> controller =
                Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        long before = main.myPreference.preferences.getLong("USGTM", 0L);
        // Backdating resumeTime by 60 000 ms makes the pause add at least one minute to USGTM.
        main.myPreference.resumeTime = System.currentTimeMillis() - 60_000L;
        controller.pause();
        assertTrue(main.myPreference.preferences.getLong("USGTM", 0L) >= before + 60_000L);
        // The event log lives under events, then logs, then a collection named for today's date.
        com.google.firebase.firestore.CollectionReference log = com.google.firebase.firestore.FirebaseFirestore
                .getInstance().collection("events").document("logs")
                .collection(app.ble.FirestoreUtils.Companion.todayDate());
        // Polls up to 100 times, about 5 seconds, until a document appears.
        for (int i = 0; i < 100 && log.get().getResult().size() == 0; i++) {
            Thread.sleep(50);
            idle();
        }
        String events = (String) log.get().getResult().getDocuments().get(0).get("log");
        // Passing the log text as the failure message shows what was logged if either event is
        // missing.
        assertTrue(events, events.contains("37:") && events.contains("38:"));
    }
}
