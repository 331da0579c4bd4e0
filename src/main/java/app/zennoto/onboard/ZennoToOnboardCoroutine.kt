/*
 * Collects the billing manager's product-details flow with a SyrirelFlowStep built from this
 * activity, 2 and the product IDs.
 */
package app.zennoto.onboard

import com.prinoto.syrirel.zennoto.onboard.ZennoToOnboardActivity
import app.syrirel.flow.SyrirelFlowStep

suspend fun ZennoToOnboardActivity.zennoToOnboardCoroutine(productId: List<*>) {


    billingManager.productDetailsReadOnly.collect(SyrirelFlowStep(this, 2, productId))
}
