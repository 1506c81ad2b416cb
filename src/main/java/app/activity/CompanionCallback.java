/*
 * Receives the results of a CompanionDeviceManager association request for the connection wizard
 * activity. A found device launches the system chooser through that activity. A created
 * association and a found device are each logged as analytics events. Failures go only to the
 * debug log.
 */
package app.activity;

import android.companion.AssociationInfo;
import android.companion.CompanionDeviceManager;
import android.content.IntentSender;
import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.jb.bluetoothbuttons.ConnectionWizardActivity;

import app.analytics.EventLogger;
import kotlin.jvm.internal.Intrinsics;

/** Companion device callback that launches the device chooser of the connection wizard. */
public final class CompanionCallback extends CompanionDeviceManager.Callback {

    /**
     * Activity used both for analytics and to launch the chooser, so the chooser result is
     * delivered to it.
     */
    public final ConnectionWizardActivity activity;

    public CompanionCallback(ConnectionWizardActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onAssociationCreated(AssociationInfo associationInfo) {
        Intrinsics.checkNotNullParameter(associationInfo, "associationInfo");
        // Records analytics event 17 before deferring to the base callback.
        EventLogger.log(this.activity.getAnalyticsUtil(), 17);
        super.onAssociationCreated(associationInfo);
    }

    @Override
    public final void onAssociationPending(IntentSender intentSender) {
        Intrinsics.checkNotNullParameter(intentSender, "intentSender");
        super.onAssociationPending(intentSender);
    }

    @Override // android.companion.CompanionDeviceManager.Callback
    public final void onDeviceFound(IntentSender intentSender) {
        Intrinsics.checkNotNullParameter(intentSender, "chooserLauncher");
        // Event 19 is stamped with the current wall-clock time in milliseconds.
        this.activity.getAnalyticsUtil().logEvent(19, System.currentTimeMillis());
        Log.d("BLE", "CompanionDeviceManager onDeviceFound");
        try {
            // The chooser result returns to the activity under SELECT_DEVICE_REQUEST_CODE. No
            // fill-in intent, flags or options are passed.
            this.activity.startIntentSenderForResult(
                    intentSender,
                    this.activity.SELECT_DEVICE_REQUEST_CODE,
                    null,
                    0,
                    0,
                    0);
        } catch (Exception e) {
            // A launch failure is recorded to Crashlytics and swallowed, so the callback returns
            // normally and no chooser appears.
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override // android.companion.CompanionDeviceManager.Callback
    public final void onFailure(CharSequence charSequence) {
        // Only logs the error text; nothing goes to analytics and nothing is shown to the user.
        Log.d("BLE", "CompanionDeviceManager onFailure " + ((Object) charSequence));
    }
}
