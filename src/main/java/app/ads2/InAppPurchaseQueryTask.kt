/*
 * Queries inapp purchases and stores them in the manager, then may query subs purchases too. Each
 * query goes through kc.j_2.y with params built from a_2, and each result's b list goes to
 * updatePurchases. Between the two queries a response code is picked from k0_2 and reported to the
 * client, either directly or inside a logging payload. The subs query runs only when that code's a
 * is 0.
 */
package app.ads2

import android.util.Log
import com.android.billingclient.api.a_2
import com.android.billingclient.api.c_2
import com.android.billingclient.api.k0_2
import com.android.billingclient.api.s_2
import com.google.android.gms.internal.play_billing.l5_2
import com.google.android.gms.internal.play_billing.m1_2
import com.google.android.gms.internal.play_billing.s4_2
import com.google.android.gms.internal.play_billing.v4_2
import com.google.android.gms.internal.play_billing.y4_2

suspend fun inAppPurchaseQueryTask(config: BillingManager) {
    val billingClient: c_2 = config.billingClient
    // a_2 is used twice: first as a builder whose a holds the product type, then built from that
    // builder as the query params.
    val queryPurchasesParamsBuilder = a_2()
    queryPurchasesParamsBuilder.a = "inapp"
    val queryPurchasesParams = a_2(queryPurchasesParamsBuilder)
    val purchasesResult =
        kc.j_2.y(billingClient, queryPurchasesParams) as s_2?
    Log.d(
        "BillingClient",
        "queryPurchasesAsync INAPP results: " + purchasesResult?.b
    )
    config.updatePurchases(purchasesResult!!.b)

    // Check that subscriptions are supported before querying them
    val responseCode: com.android.billingclient.api.j_2
    // When c() is false, the code is k0_2.k, and the client gets s(2, 5, code) for a non-zero a or
    // u(5) for zero.
    if (!billingClient.c()) {
        responseCode = k0_2.k
        if (responseCode.a != 0) {
            billingClient.s(2, 5, responseCode)
        } else {
            billingClient.u(5)
        }
    } else {
        // When c() is true, the j flag chooses k0_2.j over k0_2.m.
        if (billingClient.j) {
            responseCode = k0_2.j
        } else {
            responseCode = k0_2.m
        }
        if (responseCode.a != 0) {
            // A non-zero code is wrapped with its debug message, the number 9 and type 5 into an
            // s4_2 payload with status value 2; if building fails, the error is logged and l
            // receives null.
            var loggingPayload: s4_2? = null
            try {
                val createBuilder = s4_2.u()
                val consumePurchaseBuilder =
                    y4_2.u()
                consumePurchaseBuilder.e(responseCode.a)
                val debugMessage = responseCode.b
                consumePurchaseBuilder.d()
                y4_2.r(consumePurchaseBuilder.J as y4_2, debugMessage)
                consumePurchaseBuilder.f(9)
                createBuilder.e(consumePurchaseBuilder)
                createBuilder.f(5)
                val safeGoogleApiStatusData =
                    l5_2.r()
                safeGoogleApiStatusData.d()
                l5_2.q(safeGoogleApiStatusData.J as l5_2, 2)
                val statusData = safeGoogleApiStatusData.b() as l5_2
                createBuilder.d()
                s4_2.s(createBuilder.J as s4_2, statusData)
                loggingPayload = createBuilder.b() as s4_2
            } catch (e: Exception) {
                m1_2.g(
                    "BillingLogger",
                    "Unable to create logging payload",
                    e
                )
            }
            billingClient.l(loggingPayload)
        } else {
            // A zero code yields a v4_2 payload with type 5 and status 2; if building fails, m
            // receives null.
            var loggingPayload: v4_2? = null
            try {
                val createBuilder =
                    v4_2.t()
                createBuilder.d()
                v4_2.s(createBuilder.J as v4_2, 5)
                val safeGoogleApiStatusData =
                    l5_2.r()
                safeGoogleApiStatusData.d()
                l5_2.q(safeGoogleApiStatusData.J as l5_2, 2)
                val statusData = safeGoogleApiStatusData.b() as l5_2
                createBuilder.d()
                v4_2.q(createBuilder.J as v4_2, statusData)
                loggingPayload = createBuilder.b() as v4_2
            } catch (e: Exception) {
                m1_2.g(
                    "BillingLogger",
                    "Unable to create logging payload",
                    e
                )
            }
            billingClient.m(
                loggingPayload
            )
        }
    }

    // Worked case: an a of 0 skips the warning and goes on to the subs query; any other value logs
    // a warning and returns, so only the inapp purchases were stored.
    if (responseCode.a != 0) {
        Log.w(
            "BillingClient",
            "isSubscriptionSupported() got an error response: " + responseCode
        )
    }
    if (responseCode.a != 0) {
        return
    }

    val subsParamsBuilder = a_2()
    subsParamsBuilder.a = "subs"
    val subsParams = a_2(subsParamsBuilder)
    val subscriptionsResult =
        kc.j_2.y(billingClient, subsParams) as s_2
    config.updatePurchases(subscriptionsResult.b)
    Log.d(
        "BillingClient",
        "queryPurchasesAsync SUBS results: " + subscriptionsResult.b
    )
}
