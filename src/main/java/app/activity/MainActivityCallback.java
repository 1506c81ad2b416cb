/*
 * Acts as one observer class for many of MainActivity's LiveData streams, with callbackId choosing
 * what happens when a value arrives. invoke is the single entry point: it handles ids 0 and 10
 * itself and forwards the others to helpers for Boolean, device and String values. Most branches
 * react to a one-shot request, such as share, purchase, sign-in or opening a URL, an email or a
 * screen, and then reset that LiveData to false or null. A repeated emission of the same request
 * therefore finds a cleared value and does nothing. The helpers read and write shared activity
 * fields such as binding and shareIntent.
 */
package app.activity;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ProductDetails;
import com.firebase.ui.auth.AuthMethodPickerLayout;
import com.firebase.ui.auth.AuthUI;
import com.google.firebase.auth.FirebaseUser;
import com.jb.bluetoothbuttons.ConnectionWizardActivity;
import com.jb.bluetoothbuttons.ControllerActivity;
import com.jb.bluetoothbuttons.LayoutEditorActivity;
import com.jb.bluetoothbuttons.MainActivity;
import com.jb.bluetoothbuttons.R;
import app.databinding.MainDrawerBinding;
import app.profile2.BluetoothDeviceData;
import app.bluetooth.BluetoothHidController;
import app.analytics.EventLogger;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Each instance binds one activity to one id. Ids 0 to 10 have their own branches, and any other
 * id reaches the default of invoke and then the sign-in branch of handleBooleanResult.
 */
public final class MainActivityCallback extends Lambda implements Function1 {
    /**
     * Both invoke and the helpers switch on this value, so an id routed to a helper must also be
     * matched inside that helper. Otherwise it lands in the helper's default branch.
     */
    public final int callbackId;
    public final MainActivity activity;

    public MainActivityCallback(MainActivity mainActivity, int i10) {
        // Arity one matches Function1, whose invoke takes exactly one argument.
        super(1);
        this.callbackId = i10;
        this.activity = mainActivity;
    }

