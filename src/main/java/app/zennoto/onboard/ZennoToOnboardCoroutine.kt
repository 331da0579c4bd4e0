package app.zennoto.onboard

import com.prinoto.syrirel.zennoto.onboard.ZennoToOnboardActivity
import app.syrirel.flow.zennoToProductCollectorOf

suspend fun ZennoToOnboardActivity.zennoToOnboardCoroutine(productId: List<String>) {


    // Suspends until productDetailsReadOnly completes, and each emission goes to the collector.
    billingManager.value.productDetailsReadOnly.collect(zennoToProductCollectorOf(this, 2, productId))
}
