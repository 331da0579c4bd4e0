package app.connection

import app.bluetooth.BluetoothManager2
import app.monitor.StartMonitorCoroutine
import com.prinoto.syrirel.main.ui.overview.HomeViewModel
import com.google.android.gms.internal.measurement.h3_2
import d5.DebugLog
import dispatch.DispatcherPool
import flows.FlowOps
import settings.ConnectionMode

/**
 * Starts the monitor when no permission is missing and the connection mode allows it.
 */
internal suspend fun monitorStart(
    vm: HomeViewModel,
    failed: Set<String>
) {
    // Any missing permission returns before the connection mode is read, so the monitor never
    // starts with permissions absent.
    if (failed.isNotEmpty()) {
        if (DebugLog.isEnabled()) {
            DebugLog.log(2, vm.logTag, "Missing permissions: $failed")
        }
        return
    }

    val shouldStart = when(vm.settings.connectionMode.get()) {
        ConnectionMode.MANUAL -> false
        // AUTOMATIC starts only if the first value from the connected-devices flow is a non-empty
        // collection.
        ConnectionMode.AUTOMATIC ->
            !(FlowOps.firstValue(BluetoothManager2.connectedDevicesFlow(vm.bluetooth)) as Collection<*>).isEmpty()
        ConnectionMode.ALWAYS -> true
    }
    if (shouldStart) {
        if (DebugLog.isEnabled()) {
            DebugLog.log(2, vm.logTag, "Starting monitor")
        }
        // Runs on the background dispatcher with test mode off.
        h3_2.J(
            DispatcherPool.background,
            StartMonitorCoroutine(
                config = vm.monitorControl,
                testMode = false
            )
        )
    }
}
