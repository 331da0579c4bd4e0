/*
 * Feeds the billing manager's product details into a ProductItemsLoader built from the activity,
 * devices and profiles, suspending while collection runs.
 */
package app.zennoto

import com.prinoto.syrirel.zennoto.two.ZennoToTwoActivity

class ZennoToTwoLoader(
    private val activity: ZennoToTwoActivity,
    private val devices: List<Any?>,
    private val profiles: List<Any?>
) {
    suspend fun run() {
        val products = activity.billingManager
        products.productDetailsReadOnly.collect(
            ProductItemsLoader(activity, devices, profiles)
        )
    }
}
