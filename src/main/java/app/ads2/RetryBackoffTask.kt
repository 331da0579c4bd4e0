/*
 * Attempt n waits pollIntervalMs times 2^n before retrying, for example 1000, 2000, then 4000 ms;
 * no retry runs once the counter reaches maxRetries.
 */
package app.ads2

import kotlin.math.pow
import kotlinx.coroutines.delay

suspend fun retryBackoffTask(
    config: BillingManager,
    retry: () -> Unit
): Unit {
    val attempt = config.retryCount.getAndIncrement()
    if (attempt < config.maxRetries) {
        val delayMs = config.pollIntervalMs * 2.0.pow(attempt.toDouble()).toFloat()
        delay(delayMs.toLong())
        retry()
    }
}
