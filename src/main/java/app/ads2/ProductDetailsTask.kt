/*
 * Looks up product details for either subscription or one-time products listed in the manager, and
 * suspends until the client's callback completes a deferred. Entries of productDetailsList are
 * filtered by isSubs, built into products of type subs or inapp, checked to share one type, and
 * passed to the client's e with a d_2 wrapper around the deferred. Returns null when no entry
 * matches.
 */
package app.ads2

import billing.ProductBuilder
import com.android.billingclient.api.c_2
import com.android.billingclient.api.d_2
import com.android.billingclient.api.n_2
import com.android.billingclient.api.q_2
import com.android.billingclient.api.u
import com.android.billingclient.api.v_2
import com.google.android.gms.internal.play_billing.d0_2
import kotlinx.coroutines.CompletableDeferred

suspend fun productDetailsTask(
    isSubscription: Boolean,
    config: BillingManager
): q_2? {
    val queryParams = n_2()

    var productList: MutableList<u> = mutableListOf()

    // When isSubscription is true, only entries with isSubs set are kept and tagged subs; when it
    // is false, the rest are kept and tagged inapp.
    if (isSubscription) {

        for (item in config.productDetailsList) {

            if (item.isSubs) {
                val product = ProductBuilder()
                product.productId = item.id
                product.productType = "subs"
                productList.add(product.build())
            }
        }
    } else {
        for (item in config.productDetailsList) {

            if (!item.isSubs) {
                val product = ProductBuilder()
                product.productId = item.id
                product.productType = "inapp"
                productList.add(product.build())
            }
        }
    }

    if (productList.isNotEmpty()) {
        val billingClient: c_2 = config.billingClient
        // The query accepts a non-empty list of products that share one product type
        if (productList.isEmpty()) {
            throw IllegalArgumentException("Product list cannot be empty.")
        }
        // Example: the type set {subs} passes; play_pass_subs is never added to the set, so mixing
        // it with subs still counts as one type.
        val productTypes = HashSet<String>()
        for (product in productList) {
            if ("play_pass_subs" != product.b) {
                productTypes.add(product.b)
            }
        }
        if (productTypes.size > 1) {
            throw IllegalArgumentException("All products should be of the same product type.")
        }
        queryParams.a = d0_2.o(productList)
        if (queryParams.a == null) {
            throw IllegalArgumentException("Product list must be set to a non empty list.")
        }
        val result = CompletableDeferred<q_2>()
        billingClient.e(v_2(queryParams), d_2(result))
        return result.await()
    }
    return null
}
