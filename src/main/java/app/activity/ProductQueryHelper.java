package app.activity;

import com.google.android.gms.internal.play_billing.zzai;
import com.google.android.gms.internal.play_billing.zzb;
import com.google.android.gms.internal.play_billing.zzgh;
import com.jb.bluetoothbuttons.MainActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/**
 * Queries details for the activity's single in-app product, productId.
 */
public final class ProductQueryHelper {


    public final MainActivity activity;


    public ProductQueryHelper(MainActivity mainActivity) {
        activity = mainActivity;
    }



    public final void queryProductDetails(k2.f_2 billingResult) {
        qa.a_2.m(billingResult, "billingResult");
        // A nonzero code means billing setup did not succeed, so nothing is queried and no
        // callback runs.
        if (billingResult.a != 0) {
            return;
        }
        h2.x_2 paramsBuilder = new h2.x_2();
        k2.i_2 productBuilder = new k2.i_2();
        MainActivity mainActivity = activity;
        String str = mainActivity.productId;
        productBuilder.o = str;
        productBuilder.p = "inapp";
        // A null productId is rejected with IllegalArgumentException.
        if (str == null) {
            throw new IllegalArgumentException("Product id must be provided.");
        }
        List productList = h8.u_2.m0(new k2.j_2(productBuilder));
        if (productList.isEmpty()) {
            throw new IllegalArgumentException("Product list cannot be empty.");
        }
        HashSet hashSet = new HashSet();
        Iterator it = productList.iterator();
        while (it.hasNext()) {
            String productType = ((k2.j_2) it.next()).b;
            // play_pass_subs products are exempt from the same-type rule. With one inapp product,
            // the set holds a single entry.
            if (!"play_pass_subs".equals(productType)) {
                hashSet.add(productType);
            }
        }
        if (hashSet.size() > 1) {
            throw new IllegalArgumentException("All products should be of the same product type.");
        }
        paramsBuilder.p = zzai.p((List) productList);
        k2.k_2 params = new k2.k_2(paramsBuilder);
        k2.b_2 billingClient = mainActivity.billingClient;
        // With a null billingClient nothing is queried and storeProductDetails is never called.
        if (billingClient != null) {
            MainActivityCallbacks mainActivityCallbacks = new MainActivityCallbacks(mainActivity);
            // Every failure branch still calls storeProductDetails with an empty list, so the
            // activity always hears back.
            if (!billingClient.a()) {
                k2.f_2 result = k2.r_2.j;
                zzgh logEntry = k2.p_2.b(2, 7, result);
                ((e.d_2) billingClient.f).a0(logEntry);
                mainActivityCallbacks.storeProductDetails(result, new ArrayList());
            } else if (billingClient.p) {
                // The query is given a 30000 ms timeout. A null return is handled like the other
                // failures.
                if (billingClient.h(new k2.l_2(billingClient, params, mainActivityCallbacks, 0), 30000L, new j.j_2(billingClient, mainActivityCallbacks, 7), billingClient.d()) == null) {
                    k2.f_2 result = billingClient.f();
                    zzgh logEntry = k2.p_2.b(25, 7, result);
                    ((e.d_2) billingClient.f).a0(logEntry);
                    mainActivityCallbacks.storeProductDetails(result, new ArrayList());
                }
            } else {
                zzb.f("BillingClient", "Querying product details is not supported.");
                k2.f_2 result = k2.r_2.o;
                zzgh logEntry = k2.p_2.b(20, 7, result);
                ((e.d_2) billingClient.f).a0(logEntry);
                mainActivityCallbacks.storeProductDetails(result, new ArrayList());
            }
        }
    }
}
