/*
 * Feeds the billing manager's product details flow into a RenewalCollector, so each emission
 * rebuilds the activity's subscription list.
 */
package app.renewal

import com.prinoto.syrirel.managersubscription.ManagerSubscriptionActivity
import com.prinoto.library.ZennoToConfigValue

class RenewalLoader(
    private val activity: ManagerSubscriptionActivity,
    private val products: List<ZennoToConfigValue>,
) {
    suspend fun load() {
        (activity.settingsLazy.value as app.ads2.BillingManager)
            .productDetailsReadOnly
            .collect(RenewalCollector(activity, products))
    }
}
