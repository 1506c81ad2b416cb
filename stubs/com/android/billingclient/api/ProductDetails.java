// Stand-in for Google Play Billing (com.android.billingclient:billing): ProductDetails, what Play knows of a product.
package com.android.billingclient.api;

public final class ProductDetails {
    private final String productId;

    ProductDetails(String productId) {
        this.productId = productId;
    }

    public String getProductId() {
        return productId;
    }
}
