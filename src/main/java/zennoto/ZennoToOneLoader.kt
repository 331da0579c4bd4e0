package zennoto

import app.ads2.BillingManager
import app.syrirel.flow.SyrirelFlowStep
import com.prinoto.syrirel.zennoto.ZennoToOneActivity

class ZennoToOneLoader(
    private val activity: ZennoToOneActivity,
    private val items: List<*>
) {
    /**
     * Suspends while product details are collected into SyrirelFlowStep with type 1; the view model
     * must be a BillingManager.
     */
    suspend fun load() {
        val viewModel = activity.viewModel
        val billingManager = viewModel as BillingManager
        val products = billingManager.productDetailsReadOnly
        val mapper = SyrirelFlowStep(activity, 1, items)
        products.collect(mapper)
    }
}
