/*
 * Fetches subscription details, then in-app details, each on the IO dispatcher and awaited in
 * turn, publishes them to productPurchasesFlow, then starts a billing action with
 * DispatchAction(config, 2).
 */
package app.ads2

import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

suspend fun purchasesQueryTask(config: BillingManager) {
    try {
        var subsDetail = config.coroutineScope.async(Dispatchers.IO) {
            productDetailsTask(true, config)
        }.await()

        var inappDetail = config.coroutineScope.async(Dispatchers.IO) {
            productDetailsTask(false, config)
        }.await()

        var subsProductList = subsDetail?.b ?: listOf()
        var inappProductList = inappDetail?.b ?: listOf()

        // In-app entries come first in the list, and a null result adds nothing.
        var productDetailsList = (inappProductList + subsProductList).map {
            ProductPurchase(it, InstanceHolder.instance)
        }
        config.productPurchasesFlow.value = productDetailsList
        val callback = DispatchAction(config, 2)
        config.runBillingAction(config.billingClient, config, callback)
    } catch (e: Exception) {
        Log.e(
            "BillingClient", "queryPurchaseAndProductDetail: ${e.message.orEmpty()}"
        )
    }
}
