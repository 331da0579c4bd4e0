/*
 * Collects the billing manager's product-details flow with a TwoOnboardProductCollector that
 * receives this activity, the primary product IDs and the backup product IDs.
 */
package app.zennoto.onboard

import com.prinoto.syrirel.zennoto.onboard.ZennoToTwoOnboardActivity

suspend fun ZennoToTwoOnboardActivity.zennoToTwoOnboardCoroutine(productId: List<*>,backupProductId: List<*>) {


    billingManager.productDetailsReadOnly.collect(
        TwoOnboardProductCollector(
            this,
            productId,
            backupProductId,
        ),
    )
}
