package monitor

import app.monitor.MonitorControlConfig
import app.monitor.StartMonitorCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * Enqueues the monitor worker (StartMonitorCoroutine) on the IO dispatcher; [force] replaces a
 * running monitor, otherwise a running one is kept.
 */
@Suppress("UNCHECKED_CAST")
suspend fun MonitorControlConfig.startMonitor(force: Boolean) {
    withContext(dispatcherProvider.io, StartMonitorCoroutine(this, force, null) as suspend CoroutineScope.() -> Unit)
}
