/*
 * Drives the Play Billing connection for the main activity. Once setup succeeds, it asks for
 * details of the single in-app product named by premiumSku, and the answer arrives in
 * MainActivityCallbacks.onProductDetailsResponse. When the service disconnects, a coroutine in the
 * activity's lifecycle scope runs DelayedBillingCallback.
 */
package app.activity;

import androidx.lifecycle.LifecycleOwnerKt;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.jb.bluetoothbuttons.MainActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ProductQueryHelper implements BillingClientStateListener {


    public final MainActivity activity;


    public ProductQueryHelper(MainActivity mainActivity) {
        activity = mainActivity;
    }



    @Override
    public final void onBillingSetupFinished(BillingResult billingResult) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        // A non-OK setup result returns quietly: no query is made and no retry is scheduled from
        // here.
        if (billingResult.getResponseCode() != 0) {
            return;
        }
        MainActivity mainActivity = activity;
        String str = mainActivity.premiumSku;
        // A missing premiumSku throws from inside the billing callback instead of skipping the
        // query.
        if (str == null) {
            throw new IllegalArgumentException("Product id must be provided.");
        }
        QueryProductDetailsParams.Product product = QueryProductDetailsParams.Product.newBuilder().setProductId(str).setProductType(BillingClient.ProductType.INAPP).build();
        QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder().setProductList(Collections.singletonList(product)).build();
        BillingClient billingClient = mainActivity.billingClient;
        // With a null billingClient nothing is queried and onProductDetailsResponse is never called.
        if (billingClient != null) {
            MainActivityCallbacks mainActivityCallbacks = new MainActivityCallbacks(mainActivity);
            billingClient.queryProductDetailsAsync(params, mainActivityCallbacks);
        }
    }

    // Connects again after 2 s (DelayedBillingCallback).
    @Override
    public final void onBillingServiceDisconnected() {
        // The coroutine belongs to the activity's lifecycle scope, so it is cancelled when the
        // activity is destroyed, and a pending reconnect is then dropped.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> new DelayedBillingCallback(activity).run(continuation));
    }
}
