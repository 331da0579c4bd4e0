/*
 * Starts the monitor with startMonitor(false) and then finishes the pending result of the
 * broadcast.
 */
package monitor

import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import com.prinoto.syrirel.monitor.core.receiver.BluetoothEventReceiver
import d5.DebugLog

internal suspend fun BluetoothEventReceiver.startMonitorCoroutine(device: BluetoothDevice, pendingResult: BroadcastReceiver.PendingResult) {
    if (DebugLog.isEnabled()) DebugLog.log(2, BluetoothEventReceiver.TAG, "Starting monitor")
    monitorControl.startMonitor(false)
    // This runs only after startMonitor returns, so the broadcast stays active until then.
    pendingResult.finish()
}
