/*
 * Drives VitalsMonitor once a minute while the scope is active. Each pass runs VitalsCollector on
 * the monitor's IO dispatcher, checks thresholds, then waits 60 seconds. Cancellation is rethrown;
 * any other exception ends the loop and is wrapped and passed to v_2.m0.
 */
package app.background

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import pc.v_2

class VitalsMonitorLoop(private val monitor: VitalsMonitor) {

    suspend fun run(scope: CoroutineScope) {
        try {
            while (scope.isActive) {
                withContext(monitor.dispatcherProvider.io) {
                    VitalsCollector(monitor, null).invokeSuspend(Unit)
                }
                monitor.checkThresholds()
                delay(60_000L) // Check every minute
            }
        } catch (t: Exception) {
            if (t is CancellationException) throw t // a stop, not a failure
            v_2.m0(Exception("VitalsMonitor failed: ${t.message}", t))
        }
    }
}
