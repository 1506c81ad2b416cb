// Out of the build (see README): the billing library's launchBillingFlow and FirebaseUI's sign-in intent builder, which R8 inlined here,
// kept verbatim from the first commit of app/activity/MainActivityCallback.java; the app file now makes the public call instead.
package app.activity;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import com.android.billingclient.api.ProxyBillingActivity;
import com.firebase.ui.auth.KickoffActivity;
import com.google.android.gms.internal.play_billing.zzai;
import com.google.android.gms.internal.play_billing.zzb;
import com.google.android.gms.internal.play_billing.zzgh;
import com.google.firebase.FirebaseApp;
import com.jb.bluetoothbuttons.R;
import app.util.AppUtils;
import app.logging.EventLogger;
import app.messages.BindingMessages;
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

final class MainActivityCallbackLibraryParts {
    // first commit, from line 163
                            paramsBuilder.p = productDetails;
                            if (productDetails.a() != null) {
                                productDetails.a().getClass();
                                String str2 = productDetails.a().a;
                                if (str2 != null) {
                                    paramsBuilder.q = str2;
                                }
                            }
                            Object builderProduct = paramsBuilder.p;
                            if ((k2.h_2) builderProduct == null) {
                                throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
                            }
                            // A product whose h field is non-null cannot be bought without the
                            // offer token copied from a() above. If a() or its token is null, this
                            // throws instead of starting a flow.
                            if (((k2.h_2) builderProduct).h != null && (String) paramsBuilder.q == null) {
                                throw new NullPointerException("offerToken is required for constructing ProductDetailsParams for subscriptions.");
                            }
                            List paramsList = AppUtils.listOf(new k2.d_2(paramsBuilder));
                            // Build the billing flow parameters, validating the product list
                            ArrayList productParams = new ArrayList<>(paramsList);
                            boolean hasProducts = !productParams.isEmpty();
                            if (!hasProducts) {
                                throw new IllegalArgumentException("Details of the products must be provided.");
                            }
                            k2.d_2 firstParams = (k2.d_2) productParams.get(0);
                            for (int i = 0; i < productParams.size(); i++) {
                                k2.d_2 params = (k2.d_2) productParams.get(i);
                                if (params == null) {
                                    throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
                                }
                                if (i != 0) {
                                    k2.h_2 details = params.a;
                                    // Every entry after the first must have the same product type
                                    // as the first. The exception is an entry typed
                                    // "play_pass_subs", which may sit beside any type.
                                    if (!details.d.equals(firstParams.a.d) && !details.d.equals("play_pass_subs")) {
                                        throw new IllegalArgumentException("All products should have same ProductType.");
                                    }
                                }
                            }
                            String packageName = firstParams.a.b.optString("packageName");
                            for (k2.d_2 params : (ArrayList<k2.d_2>) productParams) {
                                // Package names are compared only when neither the first entry nor
                                // the current one is "play_pass_subs". An empty name on both sides
                                // counts as a match.
                                if (!firstParams.a.d.equals("play_pass_subs") && !params.a.d.equals("play_pass_subs")
                                        && !packageName.equals(params.a.b.optString("packageName"))) {
                                    throw new IllegalArgumentException("All products must have the same package name.");
                                }
                            }
                            k2.e_2 flowParams = new k2.e_2();
                            // This is true whenever the first product carries a non-empty
                            // packageName. It then counts as an extra parameter in the capability
                            // check further down, so such a product needs client.k to be set.
                            flowParams.a = hasProducts && !((k2.d_2) productParams.get(0)).a.b.optString("packageName").isEmpty();
                            flowParams.c = null;
                            flowParams.d = null;
                            int hasOldPurchase = TextUtils.isEmpty(null) && TextUtils.isEmpty(null) ? 0 : 1;
                            boolean hasExternalTransaction = !TextUtils.isEmpty(null);
                            if (hasOldPurchase != 0 && hasExternalTransaction) {
                                throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                            }
                            androidx.activity.result.h_2 updateParams = new androidx.activity.result.h_2();
                            updateParams.q = null;
                            updateParams.o = 0;
                            updateParams.p = 0;
                            updateParams.r = null;
                            flowParams.e = updateParams;
                            flowParams.g = new ArrayList<>();
                            flowParams.b = false;
                            flowParams.f = zzai.p(productParams);
                            // Launch the purchase flow through the billing client
                            k2.b_2 client = mainActivity2.billingClient;
                            // A null billingClient skips the launch silently. The flag is still
                            // reset.
                            if (client != null) {
                                if (client.d != null && client.d.b != null) {
                                    // Each rejection below follows the same pattern: log an event
                                    // through logger, pass the same result to client.e, then end.
                                    // Each check uses its own first event code (2, 9, 18, 19, 20,
                                    // 21).
                                    if (!client.a()) {
                                        k2.q_2 logger = client.f;
                                        k2.f_2 result = k2.r_2.j;
                                        zzgh event = k2.p_2.b(2, 2, result);
                                        ((e.d_2) logger).a0(event);
                                        client.e(result);
                                    } else {
                                        ArrayList skuDetailsList = new ArrayList<>();
                                        skuDetailsList.addAll(flowParams.g);
                                        zzai detailsParams = flowParams.f;
                                        Iterator skuIterator = skuDetailsList.iterator();
                                        BindingMessages.checkCast(skuIterator.hasNext() ? skuIterator.next() : null);
                                        Iterator detailsIterator = detailsParams.iterator();
                                        k2.d_2 firstDetails = (k2.d_2) (detailsIterator.hasNext() ? detailsIterator.next() : null);
                                        k2.h_2 firstProduct = firstDetails.a;
                                        String productId = firstProduct.c;
                                        String productType = firstProduct.d;
                                        // Products typed "subs" are refused unless client.i is
                                        // set.
                                        if (productType.equals("subs") && !client.i) {
                                            zzb.f("BillingClient", "Current client doesn't support subscriptions.");
                                            k2.q_2 logger = client.f;
                                            k2.f_2 result = k2.r_2.l;
                                            zzgh event = k2.p_2.b(9, 2, result);
                                            ((e.d_2) logger).a0(event);
                                            client.e(result);
                                        } else {
                                            androidx.activity.result.h_2 update;
                                            // Any extra parameter blocks the launch unless
                                            // client.k is set. That covers account id, profile id,
                                            // external transaction id, either proration mode, or
                                            // flags a and b.
                                            if ((flowParams.c != null || flowParams.d != null
                                                    || (String) (update = (androidx.activity.result.h_2) flowParams.e).r != null
                                                    || update.o != 0 || update.p != 0 || flowParams.a || flowParams.b) && !client.k) {
                                                zzb.f("BillingClient",
                                                        "Current client doesn't support extra params for buy intent.");
                                                k2.q_2 logger = client.f;
                                                k2.f_2 result = k2.r_2.f;
                                                zzgh event = k2.p_2.b(18, 2, result);
                                                ((e.d_2) logger).a0(event);
                                                client.e(result);
                                            } else if (skuDetailsList.size() > 1 && !client.o) {
                                                zzb.f("BillingClient",
                                                        "Current client doesn't support multi-item purchases.");
                                                k2.q_2 logger = client.f;
                                                k2.f_2 result = k2.r_2.m;
                                                zzgh event = k2.p_2.b(19, 2, result);
                                                ((e.d_2) logger).a0(event);
                                                client.e(result);
                                            } else if (!detailsParams.isEmpty() && !client.p) {
                                                zzb.f("BillingClient",
                                                        "Current client doesn't support purchases with ProductDetails.");
                                                k2.q_2 logger = client.f;
                                                k2.f_2 result = k2.r_2.o;
                                                zzgh event = k2.p_2.b(20, 2, result);
                                                ((e.d_2) logger).a0(event);
                                                client.e(result);
                                            } else {
                                                Activity launchingActivity;
                                                Future future;
                                                int failureCode;
                                                // client.k selects the path. When set, a full Bundle
                                                // of launch options is built and sent through m_2.
                                                // Otherwise only the product id and type go through
                                                // l_2. The two paths report different codes when the
                                                // response bundle is null (78 versus 80).
                                                if (client.k) {
                                                    boolean pendingPurchases = client.l;
                                                    boolean alternativeBilling = client.t;
                                                    String libraryVersion = client.b;
                                                    Bundle bundle = new Bundle();
                                                    String skuId = productId;
                                                    bundle.putString("playBillingLibraryVersion", libraryVersion);
                                                    Object prorationParams = flowParams.e;
                                                    // A non-zero p takes precedence over o, and only one
                                                    // "prorationMode" key is ever written. For example,
                                                    // p = 0 and o = 3 writes 3, while p = 2 and o = 3
                                                    // writes 2. With both at 0, as set above, the key is
                                                    // left out.
                                                    if (((androidx.activity.result.h_2) prorationParams).p != 0) {
                                                        bundle.putInt("prorationMode",
                                                                ((androidx.activity.result.h_2) prorationParams).p);
                                                    } else if (((androidx.activity.result.h_2) prorationParams).o != 0) {
                                                        bundle.putInt("prorationMode",
                                                                ((androidx.activity.result.h_2) prorationParams).o);
                                                    }
                                                    if (!TextUtils.isEmpty(flowParams.c)) {
                                                        bundle.putString("accountId", flowParams.c);
                                                    }
                                                    if (!TextUtils.isEmpty(flowParams.d)) {
                                                        bundle.putString("obfuscatedProfileId", flowParams.d);
                                                    }
                                                    if (flowParams.b) {
                                                        bundle.putBoolean("isOfferPersonalizedByDeveloper", true);
                                                    }
                                                    if (!TextUtils.isEmpty(null)) {
                                                        bundle.putStringArrayList("skusToReplace",
                                                                new ArrayList<>(Arrays.asList(new String[]{null})));
                                                    }
                                                    if (!TextUtils.isEmpty((String) ((androidx.activity.result.h_2) flowParams.e).q)) {
                                                        bundle.putString("oldSkuPurchaseToken",
                                                                (String) ((androidx.activity.result.h_2) flowParams.e).q);
                                                    }
                                                    if (!TextUtils.isEmpty(null)) {
                                                        bundle.putString("oldSkuPurchaseId", null);
                                                    }
                                                    if (!TextUtils.isEmpty((String) ((androidx.activity.result.h_2) flowParams.e).r)) {
                                                        bundle.putString("originalExternalTransactionId",
                                                                (String) ((androidx.activity.result.h_2) flowParams.e).r);
                                                    }
                                                    if (!TextUtils.isEmpty(null)) {
                                                        bundle.putString("paymentsPurchaseParams", null);
                                                    }
                                                    if (pendingPurchases) {
                                                        bundle.putBoolean("enablePendingPurchases", true);
                                                    }
                                                    if (alternativeBilling) {
                                                        bundle.putBoolean("enableAlternativeBilling", true);
                                                    }
                                                    k2.e_2 launchParams;
                                                    String skuType;
                                                    k2.d_2 primaryDetails;
                                                    // flowParams.g was set to a new empty list above, so
                                                    // skuDetailsList is empty here and the else branch
                                                    // builds the bundle.
                                                    if (!skuDetailsList.isEmpty()) {
                                                        ArrayList<String> skuTokens = new ArrayList<>();
                                                        new ArrayList<>();
                                                        new ArrayList<>();
                                                        new ArrayList<>();
                                                        new ArrayList<>();
                                                        Iterator skuListIterator = skuDetailsList.iterator();
                                                        if (skuListIterator.hasNext()) {
                                                            BindingMessages.checkCast(skuListIterator.next());
                                                            throw null;
                                                        }
                                                        if (!skuTokens.isEmpty()) {
                                                            bundle.putStringArrayList("skuDetailsTokens", skuTokens);
                                                        }
                                                        if (skuDetailsList.size() > 1) {
                                                            ArrayList<String> additionalSkus = new ArrayList<>(skuDetailsList.size() - 1);
                                                            launchParams = flowParams;
                                                            ArrayList<String> additionalSkuTypes = new ArrayList<>(skuDetailsList.size() - 1);
                                                            int size = skuDetailsList.size();
                                                            skuType = productType;
                                                            if (1 < size) {
                                                                BindingMessages.checkCast(skuDetailsList.get(1));
                                                                throw null;
                                                            }
                                                            bundle.putStringArrayList("additionalSkus", additionalSkus);
                                                            bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                                        } else {
                                                            launchParams = flowParams;
                                                            skuType = productType;
                                                        }
                                                        launchingActivity = mainActivity2;
                                                        primaryDetails = firstDetails;
                                                    } else {
                                                        launchParams = flowParams;
                                                        skuType = productType;
                                                        // The capacity is size() - 1, which relies on the
                                                        // list being non-empty. That was checked when the
                                                        // product list was built; a negative capacity would
                                                        // make ArrayList throw.
                                                        ArrayList<String> additionalSkus = new ArrayList<>(detailsParams.size() - 1);
                                                        ArrayList<String> additionalSkuTypes = new ArrayList<>(detailsParams.size() - 1);
                                                        ArrayList<String> skuTokens = new ArrayList<>();
                                                        ArrayList<String> offerTokens = new ArrayList<>();
                                                        ArrayList<String> serializedDocIds = new ArrayList<>();
                                                        launchingActivity = mainActivity2;
                                                        int index = 0;
                                                        // Index 0 is the primary product. Later entries add
                                                        // their id and type to additionalSkus and
                                                        // additionalSkuTypes. For products A, B and C,
                                                        // additionalSkus becomes [B, C] and offerTokens gets
                                                        // three entries, one per product, even when a token
                                                        // is null. Tokens from f and g are added only when
                                                        // non-empty.
                                                        while (index < detailsParams.size()) {
                                                            k2.d_2 itemParams = (k2.d_2) detailsParams.get(index);
                                                            k2.h_2 itemDetails = itemParams.a;
                                                            k2.d_2 savedDetails = firstDetails;
                                                            if (!itemDetails.f.isEmpty()) {
                                                                skuTokens.add(itemDetails.f);
                                                            }
                                                            offerTokens.add(itemParams.b);
                                                            if (!TextUtils.isEmpty(itemDetails.g)) {
                                                                serializedDocIds.add(itemDetails.g);
                                                            }
                                                            if (index > 0) {
                                                                additionalSkus.add(((k2.d_2) detailsParams.get(index)).a.c);
                                                                additionalSkuTypes.add(((k2.d_2) detailsParams.get(index)).a.d);
                                                            }
                                                            index++;
                                                            firstDetails = savedDetails;
                                                        }
                                                        primaryDetails = firstDetails;
                                                        // This key is always written on this path, so the
                                                        // check just below requires client.m for every
                                                        // launch that reaches it.
                                                        bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerTokens);
                                                        if (!skuTokens.isEmpty()) {
                                                            bundle.putStringArrayList("skuDetailsTokens", skuTokens);
                                                        }
                                                        if (!serializedDocIds.isEmpty()) {
                                                            bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST",
                                                                    serializedDocIds);
                                                        }
                                                        if (!additionalSkus.isEmpty()) {
                                                            bundle.putStringArrayList("additionalSkus", additionalSkus);
                                                            bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                                        }
                                                    }
                                                    // Without client.m, the offer-token list cannot be
                                                    // sent. The flow reports result n and stops.
                                                    if (bundle.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !client.m) {
                                                        k2.q_2 logger = client.f;
                                                        k2.f_2 result = k2.r_2.n;
                                                        zzgh event = k2.p_2.b(21, 2, result);
                                                        ((e.d_2) logger).a0(event);
                                                        client.e(result);
                                                        break launchFlow;
                                                    }
                                                    k2.d_2 packageDetails = primaryDetails;
                                                    int hasSkuPackage;
                                                    // hasSkuPackage only feeds the api version choice
                                                    // below. A product without a packageName cannot get
                                                    // version 15.
                                                    if (!TextUtils.isEmpty(packageDetails.a.b.optString("packageName"))) {
                                                        bundle.putString("skuPackageName",
                                                                packageDetails.a.b.optString("packageName"));
                                                        hasSkuPackage = 1;
                                                    } else {
                                                        hasSkuPackage = 0;
                                                    }
                                                    if (!TextUtils.isEmpty(null)) {
                                                        bundle.putString("accountName", null);
                                                    }
                                                    // A PROXY_PACKAGE extra on the launching activity's
                                                    // own intent is forwarded together with that
                                                    // package's versionName. If the package is not
                                                    // installed, the version becomes the text "package
                                                    // not found" rather than failing the launch.
                                                    Intent activityIntent = launchingActivity.getIntent();
                                                    if (activityIntent == null) {
                                                        zzb.f("BillingClient", "Activity's intent is null.");
                                                    } else if (!TextUtils.isEmpty(activityIntent.getStringExtra("PROXY_PACKAGE"))) {
                                                        String proxyPackage = activityIntent.getStringExtra("PROXY_PACKAGE");
                                                        bundle.putString("proxyPackage", proxyPackage);
                                                        try {
                                                            bundle.putString("proxyPackageVersion",
                                                                    client.e.getPackageManager()
                                                                    .getPackageInfo(proxyPackage, 0).versionName);
                                                        } catch (PackageManager.NameNotFoundException notFound) {
                                                            bundle.putString("proxyPackageVersion", "package not found");
                                                        }
                                                    }
                                                    // The first matching rule wins: p with products
                                                    // gives 17, n with a sku package gives 15, l gives
                                                    // 9, and anything else gives 6. Because this path
                                                    // already required p and a non-empty list, it
                                                    // resolves to 17 here.
                                                    int apiVersion = client.p && !detailsParams.isEmpty() ? 17
                                                            : client.n && hasSkuPackage != 0 ? 15 : client.l ? 9 : 6;
                                                    // The task gets a 5000 ms limit, and the wait below
                                                    // uses the same 5000 ms. A null future means the
                                                    // task could not be scheduled, and it is reported
                                                    // with code 25.
                                                    future = client.h(new k2.m_2(client, apiVersion, skuId, skuType, launchParams, bundle), 5000L, null,
                                                            client.c);
                                                    failureCode = 78;
                                                } else {
                                                    launchingActivity = mainActivity2;
                                                    future = client.h(new k2.l_2(client, productId, productType, 2), 5000L, null, client.c);
                                                    failureCode = 80;
                                                }
                                                try {
                                                    if (future == null) {
                                                        k2.q_2 logger = client.f;
                                                        k2.f_2 result = k2.r_2.j;
                                                        zzgh event = k2.p_2.b(25, 2, result);
                                                        ((e.d_2) logger).a0(event);
                                                        client.e(result);
                                                        break launchFlow;
                                                    }
                                                    Bundle bundle = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                                                    int responseCode = zzb.a("BillingClient", bundle);
                                                    String debugMessage = zzb.c("BillingClient", bundle);
                                                    // Any non-zero response code ends the flow. The
                                                    // event code is 23 when a bundle came back, and the
                                                    // path's failureCode (78 or 80) when it did not.
                                                    if (responseCode != 0) {
                                                        zzb.f("BillingClient",
                                                                "Unable to buy item, Error response code: " + responseCode);
                                                        k2.f_2 result = k2.r_2.a(responseCode, debugMessage);
                                                        k2.q_2 logger = client.f;
                                                        zzgh event = k2.p_2.b(bundle != null ? 23 : failureCode, 2, result);
                                                        ((e.d_2) logger).a0(event);
                                                        client.e(result);
                                                        break launchFlow;
                                                    }
                                                    // On success the pending BUY_INTENT from the
                                                    // response is handed to ProxyBillingActivity, which
                                                    // is started from the launching activity.
                                                    Intent buyIntent = new Intent(launchingActivity,
                                                            ProxyBillingActivity.class);
                                                    buyIntent.putExtra("BUY_INTENT",
                                                            (PendingIntent) bundle.getParcelable("BUY_INTENT"));
                                                    launchingActivity.startActivity(buyIntent);
                                                } catch (TimeoutException | CancellationException timeout) {
                                                    zzb.g("BillingClient",
                                                            "Time out while launching billing flow. Try to reconnect",
                                                            timeout);
                                                    k2.q_2 logger = client.f;
                                                    k2.f_2 result = k2.r_2.k;
                                                    zzgh event = k2.p_2.b(4, 2, result);
                                                    ((e.d_2) logger).a0(event);
                                                    client.e(result);
                                                    break launchFlow;
                                                } catch (Exception failure) {
                                                    zzb.g("BillingClient",
                                                            "Exception while launching billing flow. Try to reconnect",
                                                            failure);
                                                    k2.q_2 logger = client.f;
                                                    k2.f_2 result = k2.r_2.j;
                                                    zzgh event = k2.p_2.b(5, 2, result);
                                                    ((e.d_2) logger).a0(event);
                                                    client.e(result);
                                                    break launchFlow;
                                                }
                                                k2.f_2 okResult = k2.r_2.a;
                                            }
                                        }
                                    }
                                } else {
                                    // When client.d or its b field is null, only the event is
                                    // logged. Unlike every other rejection, no result is passed to
                                    // client.e.
                                    k2.q_2 logger = client.f;
                                    zzgh event = k2.p_2.b(12, 2, k2.r_2.q);
                                    ((e.d_2) logger).a0(event);
                                }
                            }
                        }
                    }
    // first commit, from line 619
                        p2.a_2 imageLoader = new p2.a_2();
                        imageLoader.p = -1;
                        imageLoader.o = R.layout.layout_sign_in;
                        // The keys are provider ids mapped to button ids in layout_sign_in. Each
                        // key must appear in p2.e_2.c or p2.e_2.d, or the loop below throws.
                        HashMap idpButtonMap = new HashMap();
                        idpButtonMap.put("google.com", Integer.valueOf(R.id.buttonGoogleSignIn));
                        idpButtonMap.put("password", Integer.valueOf(R.id.buttonEmailSignIn));
                        if (idpButtonMap.isEmpty()) {
                            throw new IllegalArgumentException("Must configure at least one button.");
                        }
                        for (String provider : (Set<String>) idpButtonMap.keySet()) {
                            if (!p2.e_2.c.contains(provider) && !p2.e_2.d.contains(provider)) {
                                throw new IllegalArgumentException(EventLogger.concat("Unknown provider: ", provider));
                            }
                        }
                        imageLoader.q = idpButtonMap;
                        FirebaseApp defaultApp = FirebaseApp.d();
                        Set set = p2.e_2.c;
                        p2.e_2 authUi = p2.e_2.a(defaultApp);
                        List<p2.d_2> arrayList2 = new ArrayList<>();
                        // A list whose only provider is "anonymous" is refused.
                        if (arrayList.size() == 1 && ((p2.d_2) arrayList.get(0)).o.equals("anonymous")) {
                            throw new IllegalStateException("Sign in as guest cannot be the only sign in method. In this case, sign the user in anonymously your self; no UI is needed.");
                        }
                        arrayList2.clear();
                        Iterator it2 = arrayList.iterator();
                        while (it2.hasNext()) {
                            p2.d_2 idpConfig = (p2.d_2) it2.next();
                            // Duplicates are found through contains, so two configs that compare
                            // equal throw here. The order of the providers is kept.
                            if (arrayList2.contains(idpConfig)) {
                                throw new IllegalArgumentException(BindingMessages.concat(new StringBuilder("Each provider can only be set once. "), idpConfig.o, " was set twice."));
                            }
                            arrayList2.add(idpConfig);
                        }
                        // An empty provider list falls back to a single c_2(0) provider. With the
                        // two providers above, this does not happen here.
                        if (arrayList2.isEmpty()) {
                            arrayList2.add(new p2.c_2(0).h());
                        }
                        FirebaseApp firebaseApp = authUi.a;
                        firebaseApp.a();
                        firebaseApp.a();
                        q2.c_2 flowParameters = new q2.c_2(firebaseApp.b, arrayList2, null, R.style.FirebaseUI, -1, null, null, true, true, false, false, false, null, null, imageLoader);
                        Intent intent2 = s2.c_2.C(firebaseApp.a, KickoffActivity.class, flowParameters);
}
