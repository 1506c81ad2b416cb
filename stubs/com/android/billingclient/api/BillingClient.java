// Stand-in for Google Play Billing (com.android.billingclient:billing): BillingClient and its Builder. The
// connection always succeeds; product details come back for each product asked for; launching the purchase flow
// and querying purchases answer unpaid (the user cancels, no purchase) unless a test has called
// recordPurchaseForTest. Answers reach the listeners on the main looper, as from Play.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

public abstract class BillingClient {
    public @interface ProductType {
        String INAPP = "inapp";
    }

    public @interface BillingResponseCode {
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int ITEM_NOT_OWNED = 8;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    /**
     * For tests: records that the user bought this in-app product (not yet acknowledged); the purchase flow and
     * purchase queries then return it.
     */
    public static Purchase recordPurchaseForTest(String productId) {
        return BillingClientImpl.recordPurchase(productId);
    }

    /** For tests: forgets every recorded purchase (back to unpaid). */
    public static void clearPurchasesForTest() {
        BillingClientImpl.clearPurchases();
    }

    public abstract void startConnection(BillingClientStateListener listener);

    public abstract void endConnection();

    public abstract BillingResult launchBillingFlow(Activity activity, BillingFlowParams params);

    public abstract void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener);

    public abstract void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener);

    public abstract void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener);

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        private Builder() {
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            return new BillingClientImpl(listener);
        }
    }
}
