package app.connection

import app.bluetooth.BluetoothManager2
import monitor.startMonitor
import com.prinoto.syrirel.main.ui.overview.HomeViewModel
import d5.DebugLog
import kotlinx.coroutines.flow.first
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
            DebugLog.log(2, HomeViewModel.TAG, "Missing permissions: $failed")
        }
        return
    }

    val shouldStart = when(vm.generalSettings.connectionMode.get()) {
        ConnectionMode.MANUAL -> false
        // AUTOMATIC starts only if the first value from the connected-devices flow is a non-empty
        // collection.
        ConnectionMode.AUTOMATIC ->
            !(BluetoothManager2.connectedDevicesFlow(vm.bluetoothManager).first() as Collection<*>).isEmpty()
        ConnectionMode.ALWAYS -> true
    }
    if (shouldStart) {
        if (DebugLog.isEnabled()) {
            DebugLog.log(2, HomeViewModel.TAG, "Starting monitor")
        }
        // Runs on the background dispatcher with test mode off.
        vm.monitorControl.startMonitor(false)
    }
}

/**
 * The onEach action HomeViewModel puts on the permission flow (view model, completion; the
 * completion is unused): runs [monitorStart] with each missing-permission set.
 */
internal class MonitorStartCoroutine(
    private val vm: HomeViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (Set<String>) -> Unit {
    override suspend fun invoke(failed: Set<String>) = monitorStart(vm, failed)
}
