// Out of the build (see README): Play Billing's queryProductDetailsAsync, which R8 inlined here,
// kept verbatim from the first commit of app/activity/ProductQueryHelper.java; the app file now makes the public call instead.
package app.activity;

import com.google.android.gms.internal.play_billing.zzai;
import com.google.android.gms.internal.play_billing.zzb;
import com.google.android.gms.internal.play_billing.zzgh;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

final class ProductQueryHelperLibraryParts {
    // first commit, from line 45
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
}
