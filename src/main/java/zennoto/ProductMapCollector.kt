/*
 * Collects flow values in one of three modes chosen by type. Type 0 rebuilds an offer activity's
 * item list from each emitted list of ProductPurchase objects, matching purchases to the product's
 * offers and to optional config values, then runs OfferItemsUpdate through withContext. Type 1
 * derives a key from each value and passes the value downstream only if a comparison with the
 * previously stored key allows it; that key lives in a shared ObjectRef. Any other type emits each
 * value downstream inside a given coroutine context.
 */
package zennoto

import app.ads2.ProductPurchase
import com.prinoto.syrirel.zennoto.ZennoToOfferActivity
import com.prinoto.library.ZennoToConfigValue
import com.prinoto.library.ZennoToItem
import com.prinoto.library.ZennoToProduct
import com.google.android.gms.internal.measurement.h3_2
import ed.b_2
import kotlin.jvm.internal.Ref.ObjectRef as q_2
import kc.j_2
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.FlowCollector
import pc.v_2
import sc.f_2
import kotlinx.coroutines.withContext
import uc.n_2

class ProductMapCollector : FlowCollector<Any?> {
    private val arg1: Any?
    private val arg2: Any?
    private val arg3: Any?
    private val type: Int

    /**
     * Builds the context-switching mode: arg1 is the context used in emit and arg3 is the
     * downstream collector.
     */
    constructor(collector: FlowCollector<Any?>, context: CoroutineContext) {
        this.type = 2
        this.arg1 = context
        this.arg2 = h3_2.F(context)
        this.arg3 = collector
    }

    /**
     * What arg1 to arg3 mean depends on type. For 0 they are the activity, the product and the
     * config list. For 1 they are the f_2, the ObjectRef holding the previous key and the
     * downstream collector.
     */
    constructor(arg1: Any?, arg2: Any?, arg3: Any?, type: Int) {
        this.type = type
        this.arg1 = arg1
        this.arg2 = arg2
        this.arg3 = arg3
    }

    override suspend fun emit(value: Any?) {
        when (type) {
            0 -> {
                val list = value as List<*>
                val activity = arg1 as ZennoToOfferActivity
                // Clearing before the loop makes each emission replace the whole list rather than
                // add to it. An empty emission, or one with no matching purchases, leaves the list
                // empty.
                activity.offerItems.clear()
                val product = arg2 as ZennoToProduct
                val offers = product.items
                val zennoToConfigs = arg3 as List<*>
                // Items follow the order of the product's offers. For each offer, the first
                // purchase whose productId equals offer.id is used, and offers with no purchase
                // are skipped.
                for (offer in offers) {
                    val productPurchase = list.find {
                        (it as ProductPurchase).productDetails.productId == offer.id
                    } as ProductPurchase?
                    if (productPurchase != null) {
                        val productDetail = productPurchase.productDetails
                        val offerDetails = productDetail.oneTimePurchaseOfferDetails
                        // Purchases without one-time offer details add no item.
                        if (offerDetails != null) {
                            val productId = productDetail.productId
                            // Config is optional: if no config id matches, title falls back to the
                            // product name and both promotion flags are false.
                            val config = zennoToConfigs.find {
                                (it as ZennoToConfigValue).id == productId
                            } as ZennoToConfigValue?
                            val title = config?.title ?: productDetail.name
                            val price = v_2.J(productDetail)
                            val isPromoted = config?.isPromoted ?: false
                            val showPromotion = config?.isPromoted ?: false
                            // Only exactly zero micros counts as free; for example 0L gives true
                            // and 990000L gives false.
                            val isFree = offerDetails.priceAmountMicros == 0L
                            val description = b_2.j(config?.description)
                            val formattedPrice = offerDetails.formattedPrice
                            activity.offerItems.add(
                                ZennoToItem(
                                    productId,
                                    title,
                                    description,
                                    formattedPrice,
                                    price,
                                    true,
                                    isPromoted,
                                    isFree,
                                    showPromotion,
                                    productDetail
                                )
                            )
                        }
                    }
                }
                // This runs once per emission, after the whole list has been rebuilt.
                withContext(n_2.a) { OfferItemsUpdate(activity, null).run() }
            }
            1 -> {
                val distinctFlow = arg1 as f_2<Any?>
                val key = distinctFlow.J.invoke(value)
                val previousKeyRef = arg2 as q_2<Any?>
                val previousKey = previousKeyRef.element
                // The first value passes while the stored key is still j_2.b, which is checked by
                // identity. After that, a value is dropped whenever K returns true for the stored
                // key and the new key.
                if (previousKey !== j_2.b && distinctFlow.K.invoke(previousKey, key) as Boolean)
                    return
                // The key is stored before the downstream emit, so the next comparison uses it
                // even if that emit throws.
                previousKeyRef.element = key
                (arg3 as FlowCollector<Any?>).emit(value)
            }
            else -> {
                // Each value is emitted downstream inside the context held in arg1.
                withContext(arg1 as CoroutineContext) { (arg3 as FlowCollector<Any?>).emit(value) }
            }
        }
    }
}
