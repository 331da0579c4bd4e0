/*
 * Value object pairing a product's billing details with its purchase status, built by
 * BillingManager.updateProductStatuses. equals and hashCode cover both fields, so a StateFlow
 * holding a list of these skips re-emitting an unchanged list.
 */
package app.ads2;

import fc.i_2;

import pc.BaseObject;

public final class ProductPurchase {
    public final com.android.billingclient.api.p_2 productDetails;
    public final BaseObject productStatus;

    public ProductPurchase(com.android.billingclient.api.p_2 productDetails, BaseObject productStatus) {
        i_2.w("productDetails", productDetails);
        this.productDetails = productDetails;
        this.productStatus = productStatus;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductPurchase)) {
            return false;
        }
        ProductPurchase productPurchase = (ProductPurchase) obj;
        if (!i_2.e(this.productDetails, productPurchase.productDetails)) {
            return false;
        }
        if (!i_2.e(this.productStatus, productPurchase.productStatus)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Precondition: productStatus is non-null, which updateProductStatuses supplies for every
        // product.
        return this.productStatus.hashCode() + (this.productDetails.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ProductPurchase(productDetails=" + this.productDetails + ", productStatus=" + this.productStatus + ")";
    }
}
