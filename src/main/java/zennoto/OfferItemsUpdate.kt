package zennoto

import com.prinoto.library.ZennoToItem
import com.prinoto.syrirel.zennoto.ZennoToOfferActivity
import kotlin.coroutines.Continuation

/**
 * Shows the offer's prices once ProductMapCollector has rebuilt offerItems: the first item's price
 * in txtPrice and, when the offer lists a second product, that product's price in txtPriceHigher
 * (struck through). Runs on the main thread.
 */
class OfferItemsUpdate(
    private val activity: ZennoToOfferActivity,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) {
    fun run() {
        val binding = activity.zennoToBinding ?: return
        val items = activity.offerItems
        (items.getOrNull(0) as ZennoToItem?)?.let { binding.amPmLabel.text = it.price }
        (items.getOrNull(1) as ZennoToItem?)?.let { binding.dateLabel.text = it.price }
    }
}
