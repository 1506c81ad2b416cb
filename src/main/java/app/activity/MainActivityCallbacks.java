/*
 * Handles several asynchronous results for the main screen: the FirebaseUI sign-in result, Play
 * Billing product details and purchase updates, purchase queries, and completion of the
 * verification-email task. Each callback reads or writes state on the held MainActivity and its
 * view model, such as currentUser, pendingItems and handlePurchase. Sign-in can register a second
 * instance of this class as the listener for the verification email, so one class serves several
 * unrelated callback interfaces.
 */
package app.activity;

import android.app.AlertDialog;
import android.util.Log;

import androidx.activity.result.ActivityResultCallback;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.firebase.ui.auth.IdpResponse;
import com.firebase.ui.auth.data.model.FirebaseAuthUIAuthenticationResult;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.ktx.Firebase;
import com.jb.bluetoothbuttons.MainActivity;
import com.jb.bluetoothbuttons.R;

import app.db.LayoutDao;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class MainActivityCallbacks implements ActivityResultCallback, OnCompleteListener, PurchasesUpdatedListener, PurchasesResponseListener, ProductDetailsResponseListener {
    public final MainActivity activity;


    public MainActivityCallbacks(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public void onActivityResult(Object obj) {
        // The cast assumes the result comes from the FirebaseUI sign-in flow; any other type
        // throws ClassCastException here.
        FirebaseAuthUIAuthenticationResult result = (FirebaseAuthUIAuthenticationResult) obj;
        int i = MainActivity.DEFAULT_FLAGS;
        MainActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNull(result);
        Integer resultCode = result.getResultCode();
        // -1 is Activity.RESULT_OK. Any other code is logged as a failure, and the provider's
        // error stack trace is printed if there is one.
        if (resultCode == null || resultCode.intValue() != -1) {
            StringBuilder sbAppend = new StringBuilder("Sign In Failed ").append(resultCode.intValue()).append(' ');
            IdpResponse response = result.getIdpResponse();
            Throwable th;
            Unit printed;
            if (response != null && (th = response.getError()) != null) {
                th.printStackTrace();
                printed = Unit.INSTANCE;
            } else {
                printed = null;
            }
            Log.d("BLE", sbAppend.append(printed).toString());
            return;
        }
        Log.d("BLE", "Sign In/Sign Up Success");
        // The current user is read directly and then again through the Firebase extension
        // receiver. If both give null, the method ends without publishing anything.
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        if (user == null) {
            Intrinsics.checkNotNullParameter(Firebase.INSTANCE, "<this>");
            FirebaseAuth firebaseAuthInstance = FirebaseAuth.getInstance();
            Intrinsics.checkNotNullExpressionValue(firebaseAuthInstance, "getInstance()");
            user = firebaseAuthInstance.getCurrentUser();
        }
        if (user != null) {
            // When the flag is set, offline layouts are checked before the user is published.
            // Otherwise a task is chained, and a new instance of this class handles its completion
            // in onComplete.
            if (user.isEmailVerified()) {
                // Count layouts created offline that have no owner yet
                LayoutDao layoutDao = activity.getViewModel().layoutRepository.layoutDao;
                Intrinsics.checkNotNull(layoutDao);
                // The DAO returns the count directly, so the query runs on the thread that
                // delivered the sign-in result.
                int offlineCount = layoutDao.countUnownedEditable();
                if (offlineCount > 0) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    builder.setTitle(activity.getResources().getString(R.string.dialog_sync_offline_data_title));
                    builder.setMessage(activity.getResources().getString(R.string.dialog_sync_offline_data_message));
                    // The dialog cannot be dismissed without a choice, so currentUser is set
                    // through one of its two buttons. SyncDialogListener action 0 only publishes
                    // the user; action 1 also assigns the offline layouts.
                    builder.setCancelable(false);
                    builder.setNegativeButton(activity.getResources().getString(R.string.common_text_no), new SyncDialogListener(activity, user, 0));
                    builder.setPositiveButton(activity.getResources().getString(R.string.common_text_yes), new SyncDialogListener(activity, user, 1));
                    builder.create().show();
                } else {
                    // There are no offline layouts, so the user is published straight away with
                    // nothing to reassign.
                    activity.getViewModel().currentUser.setValue(user);
                }
            } else {
                // An unverified user is never published here; only the email is sent.
                user.sendEmailVerification().addOnCompleteListener(new MainActivityCallbacks(activity));
            }
        }
    }

    public void onProductDetailsResponse(BillingResult billingResult, List productDetailsList) {
        MainActivity mainActivity = this.activity;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        // The list is stored without checking the response code, so a failed query still replaces
        // pendingItems before onProductDetailsLoaded runs.
        mainActivity.pendingItems = productDetailsList;
        mainActivity.onProductDetailsLoaded();
    }

    public void onPurchasesUpdated(BillingResult billingResult, List list) {
        int i = MainActivity.DEFAULT_FLAGS;
        MainActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        try {
            int responseCode = billingResult.getResponseCode();
            // Code 0 (OK) passes each purchase to handlePurchase, and a null list with code 0 does
            // nothing. Code 1 (user cancelled) is ignored, code 5 (developer error) is reported to
            // Crashlytics, and other codes are dropped silently.
            if (responseCode == 0 && list != null) {
                for (Purchase purchase : (List<Purchase>) list) {
                    Intrinsics.checkNotNull(purchase);
                    activity.handlePurchase(purchase);
                }
            } else if (responseCode == 1) {
            } else if (responseCode == 5) {
                Intrinsics.checkNotNullParameter(Firebase.INSTANCE, "<this>");
                FirebaseCrashlytics.getInstance().recordException(new Exception("Developer Error When Billing"));
            }
        } catch (Exception e) {
            Intrinsics.checkNotNullParameter(Firebase.INSTANCE, "<this>");
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    public void onQueryPurchasesResponse(BillingResult billingResult, List purchaseList) {
        int i = MainActivity.DEFAULT_FLAGS;
        MainActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        Intrinsics.checkNotNullParameter(purchaseList, "purchaseList");
        // Every returned purchase goes through handlePurchase whatever the response code, so
        // earlier purchases are handled the same way as fresh ones.
        for (Purchase purchase : (List<Purchase>) purchaseList) {
            Intrinsics.checkNotNull(purchase);
            activity.handlePurchase(purchase);
        }
    }

    @Override // OnCompleteListener
    public void onComplete(Task task) {
        int i = MainActivity.DEFAULT_FLAGS;
        MainActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(task, "task");
        // A failed send shows nothing and logs nothing.
        if (task.isSuccessful()) {
            Log.d("BLE", "Email sent.");
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setMessage(activity.getResources().getString(R.string.dialog_email_verification_message));
            builder.setCancelable(true);
            // The listener is null, so OK just closes the dialog.
            builder.setPositiveButton("OK", null);
            builder.create().show();
        }
    }
}
