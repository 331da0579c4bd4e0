package app.subscriptions

/**
 * One row of the manage-subscription list, built by RenewalCollector from an owned subscription: its product
 * id, title, price text and renewal text. The list adapter reads them as name / price / timeRenew and the
 * store link as sku (callers also name this class subscription.SubscriptionItem and SubscriptionInfo).
 */
data class SubscriptionItem(
    @JvmField val productId: String,
    val title: String,
    val price: String,
    val renewal: String,
) {
    @JvmField
    val sku: String = productId

    val name: String get() = title

    val timeRenew: String get() = renewal
}
