/*
 * Handles a failed monitoring pipeline by logging the cause and attempt count, then asking for a
 * retry after a pause.
 */
package app.device

import d5.DebugLog
import app.util.logException
import kotlinx.coroutines.delay

internal class PodMonitorRetry(
    private val cause: Throwable,
    private val attempt: Long,
) {
    suspend operator fun invoke(): Boolean {
        if (DebugLog.isEnabled()) {
            DebugLog.log(
                4,
                PodMonitor.TAG,
                "PodMonitor failed (attempt=$attempt), will retry: " + cause.stackTraceToString()
            )
        }
        Exception("PodMonitor failed cause = " + cause.stackTraceToString()).logException()
        delay(3000L)
        // The unconditional true means the pipeline is retried without limit, three seconds apart.
        return true
    }
}
