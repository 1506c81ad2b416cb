package com.jb.bluetoothbuttons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryPurchasesParams;
import com.firebase.ui.auth.FirebaseAuthUIActivityResultContract;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** The main screen's own jobs: premium, sign-in, share and the rating prompt. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenJobsTest {

    @After
    public void tearDown() {
        BillingClient.clearPurchasesForTest();
        FirebaseAuth.getInstance().signOut();
    }

    private static MainActivity open() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return main;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void premiumIsAskedForStaysLockedUnpaidAndUnlocksWithAnAcknowledgedPurchase() {
        MainActivity main = open();
        assertEquals(main.premiumSku, ((ProductDetails) main.pendingItems.get(0)).getProductId());
        View upgrade = StartTest.findByText(main.binding.getRoot(), main.getString(R.string.upgrade_to_premium));

        upgrade.performClick();
        idle();
        assertFalse(main.getViewModel().isPremium.getValue());
        assertFalse(main.myPreference.preferences.getBoolean("PRM", false));

        BillingClient.recordPurchaseForTest(main.premiumSku);
        upgrade.performClick();
        idle();
        assertTrue(main.getViewModel().isPremium.getValue());
        assertTrue(main.myPreference.preferences.getBoolean("PRM", false));
        List<Purchase> owned = new ArrayList<>();
        main.billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType("inapp").build(),
                (result, purchases) -> owned.addAll(purchases));
        idle();
        assertTrue(owned.get(0).isAcknowledged());
    }

    @Test
    public void signInGreetsTheUser() {
        MainActivity main = open();
        FirebaseAuthUIActivityResultContract.prepareSignIn(new FirebaseUser("u1", "Ann", true));
        main.signInButton.performClick();
        idle();
        assertEquals("Hi, Ann", main.userNameView.getText().toString());
        assertEquals(View.GONE, main.signInButton.getVisibility());
    }

    @Test
    public void shareBuildsTheShareIntent() {
        MainActivity main = open();
        main.getViewModel().shareRequested.setValue(true);
        Intent chooser = shadowOf(main).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("id=" + main.getPackageName()));
    }

    @Test
    public void theRatingPromptShowsOnlyPastBothThresholds() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putLong("USGTM", 60_000L).commit();
        open();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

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
        main.myPreference.resumeTime = System.currentTimeMillis() - 60_000L;
        controller.pause();
        assertTrue(main.myPreference.preferences.getLong("USGTM", 0L) >= before + 60_000L);
        com.google.firebase.firestore.CollectionReference log = com.google.firebase.firestore.FirebaseFirestore
                .getInstance().collection("events").document("logs")
                .collection(app.ble.FirestoreUtils.Companion.todayDate());
        for (int i = 0; i < 100 && log.get().getResult().size() == 0; i++) {
            Thread.sleep(50);
            idle();
        }
        String events = (String) log.get().getResult().getDocuments().get(0).get("log");
        assertTrue(events, events.contains("37:") && events.contains("38:"));
    }
}