    /**
     * Reached for ids 3, 4, 7, 8, 9 and any id outside 0 to 10. Only that last group reaches the
     * default sign-in branch.
     */
    public final void handleBooleanResult(Boolean b10) {
        switch (this.callbackId) {
            case 3:
                MainActivity mainActivity = this.activity;
                // areEqual against TRUE treats null and false alike, so only a true value binds
                // the Bluetooth service.
                if (Intrinsics.areEqual(b10, Boolean.TRUE)) {
                    EventLogger.log(mainActivity.getAnalyticsUtil(), 44);
                    BluetoothHidController bluetoothHidController = mainActivity.bluetoothServiceHandler;
                    if (bluetoothHidController != null) {
                        bluetoothHidController.bind(mainActivity);
                        return;
                    } else {
                        // This call always throws, so the throw null after it is never reached.
                        Intrinsics.throwUninitializedPropertyAccessException("bluetoothServiceHandler");
                        throw null;
                    }
                }
                return;
            case 4:
                // Any non-null value, true or false, resets drawerEvent to false. The booleanValue
                // call only reads the value and discards it.
                if (b10 != null) {
                    b10.booleanValue();
                    this.activity.getViewModel().drawerEvent.setValue(Boolean.FALSE);
                    return;
                }
                return;
            case 7:
                // A false value makes the status banner visible (0), and true or null hides it
                // (8).
                if (Intrinsics.areEqual(b10, Boolean.FALSE)) {
                    MainDrawerBinding mainDrawerBinding2 = this.activity.binding;
                    if (mainDrawerBinding2 != null) {
                        mainDrawerBinding2.contentMain.statusBanner.setVisibility(0);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                MainDrawerBinding mainDrawerBinding3 = this.activity.binding;
                if (mainDrawerBinding3 != null) {
                    mainDrawerBinding3.contentMain.statusBanner.setVisibility(8);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 8:
                // checkNotNull throws on null, so ids 8, 9 and the sign-in ids need a non-null
                // value.
                Intrinsics.checkNotNull(b10);
                if (b10) {
                    MainActivity shareActivity = this.activity;
                    // The shared text is the store listing address, ending in this app's package
                    // name as returned by the context.
                    String str = "http://play.google.com/store/apps/details?id=" + shareActivity.getApplicationContext().getPackageName();
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.SEND");
                    intent.putExtra("android.intent.extra.TEXT", str);
                    intent.setType("text/plain");
                    shareActivity.startActivity(Intent.createChooser(intent, shareActivity.getResources().getString(R.string.common_text_share_using)));
                    // Clearing the flag stops a repeated emission from opening the share chooser
                    // again.
                    shareActivity.getViewModel().shareRequested.setValue(Boolean.FALSE);
                    return;
                }
                return;
            case 9:
                Intrinsics.checkNotNull(b10);
                if (b10) {
                    MainActivity mainActivity2 = this.activity;
                    List list = mainActivity2.pendingItems;
                    ProductDetails productDetails = null;
                    // A null list leaves productDetails null, and then no billing flow starts.
                    if (list != null) {
                        Iterator it = list.iterator();
                        // The loop has no break, so if several entries match premiumSku, the last
                        // match wins.
                        while (it.hasNext()) {
                            ProductDetails candidate = (ProductDetails) it.next();
                            if (Intrinsics.areEqual(candidate.getProductId(), mainActivity2.premiumSku)) {
                                productDetails = candidate;
                            }
                        }
                    }
                    if (productDetails != null) {
                        mainActivity2.getClass();
                        Log.d("BLE", "initiatePurchaseFlow");
                        // The flow is built for exactly one product, the matched premium item.
                        List<BillingFlowParams.ProductDetailsParams> paramsList = Arrays.asList(BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(productDetails).build());
                        BillingFlowParams flowParams = BillingFlowParams.newBuilder().setProductDetailsParamsList(paramsList).build();
                        // Launch the purchase flow through the billing client
                        BillingClient client = mainActivity2.billingClient;
                        // With no billing client, the flow is skipped without any message, yet the
                        // request is still cleared below.
                        if (client != null) {
                            client.launchBillingFlow(mainActivity2, flowParams);
                        }
                    }
                    // This runs whether or not a flow was launched, so a purchase request is
                    // consumed even when nothing matched.
                    this.activity.getViewModel().purchaseRequested.setValue(Boolean.FALSE);
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNull(b10);
                if (b10) {
                    MainActivity mainActivity3 = this.activity;
                    MainDrawerBinding mainDrawerBinding4 = mainActivity3.binding;
                    if (mainDrawerBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The drawer closes before either outcome, so the user leaves the menu whether
                    // sign-in starts or is reported as unavailable.
                    mainDrawerBinding4.drawerLayout.closeDrawers();
                    // signInAvailable must already hold a value, or checkNotNull throws here.
                    Object available = mainActivity3.getViewModel().signInAvailable.getValue();
                    Intrinsics.checkNotNull(available);
                    // When sign-in is unavailable, this path only raises signInUnavailable and
                    // builds no intent.
                    if (!((Boolean) available).booleanValue()) {
                        mainActivity3.getViewModel().signInUnavailable.setValue(Boolean.TRUE);
                    } else {
                        // Start the FirebaseUI sign-in flow with a custom button layout
                        Log.d("BLE", "createSignInIntent");
                        // Two providers, Google and email, are offered. The custom picker layout
                        // ties each one to its own button id in layout_sign_in.
                        AuthUI.IdpConfig[] providers = {new AuthUI.IdpConfig.GoogleBuilder().build(), new AuthUI.IdpConfig.EmailBuilder().build()};
                        ArrayList arrayList = new ArrayList(Arrays.asList(providers));
                        AuthMethodPickerLayout pickerLayout = new AuthMethodPickerLayout.Builder(R.layout.layout_sign_in)
                                .setGoogleButtonId(R.id.buttonGoogleSignIn).setEmailButtonId(R.id.buttonEmailSignIn).build();
                        Intent intent2 = AuthUI.getInstance().createSignInIntentBuilder().setAvailableProviders(arrayList).setAuthMethodPickerLayout(pickerLayout).build();
                        // The FirebaseUI intent goes through requestPermissionsLauncher, so its
                        // result reaches whatever callback that launcher registered.
                        mainActivity3.requestPermissionsLauncher.launch(intent2);
                    }
                    // The request is cleared in both branches, so each true value triggers at most
                    // one attempt.
                    mainActivity3.getViewModel().signInRequested.setValue(Boolean.FALSE);
                    return;
                }
                return;
        }
    }

    /**
     * Id 1 opens the controller for the chosen device, and every other id (2 in practice) opens
     * the connection wizard. A null device does nothing.
     */
    public final void handleDeviceResult(BluetoothDeviceData bluetoothDeviceData) {
        switch (this.callbackId) {
            case 1:
                if (bluetoothDeviceData != null) {
                    // The device is stored as the handler's hostDevice before ControllerActivity
                    // starts.
                    this.activity.getViewModel().bluetoothHandler.hostDevice = bluetoothDeviceData;
                    MainActivity mainActivity = this.activity;
                    // The assignment inside the call saves the new intent in shareIntent and
                    // passes that same intent to startActivity.
                    mainActivity.startActivity(mainActivity.shareIntent = new Intent(this.activity, ControllerActivity.class));
                    // Clearing pairedDevices stops the same emission from starting the controller
                    // a second time.
                    this.activity.getConnectionsViewModel().pairedDevices.setValue(null);
                    return;
                }
                return;
            default:
                if (bluetoothDeviceData != null) {
                    Log.d("BLE", "Fixing");
                    MainActivity mainActivity2 = this.activity;
                    Intent intent = new Intent(this.activity, ConnectionWizardActivity.class);
                    // The wizard receives the device address under the "dvId" key.
                    intent.putExtra("dvId", bluetoothDeviceData.deviceAddress);
                    mainActivity2.shareIntent = intent;
                    // The result is cleared before the wizard starts, so a re-delivered value hits
                    // the null check above.
                    this.activity.getConnectionsViewModel().connectionResult.setValue(null);
                    // shareIntent was set two lines earlier, so on this single-threaded path the
                    // null check passes and the wizard starts.
                    Intent intent2 = this.activity.shareIntent;
                    if (intent2 != null) {
                        this.activity.startActivity(intent2);
                    }
                    return;
                }
                return;
        }
    }

    /**
     * Id 5 composes a support email, and every other id (6 in practice) opens the string as a URL.
     * Null or blank strings are ignored in both cases.
     */
    public final void handleStringResult(String str) {
        switch (this.callbackId) {
            default:
                if (str != null && !StringsKt.isBlank(str)) {
                    // An implicit VIEW intent lets the system choose the app that handles the
                    // URI's scheme.
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse(str));
                    Log.d("BLE", "Visiting ".concat(str));
                    this.activity.startActivity(intent);
                    // postValue clears the URL asynchronously on the main thread, unlike the
                    // setValue calls used elsewhere.
                    this.activity.getViewModel().urlToVisit.postValue(null);
                    return;
                }
                return;
            case 5:
                if (str != null && !StringsKt.isBlank(str)) {
                    MainActivity mainActivity = this.activity;
                    try {
                        Intent intent2 = new Intent("android.intent.action.VIEW");
                        // The address is trimmed of surrounding whitespace and added with the
                        // subject and body as query parameters on a mailto URI, which Uri.Builder
                        // encodes. The body is a template for the user to fill in.
                        intent2.setData(Uri.parse("mailto:").buildUpon().appendQueryParameter("to", String.valueOf(StringsKt.trim((CharSequence) str).toString())).appendQueryParameter("subject", "Virtual Buttons Support - ").appendQueryParameter("body", "My phone model-\nAndroid version-\nConnecting to-\n\n").build());
                        mainActivity.startActivity(intent2);
                    } catch (ActivityNotFoundException unused) {
                        Toast.makeText(mainActivity, "Gmail app not found", 0).show();
                    }
                    // supportEmail is cleared whether the mail app opened or not.
                    this.activity.getViewModel().supportEmail.postValue(null);
                    return;
                }
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        // Every branch returns Unit, as a Kotlin function with no result is expected to.
        Unit unit = Unit.INSTANCE;
        switch (this.callbackId) {
            case 0:
                // A non-null user means signed in: the sign-in button is hidden and a greeting is
                // shown. Null means signed out and reverses both. Each view may be null, so every
                // access is guarded.
                FirebaseUser firebaseUser = (FirebaseUser) obj;
                if (firebaseUser != null) {
                    MainActivity mainActivity = this.activity;
                    View signInButton = mainActivity.signInButton;
                    if (signInButton != null) {
                        signInButton.setVisibility(8);
                    }
                    TextView textView = mainActivity.userNameView;
                    if (textView != null) {
                        textView.setVisibility(0);
                    }
                    TextView textView2 = mainActivity.userNameView;
                    if (textView2 != null) {
                        // The greeting is "Hi, " followed by the account's display name.
                        textView2.setText("Hi, " + firebaseUser.getDisplayName());
                    }
                } else {
                    MainActivity mainActivity2 = this.activity;
                    View signInButton2 = mainActivity2.signInButton;
                    if (signInButton2 != null) {
                        signInButton2.setVisibility(0);
                    }
                    TextView textView3 = mainActivity2.userNameView;
                    if (textView3 != null) {
                        textView3.setVisibility(8);
                    }
                }
                return unit;
            case 1:
                handleDeviceResult((BluetoothDeviceData) obj);
                return unit;
            case 2:
                handleDeviceResult((BluetoothDeviceData) obj);
                return unit;
            case 3:
                handleBooleanResult((Boolean) obj);
                return unit;
            case 4:
                handleBooleanResult((Boolean) obj);
                return unit;
            case 5:
                handleStringResult((String) obj);
                return unit;
            case 6:
                handleStringResult((String) obj);
                return unit;
            case 7:
                handleBooleanResult((Boolean) obj);
                return unit;
            case 8:
                handleBooleanResult((Boolean) obj);
                return unit;
            // Java matches cases by value, not by order, so ids 9 and 10 still reach their own
            // branches after this default.
            default:
                handleBooleanResult((Boolean) obj);
                return unit;
            case 9:
                handleBooleanResult((Boolean) obj);
                return unit;
            case 10:
                Long l = (Long) obj;
                // A null id is ignored, which also covers the null that this branch itself writes
                // back below.
                if (l != null) {
                    long longValue = l.longValue();
                    Log.d("BLE", "layoutToEdit changed " + longValue);
                    // Connections are removed before the editor opens, and layoutToEdit is cleared
                    // so the same id does not reopen the editor.
                    this.activity.getViewModel().bluetoothHandler.removeConnections();
                    this.activity.getViewModel().layoutToEdit.setValue(null);
                    MainActivity mainActivity3 = this.activity;
                    Intent intent = new Intent(this.activity, LayoutEditorActivity.class);
                    // The editor receives the layout id as a long under the "layoutID" key.
                    intent.putExtra("layoutID", longValue);
                    mainActivity3.shareIntent = intent;
                    Intent intent2 = this.activity.shareIntent;
                    if (intent2 != null) {
                        this.activity.startActivity(intent2);
                        return unit;
                    }
                }
                return unit;
        }
    }
}
