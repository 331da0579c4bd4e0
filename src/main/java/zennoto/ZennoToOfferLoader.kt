/*
 * Loads offer items for ZennoToOfferActivity inside a coroutine block. invoke starts load, which
 * reads the activity's view model as a BillingManager. It then collects productDetailsReadOnly
 * into a type 0 ProductMapCollector, which rebuilds the activity's offerItems from each emission
 * using product and items.
 */
package zennoto

import app.ads2.BillingManager
import com.prinoto.syrirel.zennoto.ZennoToOfferActivity
import com.prinoto.library.ZennoToProduct
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

class ZennoToOfferLoader(
    private val activity: ZennoToOfferActivity,
    private val product: ZennoToProduct,
    private val items: List<*>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<in Unit>, Any?> {
    /** Runs load as the coroutine block the activity launches (lifecycleScope.launchWhenCreated). */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<in Unit>): Any? =
        ::load.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

    suspend fun load() {
        val viewModel = activity.viewModelLazy.value
        // The view model must be a BillingManager; otherwise this cast throws before collection
        // starts.
        val billingManager = viewModel as BillingManager
        val products = billingManager.productDetailsReadOnly
        val mapper = ProductMapCollector(activity, product, items, 0)
        // This suspends for as long as the product details flow keeps collecting, and each
        // emission rebuilds the offer list.
        products.collect(mapper)
    }
}
