// Stand-in for Google Play Billing Library (not served here): QueryProductDetailsParams.Product.Builder, which the code names billing.ProductBuilder.
package billing;

import com.android.billingclient.api.u;

public final class ProductBuilder {
    public String productId;
    public String productType;

    public u build() {
        if (productId == null) {
            throw new IllegalArgumentException("Product id must be provided.");
        }
        if (productType == null) {
            throw new IllegalArgumentException("Product type must be provided.");
        }
        return new u(productId, productType);
    }
}
