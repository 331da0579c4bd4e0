/*
 * Runs onReady, but first, when c() is false, reports an exception, passes the listener to f and
 * waits retryDelayMs.
 */
package app.ads2

import pc.v_2
import com.android.billingclient.api.c_2
import kotlinx.coroutines.delay

suspend fun billingReadyTask(
    billingClient: c_2,
    listener: BillingManager,
    config: BillingManager,
    onReady: () -> Unit
): Unit {
    if (!billingClient.c()) {
        v_2.m0(Exception("taskExecutionRetryPolicy billing not ready"))
        billingClient.f(listener)
        delay(config.retryDelayMs)
    }
    onReady()
}
