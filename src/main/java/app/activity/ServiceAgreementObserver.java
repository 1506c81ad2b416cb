/*
 * One-argument Kotlin function that reacts to Boolean events from the service agreement screen's
 * view model. invoke casts its argument and passes it to handleResult. For kind 0, handleResult
 * resets the accept event, opens the main activity in a new task, and then finishes the agreement
 * screen. For any other kind, it resets the settings event and opens this app's system details
 * settings page. A false value does nothing, and a null value throws.
 */
package app.activity;

import android.content.Intent;
import android.net.Uri;

import com.jb.bluetoothbuttons.MainActivity;
import com.jb.bluetoothbuttons.ServiceAgreementActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reacts to service agreement events: kind 0 opens the main activity,
 * any other kind opens the app's system settings page.
 */
public final class ServiceAgreementObserver extends Lambda implements Function1 {
    /**
     * 0 selects the accept path, and any other value selects the settings path.
     */
    public final int kind;

    public final ServiceAgreementActivity activity;

    public ServiceAgreementObserver(ServiceAgreementActivity serviceAgreementActivity, int i2) {
        super(1);
        this.kind = i2;
        this.activity = serviceAgreementActivity;
    }

    /**
     * Both branches write false back into the event they react to. If that event is delivered to
     * this handler again, it is ignored rather than repeating the navigation.
     */
    public final void handleResult(Boolean accepted) {
        switch (this.kind) {
            case 0:
                // Throws on null before the Boolean is unboxed for the test.
                Intrinsics.checkNotNull(accepted);
                if (accepted) {
                    ServiceAgreementActivity serviceAgreementActivity = this.activity;
                    int i2 = ServiceAgreementActivity.signInButton;
                    serviceAgreementActivity.getViewModel().acceptEvent.setValue(Boolean.FALSE);
                    ServiceAgreementActivity serviceAgreementActivity2 = this.activity;
                    // The start and the finish happen while holding the activity's monitor, so
                    // other code synchronizing on the activity cannot run between them.
                    synchronized (serviceAgreementActivity2) {
                        Intent intent =
                                new Intent(serviceAgreementActivity2, MainActivity.class);
                        // finish() removes the agreement screen, so back does not return to it.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        serviceAgreementActivity2.startActivity(intent);
                        serviceAgreementActivity2.finish();
                    }
                }
                break;
            default:
                Intrinsics.checkNotNull(accepted);
                if (accepted) {
                    ServiceAgreementActivity serviceAgreementActivity3 = this.activity;
                    int i3 = ServiceAgreementActivity.signInButton;
                    serviceAgreementActivity3.getViewModel().settingsEvent.setValue(Boolean.FALSE);
                    ServiceAgreementActivity serviceAgreementActivity4 = this.activity;
                    Intent intent2 =
                            new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                    // NEW_TASK is added to any existing flags, whereas the accept path replaces
                    // all flags through setFlags.
                    intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // A package-scheme URI carrying this app's package name, so the details page
                    // opens for this app.
                    Uri uriFromParts =
                            Uri.fromParts("package", serviceAgreementActivity4.getPackageName(), null);
                    Intrinsics.checkNotNullExpressionValue(uriFromParts, "fromParts(...)");
                    intent2.setData(uriFromParts);
                    serviceAgreementActivity4.startActivity(intent2);
                }
                break;
        }
    }

    /**
     * Both cases do the same thing, so the kind matters only inside handleResult. The return value
     * is always Unit.
     */
    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                handleResult((Boolean) obj);
                return unit;
            default:
                handleResult((Boolean) obj);
                return unit;
        }
    }
}
