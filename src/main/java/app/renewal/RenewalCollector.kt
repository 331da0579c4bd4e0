/*
 * Rebuilds the activity's subscription list each time a list of product purchases is emitted. For
 * each purchased subscription that has an offer, it takes the shown price and billing period from
 * the first offer's pricing phases. It adds that period to the purchase time to get a renewal
 * date, and builds a SubscriptionItem titled from the matching config entry or the product name.
 * The list is cleared at the start of each emission, and once filled, SubscriptionListUpdater runs
 * on the main dispatcher.
 */
package app.renewal

import app.ads2.ProductPurchase
import app.ads2.ProductPurchased
import app.subscriptions.SubscriptionItem
import com.prinoto.syrirel.R
import com.prinoto.syrirel.managersubscription.ManagerSubscriptionActivity
import com.prinoto.library.ZennoToConfigValue
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class RenewalCollector(
    private val activity: ManagerSubscriptionActivity,
    private val products: List<ZennoToConfigValue>,
) : FlowCollector<List<ProductPurchase>> {
    override suspend fun emit(value: List<ProductPurchase>) {
        // Clearing first means each emission replaces the list rather than adding to what an
        // earlier emission left.
        activity.subscriptions.clear()

        for (productPurchase in value) {
            // Only subscription-type products whose status is ProductPurchased are shown; every
            // other purchase is skipped.
            if (productPurchase.productDetails.productType != "subs") continue
            if (productPurchase.productStatus !is ProductPurchased) continue

            val pd = productPurchase.productDetails
            // A subscription without offer details is skipped entirely, and only the first offer
            // is ever read.
            val offer = pd.subscriptionOfferDetails?.firstOrNull() ?: continue
            val phases = offer.pricingPhases.pricingPhaseList
            var priceForTimeSubscriptions = phases.getOrNull(0)?.formattedPrice
            val productId = pd.productId
            val config = products.find { productId == it.id }

            // With a free phase, show the price of the first paid phase
            if (phases.any { it.priceAmountMicros == 0L }) {
                // Example: phases free then "4.99" show "4.99"; if no phase is paid this yields
                // null, and the shown price becomes empty.
                priceForTimeSubscriptions = phases.find { p -> p.priceAmountMicros > 0L }?.formattedPrice
            }

            // Period of the free phase, or else of the last paid phase
            val billingPeriod = pd.subscriptionOfferDetails
                ?.firstOrNull()
                ?.pricingPhases
                ?.pricingPhaseList
                ?.find { it.priceAmountMicros == 0L }
                ?.billingPeriod
                .orEmpty()
                .ifEmpty {
                    pd.subscriptionOfferDetails
                        ?.firstOrNull()
                        ?.pricingPhases
                        ?.pricingPhaseList
                        ?.findLast { it.priceAmountMicros != 0L }
                        ?.billingPeriod
                        .orEmpty()
                }

            // A period such as "P1M": the digit is the amount, the last letter the unit
            val accountStartTime = if (billingPeriod.length == 3) {
                // Example: "P1M" has length 3, so the unit is "M" and the amount 1, giving the
                // purchase time plus one month; any other length, such as "P12M", leaves the time
                // at 0.
                val startDate = Calendar.getInstance(Locale.ENGLISH)
                startDate.timeInMillis = (productPurchase.productStatus as ProductPurchased).purchaseTime
                val timeUnit = billingPeriod.substring(billingPeriod.length - 1.coerceAtMost(billingPeriod.length))
                // A non-digit at index 1 gives an amount of 0, and a unit other than Y, M or D
                // adds nothing, so the date stays at the purchase time.
                val endDate = billingPeriod[1].toString().toIntOrNull(10) ?: 0
                if (timeUnit == "Y") {
                    startDate.add(Calendar.YEAR, endDate)
                }
                if (timeUnit == "M") {
                    startDate.add(Calendar.MONTH, endDate)
                }
                if (timeUnit == "D") {
                    startDate.add(Calendar.DAY_OF_MONTH, endDate)
                }
                startDate.timeInMillis
            } else {
                0L
            }

            activity.subscriptions.add(
                SubscriptionItem(
                    productId = productId,
                    title = config?.title ?: pd.name,
                    price = priceForTimeSubscriptions.orEmpty(),
                    renewal = activity.resources.getString(
                        R.string.msg_renews,
                        try {
                            // If formatting throws, the msg_renews text gets an empty date
                            // instead.
                            SimpleDateFormat("MM dd, yyyy", Locale.ENGLISH).format(Date(accountStartTime))
                        } catch (e: Exception) {
                            ""
                        }
                    ),
                )
            )
        }

        // The list is rebuilt on the collecting coroutine, and only the updater call is moved to
        // the main dispatcher.
        withContext(Dispatchers.Main) { SubscriptionListUpdater(activity, null).invokeSuspend(Unit) }
    }
}
