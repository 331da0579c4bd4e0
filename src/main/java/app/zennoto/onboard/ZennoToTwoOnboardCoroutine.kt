package app.zennoto.onboard

import com.prinoto.syrirel.zennoto.onboard.ZennoToTwoOnboardActivity

suspend fun ZennoToTwoOnboardActivity.zennoToTwoOnboardCoroutine(productId: List<String>,backupProductId: List<String>) {


    // Suspends until the flow completes. Both product ID lists go to a single collector.
    billingManager.value.productDetailsReadOnly.collect(
        twoProductCollectorOf(
            this,
            productId,
            backupProductId,
        ),
    )
}
